/*
 * View callbacks for a create request, with a result string on success or an error message.
 */
package com.zalteno.yijing.iview;

public interface IXuankongFeixingView {

    void onCreateSuccess(String result);

    void onCreateError(String message);

}
