/*
 * Sends birth data for a Jiugongnajia chart and hands the server's reply to IJiugongnajiaView.
 * getJgnj copies its eight arguments into a CreateJgnjRequest and posts the JSON body with the
 * request's headers. The reply is moved to the UI thread with runUI, and then either the success
 * or the error callback is chosen. The raw response string is passed on unparsed, and reading it
 * is left to the view.
 */
package com.zalteno.yijing.presenter;

import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.IJiugongnajiaView;
import com.zalteno.yijing.model.request.CreateJgnjRequest;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;

public class JiugongnajiaPresenter extends BasePresenter<IJiugongnajiaView> {

    public JiugongnajiaPresenter() {
    }

    public void getJgnj(String name,
                        String sex,
                        String xiantian,
                        boolean isLunarDate,
                        String houtian,
                        boolean isSave,
                        boolean isLeapMonth,
                        String comment) {
        CreateJgnjRequest request = new CreateJgnjRequest();
        request.setName(name);
        request.setSex(sex);
        request.setXianTianDate(xiantian);
        request.setHouTianDate(houtian);
        // Only the xiantian date gets a lunar flag here; no matching setter is called for houtian,
        // and isLeapMonth goes in its own field.
        request.setXianTianLunarDate(isLunarDate);
        request.setSave(isSave);
        request.setLeapMonth(isLeapMonth);
        request.setComment(comment);

        try {
            HttpConnectRest_.getInstance_().postAsyn(Dictionarys.REQUEST_PATH.JIUGONGNAJIA, request.toJson(), request.getHeader(), new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String datas, String msg) {
                    runUI(() -> {
                        if (mView == null) {
                            return;
                        }
                        if (!isSuccess){
                            mView.onGetJgnjError(msg);
                        }else {
                            mView.onGetJgnjSuccess(datas);
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException from postAsyn goes to the same error callback as a server failure,
            // with the exception text after a fixed label.
            runUI(() -> {
                mView.onGetJgnjError("系统错误：" + e.getLocalizedMessage());
            });
        }

    }

    @Override
    public void cancel() {

    }
}
