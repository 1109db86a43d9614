/*
 * Sends a LiuYao chart request built from a name, date, type and input, and passes the result to
 * ILiuYaoView. The reply arrives through a FinderCallBack and is moved to the UI thread with
 * runUI. If the view is gone by then, nothing happens. Otherwise onCreateSuccess gets the raw
 * response string, or onCreateError gets the server message.
 */
package com.zalteno.yijing.presenter;

import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.ILiuYaoView;
import com.zalteno.yijing.model.request.CreateLiuYaoRequest;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;

public class LiuYaoPresenter extends BasePresenter<ILiuYaoView> {

    public LiuYaoPresenter() {
    }

    public void createLiuyao(String name, String date, String type, String input) {
        CreateLiuYaoRequest request = new CreateLiuYaoRequest();
        request.setName(name);
        request.setType(type);
        request.setDate(date);
        request.setInput(input);

        try {
            HttpConnectRest_.getInstance_().postAsyn(Dictionarys.REQUEST_PATH.LIUYAOPAIPAN, request, new FinderCallBack() {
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
            // An IOException from postAsyn reaches onCreateError with its text after a fixed
            // label.
            runUI(() -> {
                mView.onCreateError("系统错误：" + e.getLocalizedMessage());
            });
        }
    }
    @Override
    public void cancel() {

    }
}
