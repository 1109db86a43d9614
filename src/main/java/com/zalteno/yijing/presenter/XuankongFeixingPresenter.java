/*
 * Sends the entered name, date and chart choices to the server to create a chart. The raw response
 * string, or the error message, is then passed to the view.
 */
package com.zalteno.yijing.presenter;

import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.IXuankongFeixingView;
import com.zalteno.yijing.model.request.CreateXuankongFeixingRequest;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;

public class XuankongFeixingPresenter extends BasePresenter<IXuankongFeixingView> {

    @Override
    public void cancel() {

    }

    public void createXpfx(String name, String date, String daYun, String shanXiang, String shuiKou, String guaMing) {
        try {
            CreateXuankongFeixingRequest request = new CreateXuankongFeixingRequest();
            request.setDate(date);
            request.setName(name);
            request.setDaYun(daYun);
            request.setGuaMing(guaMing);
            request.setShanXiang(shanXiang);
            request.setShuiKou(shuiKou);
            // The call is asynchronous; either outcome reaches the view only through runUI, and
            // only while mView is set.
            HttpConnectRest_.getInstance_().postAsyn(Dictionarys.REQUEST_PATH.XUANKONGFEIXING, request, new FinderCallBack() {

                @Override
                public void onFindDataCallBack(boolean success, String data, String msg) {
                    runUI(() -> {
                        if (success && mView != null) {
                            mView.onCreateSuccess(data);
                        } else if (mView != null) {
                            mView.onCreateError(msg);
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // A failure to send is also routed through runUI, with a prefix marking it as a system
            // error, so the view receives it the same way as a server error.
            runUI(() -> {
                mView.onCreateError("系统错误：" + e.getLocalizedMessage());
            });
        }
    }
}
