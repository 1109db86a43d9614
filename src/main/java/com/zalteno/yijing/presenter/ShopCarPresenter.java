/*
 * Holds a shopping-cart list that the view reads through getDataList; the entries are built
 * locally, without a request.
 */
package com.zalteno.yijing.presenter;

import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.iview.IShopCarView;
import com.zalteno.yijing.model.data.ShopCarData;

import java.util.ArrayList;
import java.util.List;

public class ShopCarPresenter extends BasePresenter<IShopCarView> {
    List<ShopCarData> list = new ArrayList<>();

    @Override
    public void cancel() {

    }

    public List<ShopCarData> getDataList() {
        return list;
    }

    public void getShopCarList() {
        // Each call appends ten entries titled with suffixes 0 to 9 and never clears the list, so
        // two calls leave twenty.
        for (int i = 0; i < 10; i++) {
            ShopCarData shopCarData = new ShopCarData();
            shopCarData.setCount(2);
            shopCarData.setImg("https://cdn.shop.example/mall/fengshui/%E6%96%87%E6%98%8C%E5%A1%941.jpeg");
            shopCarData.setTitle("五行手串" + i);
            shopCarData.setPrice(99.99);
            shopCarData.setType("红色");
            list.add(shopCarData);
        }
    }
}
