/*
 * Sends a Meihua Yishu chart request, made of name, date, mode, type and input, and passes the
 * result to IMeihuaYishuView. Reply handling runs on the UI thread through runUI. If the view is
 * gone, nothing happens. A failure passes the server message to onCreateError, and a success
 * passes the raw response string to onCreateSuccess.
 */
package com.zalteno.yijing.presenter;

import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.IMeihuaYishuView;
import com.zalteno.yijing.model.request.CreateMeihuaYishuRequest;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;

public class MeihuaYishuPresenter extends BasePresenter<IMeihuaYishuView> {

    public MeihuaYishuPresenter() {
    }

    public void createMeihuaYishu(String name, String date, String mode, String type, String input) {
        CreateMeihuaYishuRequest request = new CreateMeihuaYishuRequest();
        request.setName(name);
        request.setDate(date);
        request.setMode(mode);
        request.setType(type);
        request.setInput(input);

        try {
            // The request object itself is posted, not its JSON with headers as in the profile and
            // Jiugongnajia calls; how it is serialised is up to HttpConnectRest_.
            HttpConnectRest_.getInstance_().postAsyn(Dictionarys.REQUEST_PATH.MEIHUAYISHUPAIPAN, request, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String datas, String msg) {
                    runUI(() -> {
                        if (mView == null) {
                            return;
                        }
                        if (!isSuccess){
                            mView.onCreateError(msg);
                        }else {
                            mView.onCreateSuccess(datas);
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            runUI(() -> {
                mView.onCreateError("系统错误：" + e.getLocalizedMessage());
            });
        }
    }
    @Override
    public void cancel() {

    }
}
