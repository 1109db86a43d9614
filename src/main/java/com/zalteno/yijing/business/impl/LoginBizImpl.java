/*
 * Sends the login and SMS-code requests. Each method serializes the request bean and posts it
 * asynchronously to a path from Dictionarys.REQUEST_PATH. In the callback it logs the reply,
 * parses it into LoginResponse and hands it to the listener on the handler's thread. A failure
 * reported by the callback, or an IOException thrown while starting the post, reaches the
 * listener's onFailure through onError.
 */
package com.zalteno.yijing.business.impl;

import com.alibaba.fastjson.JSON;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.base.model.BaseResponse;
import com.zalteno.yijing.business.LoginBiz;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.interfaces.OnPostListener;
import com.zalteno.yijing.model.request.GetCodeRequest;
import com.zalteno.yijing.model.request.LoginRequest;
import com.zalteno.yijing.model.response.LoginResponse;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;

public class LoginBizImpl extends BaseImpl implements LoginBiz {

    @Override
    public void cancel() {

    }

    @Override
    public void doLogin(LoginRequest request, OnPostListener<LoginResponse> listener) {
        try {

            // The lambda is the FinderCallBack, called once the HTTP layer answers; isSuccess
            // picks between the parsing path and the failure path.
            HttpConnectRest_.getInstance_().postAsyn(Dictionarys.REQUEST_PATH.LOGIN, request.toJson(), (isSuccess, response, message) -> {
                if (isSuccess) {

                    XLog.i(response);
                    LoginResponse loginResponse = JSON.parseObject(response, LoginResponse.class);

                    // Parsing stays on the callback thread; only the listener call is posted to
                    // the handler.
                    runInUI(() -> {
                        listener.onSuccess(loginResponse);
                    });

                } else
                    onError(listener, message);
            });

        } catch (IOException e) {
            e.printStackTrace();
            // The fixed message reads "data request error"; it is used because the IOException
            // text is not passed on.
            onError(listener, "数据请求错误");
        }
    }

    @Override
    public void sendSms(GetCodeRequest request, OnPostListener<BaseResponse> listener) {

        try {
            // Same flow as doLogin, written as an anonymous FinderCallBack instead of a lambda.
            HttpConnectRest_.getInstance_().postAsyn(Dictionarys.REQUEST_PATH.VERIFY_CODE, request.toJson(),
                    new FinderCallBack() {
                        @Override
                        public void onFindDataCallBack(boolean isSuccess, String response, String message) {

                            if (isSuccess) {
                                XLog.i(response);
                                LoginResponse loginResponse = JSON.parseObject(response, LoginResponse.class);

                                runInUI(() -> {
                                    listener.onSuccess(loginResponse);
                                });

                            } else
                                onError(listener, message);

                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
            onError(listener, "数据请求错误");
        }
    }
}
