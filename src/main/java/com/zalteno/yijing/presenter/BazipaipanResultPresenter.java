/*
 * Ties an IBazipaipanResultView to the base presenter without adding requests or state; its cancel
 * is empty.
 */
package com.zalteno.yijing.presenter;

import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.iview.IBazipaipanResultView;

public class BazipaipanResultPresenter extends BasePresenter<IBazipaipanResultView> {

    @Override
    public void cancel() {

    }
}
