package com.zalteno.yijing.base.activity;

import androidx.viewbinding.ViewBinding;

import com.zalteno.yijing.base.presenter.BasePresenter;

/**
 * A screen with a presenter: initPresenter()'s presenter is attached before initData() and
 * detached when the screen is destroyed. It may be null.
 */
public abstract class BaseActivity<P extends BasePresenter, B extends ViewBinding> extends BaseAppCompatActivity<B> {

    protected P presenter;

    public abstract P initPresenter();

    @Override
    @SuppressWarnings("unchecked")
    void attachPresenter() {
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
