/*
 * Saves the user's name, sex and avatar URL to the server and, on success, copies them into local
 * storage through BusSharePre. saveUserInfo builds a SaveUserInfoRequest and posts its JSON with
 * the request's own headers. The reply is moved onto the UI thread with runUI and then routed to
 * onEditUserInfoCallback. Local values are written only after the server accepts them, so a failed
 * save leaves the stored profile unchanged.
 */
package com.zalteno.yijing.presenter;

import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.IEditUserInfoView;
import com.zalteno.yijing.model.request.SaveUserInfoRequest;
import com.zalteno.yijing.utils.BusSharePre;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;

public class EditUserInfoPresenter extends BasePresenter<IEditUserInfoView> {
    public EditUserInfoPresenter() {
    }

    public void saveUserInfo(String name,
                             String sex,
                             String imgUrl) {
        SaveUserInfoRequest request = new SaveUserInfoRequest();
        request.setName(name);
        request.setSex(sex);
        request.setHeadImg(imgUrl);
        try {
            HttpConnectRest_.getInstance_().postAsyn(Dictionarys.REQUEST_PATH.SAVE_USER_INFO, request.toJson(), request.getHeader(), new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String datas, String msg) {
                    runUI(() -> {
                        if (mView == null) {
                            return;
                        }
                        if (!isSuccess){
                            mView.onEditUserInfoCallback(false, msg);
                        }else {
                            // The view hears of success before the local copy is updated, so
                            // anything it reads from BusSharePre inside this callback still sees
                            // the old values.
                            mView.onEditUserInfoCallback(true, "");
                            updateUserInfo(sex,name,imgUrl);
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            runUI(() -> {
                mView.onEditUserInfoCallback(false, "系统错误：" + e.getLocalizedMessage());
            });
        }
    }

    void updateUserInfo(String sex,String name,String url){
        BusSharePre.setUserSex(sex);
        BusSharePre.setUserAvatar(url);
        BusSharePre.setUserName(name);
    }
    @Override
    public void cancel() {

    }
}
