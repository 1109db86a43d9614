/*
 * Presenter with no members beyond an empty cancel, on raw BasePresenter.
 */
package com.zalteno.yijing.presenter;

import com.zalteno.yijing.base.presenter.BasePresenter;

public class MainPresenter  extends BasePresenter {

    @Override
    public void cancel() {

    }
}
