/*
 * Drives phone login in two steps through a LoginBiz: getSmsCode asks for a code for a phone
 * number, then login sends that number with the code. Each call hands its request to LoginBizImpl
 * with an OnPostListener and maps the outcome onto ILoginView, dropping it if the view is gone.
 * Unlike the other presenters here, replies are not wrapped in runUI, so they reach the view on
 * whatever thread LoginBizImpl calls the listener from.
 */
package com.zalteno.yijing.presenter;

import com.elvishew.xlog.XLog;
import com.zalteno.yijing.base.model.BaseResponse;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.business.LoginBiz;
import com.zalteno.yijing.business.impl.LoginBizImpl;
import com.zalteno.yijing.interfaces.OnPostListener;
import com.zalteno.yijing.iview.ILoginView;
import com.zalteno.yijing.model.request.GetCodeRequest;
import com.zalteno.yijing.model.request.LoginRequest;
import com.zalteno.yijing.model.response.LoginResponse;

public class LoginPresenter extends BasePresenter<ILoginView> {

    /**
     * One LoginBizImpl per presenter, shared by both requests.
     */
    LoginBiz biz = new LoginBizImpl();

    public LoginPresenter() {
    }

    public void getSmsCode(String tel) {

        XLog.i("getSmsCode" + tel);

        GetCodeRequest codeRequest = new GetCodeRequest();
        // Only the phone number is set; no format check happens here.
        codeRequest.setTel(tel);

        // Two paths reach sendSmsFailed: a reply whose isSuccess is false, carrying its own
        // message, and onFailure, carrying the transport message.
        biz.sendSms(codeRequest, new OnPostListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse object) {
                // This log line records whether the view is still attached before the null check
                // drops the reply.
                XLog.i("getSmsCode success" + (mView != null));
                if (mView==null){
                    return;
                }
                if (object.isSuccess()){
                    mView.sendSmsSuccess(object);
                }else{
                    mView.sendSmsFailed(object.getMsg());
                }

            }

            @Override
            public void onFailure(String msg) {
                XLog.i("getSmsCode error" + msg);
                if (mView==null){
                    return;
                }
                mView.sendSmsFailed(msg);
            }
        });

    }

    public void login(String tel, String code) {
        LoginRequest request = new LoginRequest();
        request.setTel(tel);
        request.setCode(code);
        // Same mapping as the SMS request: a reply with isSuccess false and onFailure both end in
        // doLoginFailed.
        biz.doLogin(request, new OnPostListener<LoginResponse>() {

            @Override
            public void onSuccess(LoginResponse object) {
                if (mView==null){
                    return;
                }
                if (object.isSuccess()) {
                    // The whole LoginResponse goes to the view, so reading its fields is left to
                    // the view.
                    mView.doLoginSuccess(object);
                } else {
                    mView.doLoginFailed(object.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mView==null){
                    return;
                }
                mView.doLoginFailed(msg);
            }
        });
    }

    @Override
    public void cancel() {

    }
}
