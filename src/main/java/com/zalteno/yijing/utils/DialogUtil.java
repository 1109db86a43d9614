/*
 * Wraps SweetAlertDialog to build and show progress, warning and success dialogs. Progress dialogs
 * are returned to the caller, who must later pass them to closeLoading. The other dialogs are
 * shown and not returned. The shorter showDialog overloads fill in the default title and button
 * texts and delegate to the fuller ones.
 */
package com.zalteno.yijing.utils;

import android.content.Context;
import android.graphics.Color;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class DialogUtil {

    /**
     * Uses the default message "加载中".
     */
    public static SweetAlertDialog showLoading(Context context) {
        return DialogUtil.showLoading(context,"加载中");
    }

    /**
     * The dialog cannot be cancelled, so the back key does not close it. The caller must keep the
     * returned dialog and close it through closeLoading.
     */
    public static SweetAlertDialog showLoading(Context context, String message){
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(message);
        pDialog.setCancelable(false);
        pDialog.show();
        return pDialog;
    }

    /**
     * Dismisses the dialog, so its window is released. A null dialog is ignored.
     */
    public static void closeLoading(SweetAlertDialog pDialog){
        if (pDialog != null){
            pDialog.dismiss();
        }
    }
    /**
     * The left text and listener go to the cancel button, and the right ones go to the confirm
     * button. The dialog object is not returned, so callers can close it only through the dialog
     * passed to the click listeners.
     */
    public static void showDialog(Context context, String title, String message, String leftText, String rightText, SweetAlertDialog.OnSweetClickListener leftClickListener,SweetAlertDialog.OnSweetClickListener rightClickListener){
        SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        alertDialog.setTitleText(title)
                .setContentText(message)
                .setCancelText(leftText)
                .setConfirmText(rightText)
                .setCancelClickListener(leftClickListener)
                .setConfirmClickListener(rightClickListener)
                .show();
    }

    /**
     * Uses the default title "提醒" and delegates to the overload that takes a title.
     */
    public static void showDialog(Context context, String message, String leftText, String rightText, SweetAlertDialog.OnSweetClickListener leftClickListener,SweetAlertDialog.OnSweetClickListener rightClickListener){
        DialogUtil.showDialog(context,"提醒",message,leftText,rightText,leftClickListener,rightClickListener);
    }

    /**
     * Sets only confirm text and a confirm listener, with no cancel button text.
     */
    public static void showDialog(Context context, String message,String rightText,SweetAlertDialog.OnSweetClickListener rightClickListener){
        SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        alertDialog.setTitleText("提醒")
                .setContentText(message)
                .setConfirmText(rightText)
                .setConfirmClickListener(rightClickListener)
                .show();
    }


    /**
     * Fills in "取消" and "确定" as the left and right texts, with no listener on the left button.
     */
    public static void showDialog(Context context, String message,SweetAlertDialog.OnSweetClickListener rightClickListener){
        DialogUtil.showDialog(context,message,"取消","确定",null,rightClickListener);
    }



    /**
     * A warning-type dialog with a title and message only, with no button text or listener set
     * here.
     */
    public static void showErrorDialog(Context context,String message){
        SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        alertDialog.setTitleText("提醒")
                .setContentText(message)
                .show();
    }

    /**
     * The same as showErrorDialog, but with the success dialog type.
     */
    public static void showSuccessDialog(Context context,String message){
        SweetAlertDialog alertDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
        alertDialog.setTitleText("提醒")
                .setContentText(message)
                .show();
    }



}
