/*
 * Keeps no state of its own. One call builds a CreateBzppRequest, posts it to the BAZIPAIPAN path,
 * and hands either the raw reply string or the error text to an IBazipaipanView on the UI thread.
 */
package com.zalteno.yijing.presenter;

import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.IBazipaipanView;
import com.zalteno.yijing.model.request.CreateBzppRequest;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;

public class BazipaipanPresenter extends BasePresenter<IBazipaipanView> {
    /**
     * All six arguments are copied into the request as given, with lunar stored as lunarDate. The
     * date string's format is not checked here, so any rejection arrives through onGetBzppError.
     */
    public void getBazipaipan(String name, String sex, String date, boolean lunar, boolean save, boolean leapMonth) {
        CreateBzppRequest request = new CreateBzppRequest();
        request.setName(name);
        request.setSex(sex);
        request.setDate(date);
        request.setSave(save);
        request.setLeapMonth(leapMonth);
        request.setLunarDate(lunar);
        try {
            HttpConnectRest_.getInstance_().postAsyn(Dictionarys.REQUEST_PATH.BAZIPAIPAN, request, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String data, String error) {
                    runUI(() -> {
                        // Success sends the raw reply string, unparsed. Both branches are skipped
                        // once the view has detached.
                        if (isSuccess && mView != null) {
                            mView.onGetBzppSuccess(data);
                        } else if (mView != null) {
                            mView.onGetBzppError(error);
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // Reached when postAsyn throws. The exception message is prefixed with a fixed text
            // and delivered through runUI like a normal reply.
            runUI(() -> mView.onGetBzppError("系统错误：" + e.getLocalizedMessage()));
        }
    }

    @Override
    public void cancel() {

    }
}
