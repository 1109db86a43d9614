/*
 * A single callback that reports whether a user info edit succeeded, with a message.
 */
package com.zalteno.yijing.iview;

public interface IEditUserInfoView {

	void onEditUserInfoCallback(boolean success,String message);

}
