/*
 * A dialog that wraps a LunarPickerView. A header text mirrors the picker's formatted selection as
 * it changes. Done passes the picker's format, date array and solar flag to the external listener
 * and then closes the dialog; Cancel only closes it. setType and setOnDateChooseListener must be
 * called before show, because show applies the type and Done calls the listener without a check.
 */
package com.zalteno.yijing.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalteno.yijing.R;

public class DateChooseDialog extends Dialog {

    LunarPickerView.OnDateChooseListener listener;
    LunarPickerView.Type type;
    LunarPickerView view;
    TextView chooseDateTv;
    
    public DateChooseDialog(@NonNull Context context) {
        super(context);
        
    }

    public DateChooseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DateChooseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.PBDialogAnimation_Window);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_choose);
        // Back and outside taps do not close the dialog; only the two buttons do.
        setCancelable(false);
        view = (LunarPickerView) findViewById(R.id.lunar_view);
        chooseDateTv = (TextView) findViewById(R.id.choose_date);
        String fmt = view.getSelectDateFormat();
        chooseDateTv.setText(fmt);

        view.setOnDateChooseListener(new LunarPickerView.OnDateChooseListener() {
            @Override
            public void onDateChoose(String fmt, int[] date, boolean isSolar) {
                // This only refreshes the header. The external listener fires only on Done.
                chooseDateTv.setText(fmt);
            }
        });

        findViewById(R.id.cancel).setOnClickListener(view -> dismiss());
        // The lambda parameter named view hides the field, so the picker is reached as this.view.
        findViewById(R.id.done).setOnClickListener(view -> {
            listener.onDateChoose(
                    this.view.getSelectDateFormat(),
                    this.view.getSelectDate(),
                    this.view.isSolar()
            );
            dismiss();
        });
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, which creates view. Each show then resets
        // the picker to the stored type and the current date.
        super.show();
        view.setType(type);
        view.selectNow();
    }

    public void setType(LunarPickerView.Type type) {
        this.type = type;
    }

    public void setOnDateChooseListener(LunarPickerView.OnDateChooseListener listener) {
        this.listener = listener;
    }
}
