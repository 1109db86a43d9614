/*
 * Both calls post through HttpConnectRest_ and differ only in endpoint, request type and view
 * callbacks; no state is kept between calls. Binding carries the number and code in a
 * LoginRequest. On success, the reply body is parsed into a BaseResponse on the UI thread before
 * it reaches the view.
 */
package com.zalteno.yijing.presenter;

import com.alibaba.fastjson.JSON;
import com.zalteno.yijing.base.model.BaseResponse;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.IBindingMobileView;
import com.zalteno.yijing.model.request.GetCodeRequest;
import com.zalteno.yijing.model.request.LoginRequest;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;

/**
 * Binds a phone number with an SMS code and requests that code. Every outcome is delivered to the
 * view on the UI thread, unless the view has detached by then.
 */
public class BindingMobilePresenter extends BasePresenter<IBindingMobileView> {


    /**
     * tel and smsCode are sent as given, with no local check for empty or malformed values; the
     * server's verdict arrives through the view callbacks.
     */
    public void bindingMobile(String tel, String smsCode) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setTel(tel);
        loginRequest.setCode(smsCode);
        try {
            HttpConnectRest_.getInstance_().postAsyn(Dictionarys.REQUEST_PATH.BINDING_MOBILE, loginRequest, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String data, String error) {
                    runUI(() -> {
                        if (mView == null) {
                            return;
                        }
                        if (isSuccess) {
                            // The view receives the parsed BaseResponse and can read the server's
                            // reply fields from it.
                            mView.doBindingSuccess(JSON.parseObject(data, BaseResponse.class));
                        } else {
                            // The callback's error string is forwarded unchanged.
                            mView.doBindingFailed(error);
                        }

                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // If postAsyn throws, the view gets a fixed text instead of the exception message,
            // still on the UI thread.
            runUI(() -> mView.doBindingFailed("网络异常"));
        }
    }

    /**
     * Posts only the number in a GetCodeRequest, to the BINDING_MOBILE_VERIFY_CODE path.
     */
    public void getSmsCode(String tel) {
        GetCodeRequest request = new GetCodeRequest();
        request.setTel(tel);
        try {
            HttpConnectRest_.getInstance_().postAsyn(Dictionarys.REQUEST_PATH.BINDING_MOBILE_VERIFY_CODE, request, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String data, String error) {
                    runUI(() -> {
                        if (mView == null) {
                            return;
                        }
                        if (isSuccess) {
                            // A success reply is parsed into BaseResponse before it is handed to
                            // the view.
                            mView.sendSmsSuccess(JSON.parseObject(data, BaseResponse.class));
                        } else {
                            mView.sendSmsFailed(error);
                        }

                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // Reached when postAsyn throws; a fixed text is reported through runUI, as in
            // bindingMobile.
            runUI(() -> mView.sendSmsFailed("网络异常"));
        }
    }

    /**
     * Empty, so requests already posted are not stopped.
     */
    @Override
    public void cancel() {

    }
}
