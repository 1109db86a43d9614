/*
 * A modal dialog on an Activity that shows agreement text, two link views and two buttons. Back
 * and outside taps do not cancel it, so only the buttons close it. Each button calls the optional
 * listener (agree or exit) and then dismisses. Each link view opens MyWebViewActivity with a title
 * and url map.
 */
package com.zalteno.yijing.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.zalteno.yijing.R;
import com.zalteno.yijing.ui.MyWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class YinSiDialog extends Dialog {

    private TextView tv_content;

    private TextView tv_do_it;

    private TextView tv_exit;

    private TextView tv_yonghu;

    private TextView tv_yinsi;


    /**
     * The Activity is used as the launch source for the web page and to read the app name string.
     */
    private Activity mContext;

    /**
     * Optional; while it is null, both buttons only dismiss.
     */
    private yinsiListener listener;

    public void setListener(yinsiListener listener) {
        this.listener = listener;
    }

    public YinSiDialog(Activity context) {
        super(context, R.style.Dialog_Style);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up after setContentView, since the layout must be inflated before
        // findViewById can find them.
        setContentView(R.layout.yinsi_dialog);
        tv_content = (TextView) this.findViewById(R.id.tv_content);
        tv_do_it = (TextView) this.findViewById(R.id.do_it);
        tv_exit = (TextView) this.findViewById(R.id.cancel);
        tv_yonghu = (TextView) this.findViewById(R.id.tv_yonghu);
        tv_yinsi = (TextView) this.findViewById(R.id.tv_yinsi);

        tv_yonghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "title" and "url" keys are handed to the MyWebViewActivity builder together
                // with the Activity and the target class.
                Map<String, String> map = new HashMap<>();
                map.put("title", "用户协议");
                map.put("url", "http://portal.example/service.html");
                MyWebViewActivity.Builder().from(mContext).to(MyWebViewActivity.class).params(map).build();
            }
        });

        tv_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("title", "隐私协议");
                map.put("url", "http://portal.example/yinsi.html");
                MyWebViewActivity.Builder().from(mContext).to(MyWebViewActivity.class).params(map).build();
            }
        });

        String appName = mContext.getString(R.string.app_name);
        // The app name from resources appears twice in the message.
        tv_content.setText("欢迎使用[" + appName + "]！\n在您使用" + appName + "前,请您认真阅读并同意用户协议和隐私政策，以了解我们的服务内容和我们在收集和使用您相关个人信息时的处理规则。我们将严格按照用户协议和隐私政策为您提供服务，保护您的个人信息");

        // Makes any clickable spans in tv_content react to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_do_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it executes while the dialog is still
                // showing.
                if (listener != null) {
                    listener.agree();
                }
                YinSiDialog.this.dismiss();
            }
        });
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.exit();
                }
                YinSiDialog.this.dismiss();
            }
        });
        // Disables the back key and outside taps together, leaving the two buttons as the only way
        // to close.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * agree is called from the do_it button and exit from the cancel button.
     */
    public interface yinsiListener {
        void agree();

        void exit();
    }


}
