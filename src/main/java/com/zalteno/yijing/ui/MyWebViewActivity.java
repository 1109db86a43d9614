/*
 * Shows a web page inside the app. The address comes from the launching intent's "url" extra, and
 * an optional "title" extra overrides the page's own title. initView applies the settings and
 * installs two clients before the first load. One client keeps followed links inside this view and
 * shows a progress bar while each page loads, and the other passes load progress to the bar and
 * sets the screen title. The back key first steps back through the page history and leaves the
 * activity only when there is none.
 */
package com.zalteno.yijing.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.elvishew.xlog.XLog;
import com.zalteno.yijing.R;
import com.zalteno.yijing.base.activity.BaseActivity;
import com.zalteno.yijing.base.presenter.BasePresenter;

/**
 * 网页加载
 */
public class MyWebViewActivity extends BaseActivity {

    private WebView wv;
    private ProgressBar progressBar;
    /**
     * The title given by the caller. When it is null or empty, the title of each loaded page is
     * shown instead.
     */
    private String pageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackButton();
    }

    @Override
    protected ViewBinding getLayoutBind() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_web_view;
    }

    @Override
    protected void initData() {

    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        wv = (WebView) findViewById(R.id.webView);
        // Settings and clients are installed before loadUrl, so cache mode, JavaScript and
        // progress handling already apply to the first page.
        initSettings();
        if (getIntent() != null) {
            String url = getIntent().getStringExtra("url");
            pageTitle = getIntent().getStringExtra("title");
            wv.loadUrl(url);   //调用loadUrl方法为WebView加入链接
        }
    }

    void initSettings() {
        WebSettings webSettings = wv.getSettings();
        // Cached resources are used even when expired, and the network is used only when no cached
        // copy exists.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//如果有缓存就优先使用缓存
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);  //缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true);  //支持js
        wv.setWebViewClient(new MyClient());  //设置Web视图
        wv.setWebChromeClient(new MyWebChromeClient());
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            XLog.i("PROGRESS=" + newProgress);
            // Progress runs from 0 to 100 for each load, and the bar's visibility is controlled
            // separately by the page start and finish callbacks.
            progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A caller-supplied title wins over every page title, including pages reached later by
            // following links.
            if (TextUtils.isEmpty(pageTitle)) {
                setTitle(title);
            } else {
                setTitle(pageTitle);
            }

        }
    }

    class MyClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {  //网页的跳转
            // The link is loaded in this same view, and returning true stops the system from
            // handling it, so navigation stays inside the activity.
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) { //开始显示网页
            super.onPageStarted(view, url, favicon);
            Log.e("TAG", "onPageStarted: ");
            // The bar is shown at the start of every page load, including links followed inside
            // the view, and hidden again in onPageFinished.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) { //网页显示结束
            super.onPageFinished(view, url);
            Log.e("TAG", "onPageFinished: ");
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {   //判断用户当前操作的按键
        // The back key steps through the WebView's history first. Only when there is nothing to go
        // back to does it fall through to the normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
            wv.goBack();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

}
