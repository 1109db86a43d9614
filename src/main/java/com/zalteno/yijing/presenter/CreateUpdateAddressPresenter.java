/*
 * Sends an address to the server as a create or an update and reports the outcome to an
 * ICreateUpdateAddressView. One request object goes to one of two paths, chosen by whether it
 * already has an id. The reply comes back through a FinderCallBack, and its handler moves onto the
 * UI thread with runUI before touching the view. The create/update flag is passed to both view
 * callbacks so the screen can tell which operation finished.
 */
package com.zalteno.yijing.presenter;

import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.ICreateUpdateAddressView;
import com.zalteno.yijing.model.request.CreateUpdateAddressRequest;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;

public class CreateUpdateAddressPresenter extends BasePresenter<ICreateUpdateAddressView> {

    /**
     * 编号为空时新建地址，否则更新地址
     */
    public void createUpdateAddressDetail(CreateUpdateAddressRequest addressRequest) {
        boolean isCreate = addressRequest.getId() == null;
        String url = isCreate ? Dictionarys.REQUEST_PATH.ADDRESS_CREATE
                : Dictionarys.REQUEST_PATH.ADDRESS_UPDATE;
        try {
            HttpConnectRest_.getInstance_().postAsyn(url, addressRequest, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String datas, String msg) {
                    runUI(() -> {
                        // The reply arrives after the call has returned, so the view is checked
                        // when the reply lands, not when the request was sent.
                        if (mView != null) {
                            if (isSuccess) {
                                mView.onUpdateAddressSuccess(isCreate, datas);
                            } else {
                                mView.onUpdateAddressError(isCreate, msg);
                            }
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mView.onUpdateAddressError(isCreate, "更新地址失败");
        }
    }


    @Override
    public void cancel() {

    }
}
