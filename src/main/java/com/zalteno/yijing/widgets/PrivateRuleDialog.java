/*
 * Same window setup, layout and action-button behaviour as PermissionDialog, except that
 * setCancelable(false) is never called, so a back press can close it without the listener running.
 */
package com.zalteno.yijing.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.zalteno.yijing.R;

public class PrivateRuleDialog extends Dialog {

    PermissionDialogListener listener;

    public PrivateRuleDialog(Context context) {
        super(context);
    }

    public PrivateRuleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PrivateRuleDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Window window = this.getWindow();
        // Requested before setContentView, as Android requires for window features.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.PBDialogAnimation_Window);




        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_permission_layout);
        this.findViewById(R.id.action_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(listener != null) {
                    listener.onAction();
                }
            }
        });
    }


    public void registerActionListener(PermissionDialogListener listener) {
        this.listener = listener;
    }

    /**
     * A separate nested type from PermissionDialog's interface of the same name, so listeners must
     * implement this one to be registered here.
     */
    public interface PermissionDialogListener{
        void onAction();
    }
}
