package com.zalteno.yijing.base.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zalteno.yijing.Session;

/**
 * Holds the view T between attach and detach; mView is null outside that window.
 */
public abstract class BasePresenter<T> {
    /**
     * 持有对ui成员变量的引用
     */
    public T mView;

    /**
     * 绑定ui
     *
     * @param view ui
     */
    public void attach(T view) {
        this.mView = view;
    }

    /**
     * 解绑
     */
    public void detach() {
        this.mView = null;
    }

    /**
     * 取消当前请求
     */
    public abstract void cancel();


    /**
     * 获取上下文
     *
     * @return 上下文
     */
    public Context getAContext() {
        // Falls back to the app-wide Session.mContext when no view is attached. A Fragment yields
        // its activity, which can be null. Any other view must be a Context, or the cast throws
        // ClassCastException.
        Context result = null;
        if (this.mView == null) {
            result = Session.mContext;
        } else {
            if (this.mView instanceof Fragment) {
                result = ((Fragment) this.mView).getActivity();
            } else {
                result = (Context) this.mView;
            }
        }

        return result;
    }

    /**
     * The runnable is posted, so it runs later rather than inline.
     */
    protected void runUI(Runnable runnable) {
        Session.mHandler.post(runnable);
    }


}
