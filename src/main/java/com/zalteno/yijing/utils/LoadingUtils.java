package com.zalteno.yijing.utils;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Keeps the one loading dialog DialogUtil shows, so any screen can close it without holding it.
 */
public class LoadingUtils {
    private static SweetAlertDialog dialog;

    public static void showLoading(Context context) {
        showLoading(context, "加载中");
    }

    /**
     * A dialog still showing is closed first, so only one is ever up.
     */
    public static void showLoading(Context context, String msg) {
        closeLoading();
        dialog = DialogUtil.showLoading(context, msg);
    }

    /**
     * Does nothing when no dialog is showing.
     */
    public static void closeLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
