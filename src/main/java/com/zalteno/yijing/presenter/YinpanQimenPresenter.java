/*
 * Asks the server to lay out a chart for the given question text and date, optionally saving it.
 * The raw result, or the error message, is passed to the view.
 */
package com.zalteno.yijing.presenter;

import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.IYinpanQimenView;
import com.zalteno.yijing.model.request.CreateYpqmRequest;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;

public class YinpanQimenPresenter extends BasePresenter<IYinpanQimenView> {
    @Override
    public void cancel() {

    }

    public void getYinpanQimen(String content,String date,boolean autoSave) {
        CreateYpqmRequest createYpqmRequest = new CreateYpqmRequest();
        createYpqmRequest.setContent(content);
        createYpqmRequest.setDate(date);
        // Tells the server whether to keep the generated chart.
        createYpqmRequest.setSave(autoSave);
        try {
            HttpConnectRest_.getInstance_().postAsyn(Dictionarys.REQUEST_PATH.YINPANQIMEN, createYpqmRequest, new FinderCallBack() {

                @Override
                public void onFindDataCallBack(boolean success, String data, String msg) {
                    runUI(()->{
                        if (success && mView != null) {
                            mView.onGetYpqmSuccess(data);
                        } else if (mView != null) {
                            mView.onGetYpqmError(msg);
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // Send failures reach the view through runUI with a system-error prefix, the same path
            // that server errors take.
            runUI(() -> {
                mView.onGetYpqmError("系统错误：" + e.getLocalizedMessage());
            });
        }
    }
}
