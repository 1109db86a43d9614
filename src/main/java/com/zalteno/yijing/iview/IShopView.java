package com.zalteno.yijing.iview;

import com.zalteno.yijing.model.data.ShopGoodsData;

import java.util.List;

/**
 * Both callbacks echo isLoadMore so the view knows which request answered.
 */
public interface IShopView {

    void onGetRecordSuccess(List<ShopGoodsData> goodsDataList,boolean isLoadmore);

    void onGetRecordError(String message, boolean isLoadMore);

}
