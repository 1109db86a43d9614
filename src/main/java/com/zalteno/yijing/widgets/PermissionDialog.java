/*
 * Shows a modal dialog with no title bar, a transparent window background and a custom window
 * animation. Its action button closes the dialog and then notifies an optional listener. Because
 * it is not cancelable, a back press does not close it.
 */
package com.zalteno.yijing.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.zalteno.yijing.R;

public class PermissionDialog extends Dialog {

    PermissionDialogListener listener;

    public PermissionDialog(Context context) {
        super(context);
    }

    public PermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PermissionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setCancelable(false);

        Window window = this.getWindow();
        // Window features must be requested before setContentView, so this runs ahead of the
        // content layout.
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


    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void registerActionListener(PermissionDialogListener listener) {
        this.listener = listener;
    }

    public interface PermissionDialogListener{
        void onAction();
    }
}
