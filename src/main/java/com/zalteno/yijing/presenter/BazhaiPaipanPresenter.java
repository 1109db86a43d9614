/*
 * Keeps no state of its own. Each call builds a CreateBzhppRequest from its arguments, posts it
 * asynchronously, and reports the outcome to the view through runUI.
 */
package com.zalteno.yijing.presenter;

import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.IBazhaiPaipanView;
import com.zalteno.yijing.model.request.CreateBzhppRequest;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;

/**
 * Requests a BAZHAIPAIPAN result from name, sex, zhuZhaiChaoXiang and year. The raw reply string
 * goes to the view.
 */
public class BazhaiPaipanPresenter extends BasePresenter<IBazhaiPaipanView> {
    /**
     * Nothing is validated locally: empty or null arguments are sent as given, and any rejection
     * comes back through onGetBzhppError.
     */
    public void getBazhaiPaipan(String name, String sex, String zhuZhaiChaoXiang, int year) {
        CreateBzhppRequest request = new CreateBzhppRequest();
        request.setName(name);
        request.setSex(sex);
        request.setZhuZhaiChaoXiang(zhuZhaiChaoXiang);
        request.setYear(year);
        try {
            HttpConnectRest_.getInstance_().postAsyn(Dictionarys.REQUEST_PATH.BAZHAIPAIPAN, request, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String data, String error) {
                    runUI(() -> {
                        // When the view has detached (mView is null), the reply is dropped. On
                        // failure, the callback's error string is passed on unchanged.
                        if (isSuccess && mView != null) {
                            mView.onGetBzhppSuccess(data);
                        } else if (mView != null) {
                            mView.onGetBzhppError(error);
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // Reached when postAsyn throws. The exception message gets a fixed prefix and is still
            // delivered on the UI thread.
            runUI(() -> mView.onGetBzhppError("系统错误：" + e.getLocalizedMessage()));
        }
    }

    @Override
    public void cancel() {

    }
}
