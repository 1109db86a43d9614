/*
 * View callbacks for sending an SMS and for logging in. A login success carries a LoginResponse,
 * and each failure carries a message string.
 */
package com.zalteno.yijing.iview;

import com.zalteno.yijing.base.model.BaseResponse;
import com.zalteno.yijing.model.response.LoginResponse;

public interface ILoginView {

	void sendSmsSuccess(BaseResponse sendMesResponse);

	void sendSmsFailed(String resMsg);

	void doLoginSuccess(LoginResponse loginResponse);

	void doLoginFailed(String resMsg);
}
