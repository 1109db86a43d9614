/*
 * A generic listener that receives a typed BaseResponse on success or a message string on failure.
 */
package com.zalteno.yijing.interfaces;

import com.zalteno.yijing.base.model.BaseResponse;

public interface OnPostListener<T extends BaseResponse> {

	void onSuccess(T response);

	void onFailure(String resMsg);
}
