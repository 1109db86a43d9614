package com.zalteno.yijing.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.zalteno.yijing.R;
import com.zalteno.yijing.utils.ActivitysTaskUtils;

import java.util.Map;

/**
 * Base of the app's screens. onCreate sets the content from getLayoutBind(), or from
 * getLayoutId() when that returns null, then the action bar, then initData() and initView().
 */
public abstract class BaseAppCompatActivity<B extends ViewBinding> extends AppCompatActivity {

    protected B binding;
    protected TextView titleTv;
    protected ImageView backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitysTaskUtils.add(this);
        B b = getLayoutBind();
        if (b != null) {
            binding = b;
            setContentView(b.getRoot());
        } else if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // After the content, because an override may use the binding's views; before initView,
        // which may call showBackButton.
        centerActionBarTitle();
        attachPresenter();
        // initData runs first: adapters and extras it prepares are used by initView.
        initData();
        initView();
    }

    /**
     * Nothing here; BaseActivity attaches its presenter at this point.
     */
    void attachPresenter() {
    }

    @Override
    protected void onDestroy() {
        ActivitysTaskUtils.remove(this);
        super.onDestroy();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract int getLayoutId();

    protected abstract B getLayoutBind();

    /**
     * Replaces the action bar's content with my_action_bar_layout: a centred title and a hidden
     * back button.
     */
    protected void centerActionBarTitle() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.my_action_bar_layout);
        titleTv = actionBar.getCustomView().findViewById(R.id.title_tv);
        backBtn = actionBar.getCustomView().findViewById(R.id.back_btn);
        titleTv.setText(getTitle());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    protected void showBackButton() {
        if (backBtn != null) {
            backBtn.setVisibility(View.VISIBLE);
            backBtn.setOnClickListener(v -> onBackPressed());
        }
    }

    protected void hideActionBar(boolean hide) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (hide) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    protected void setTitleText(String title) {
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    /**
     * date is {year, month, day, hour, minute} as the date picker gives it; the result has the
     * "yyyy-MM-dd HH:mm" form the requests send.
     */
    protected String getFormatDate(int[] date) {
        return String.format("%04d-%02d-%02d %02d:%02d", date[0], date[1], date[2], date[3], date[4]);
    }

    public static void show(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static Builder Builder() {
        return new Builder();
    }

    /**
     * Starts a screen: from(activity), then to(class) with optional String extras from params,
     * or an intent that already names its target, then build().
     */
    public static class Builder {
        private Activity from;
        private Intent intent;

        public Builder from(Activity activity) {
            this.from = activity;
            return this;
        }

        public Builder to(Class<?> cls) {
            this.intent = new Intent(from, cls);
            return this;
        }

        public Builder intent(Intent intent) {
            this.intent = intent;
            return this;
        }

        public Builder params(Map<String, String> params) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
            return this;
        }

        public void build() {
            from.startActivity(intent);
        }
    }
}
