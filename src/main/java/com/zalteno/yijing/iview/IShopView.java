package com.zalteno.yijing.iview;

import com.zalteno.yijing.model.data.ShopGoodsData;

import java.util.List;

/**
 * Both callbacks echo isRefresh so the view knows which request answered.
 */
public interface IShopView {

    void onGetRecordSuccess(List<ShopGoodsData> goodsDataList,boolean isRefresh);

    void onGetRecordError(String message, boolean isRefresh);

}
