/*
 * View callbacks for two steps, sending an SMS and binding; each reports either a success response
 * or a failure message.
 */
package com.zalteno.yijing.iview;

import com.zalteno.yijing.base.model.BaseResponse;

public interface IBindingMobileView {

	void sendSmsSuccess(BaseResponse sendMesResponse);

	void sendSmsFailed(String resMsg);

	void doBindingSuccess(BaseResponse response);

	void doBindingFailed(String resMsg);
}
