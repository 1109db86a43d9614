/*
 * Contract for login operations: each call takes a request bean and reports its outcome through an
 * OnPostListener typed with the expected response.
 */
package com.zalteno.yijing.business;

import com.zalteno.yijing.base.model.BaseResponse;
import com.zalteno.yijing.interfaces.OnPostListener;
import com.zalteno.yijing.model.request.GetCodeRequest;
import com.zalteno.yijing.model.request.LoginRequest;
import com.zalteno.yijing.model.response.LoginResponse;

public interface LoginBiz {

    public void doLogin(LoginRequest request, OnPostListener<LoginResponse> listener);

    public void sendSms(GetCodeRequest request, OnPostListener<BaseResponse> listener);
}
