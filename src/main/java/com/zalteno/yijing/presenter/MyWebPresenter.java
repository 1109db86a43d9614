/*
 * Presenter with no behaviour; its cancel hook is empty.
 */
package com.zalteno.yijing.presenter;

import com.zalteno.yijing.base.presenter.BasePresenter;

public class MyWebPresenter extends BasePresenter {
    @Override
    public void cancel() {

    }
}
