/*
 * Shared base for business implementations. Background tasks go to Session's executor and UI
 * callbacks are posted through Session.mHandler. HTTP access comes from the HttpConnectRest_
 * singleton. Subclasses call runInBackground, runInUI and onError so that listeners run on the
 * handler's thread, not on the thread that made the request.
 */
package com.zalteno.yijing.business.impl;

import android.content.Context;

import com.zalteno.yijing.Session;
import com.zalteno.yijing.base.model.BaseResponse;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.interfaces.OnPostListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public abstract class BaseImpl {
    protected ExecutorService service;

    public BaseImpl() {
        // The executor is read once, at construction, so Session.executorService must already be
        // set before any subclass instance is created.
        this.service = Session.executorService;
    }

    public abstract void cancel();

    // ------------------------------------------------------------------------------------------
    //                                    网络请求
    // ------------------------------------------------------------------------------------------

    protected HttpConnectRest_ getHttpConnectRest() {
        return HttpConnectRest_.getInstance_();
    }

    // ------------------------------------------------------------------------------------------
    //                                    异步工具
    // ------------------------------------------------------------------------------------------

    /**
     * 子线程中执行
     *
     * @param run task
     */
    protected Future<?> runInBackground(Runnable run) {
        // Returns the Future so a caller can cancel the task or wait for it.
        return service.submit(run);
    }

    /**
     * UI线程中执行
     */
    protected void runInUI(Runnable runnable) {
        Session.mHandler.post(runnable);
    }


    /**
     * 在UI线程中执行
     *
     * @param listener error listener
     * @param message  msg
     */
    protected void onError(OnPostListener listener, String message) {
        // Posting the call instead of making it directly moves onFailure onto the handler's
        // thread; listener must be non-null or the posted run throws on that thread.
        Session.mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(message);
            }
        });
    }


    // ------------------------------------------------------------------------------------------
    //                                    其他
    // ------------------------------------------------------------------------------------------


    /**
     * 获取资源中的文本
     *
     * @param p identifier
     * @return 文本
     */
    public String getString(int p) {
        // Resolves against the application-wide Session context, so it works even when no view is
        // attached.
        return getAContext().getString(p);
    }

    /**
     * 获取上下文
     *
     * @return 上下文
     */
    public Context getAContext() {
        return Session.mContext;
    }

    protected void doInUi(boolean success, int method, BaseResponse result, FinderCallBack callBack) {

        Session.mHandler.post(new Runnable() {
            @Override
            public void run() {


            }
        });

    }

}
