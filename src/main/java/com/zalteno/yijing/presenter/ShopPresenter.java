/*
 * Loads mall goods for one category and type, ten at a time, into a single list that the view
 * displays. refreshData restarts at page 1, and getMore asks for the page after the last one
 * received. Both run through getGoods, whose callback clears the list on page 1, appends on other
 * pages, and records the page and the server total.
 */
package com.zalteno.yijing.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.IShopView;
import com.zalteno.yijing.model.data.ShopGoodsData;
import com.zalteno.yijing.model.request.GetGoodsRequest;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShopPresenter extends BasePresenter<IShopView> {
    private static final int START_PAGE = 1;
    private static final int SIZE = 10;
    List<ShopGoodsData> list = new ArrayList<>();
    /**
     * 当前加载的页数 从1开始
     */
    private int page = START_PAGE;
    /**
     * 数据总条目
     */
    private int total = 0;

    @Override
    public void cancel() {

    }

    public List<ShopGoodsData> getRecordDataList() {
        return list;
    }

    public void refreshData(int categoryId, int typeId) {
        XLog.i("refreshData");
        page = START_PAGE;
        getGoods(page, categoryId, typeId);
    }

    /**
     * categoryId and typeId must match those of the last refresh; otherwise the next page of
     * another filter is appended while total still belongs to the old one. Example: with 15 goods,
     * 10 loaded means page 2 is requested; once it arrives the counts match and only "no more" is
     * reported.
     */
    public void getMore(int categoryId, int typeId) {
        XLog.i("getMore：total=" + total + "，size=" + list.size());
        if (total == list.size()) {
            mView.onGetRecordError("没有更多了", false);
        } else {
            // page moves on only when that page arrives, so a failed one is asked for again.
            getGoods(page + 1, categoryId, typeId);
        }
    }

    public void getGoods(int page, int categoryId, int typeId) {
        XLog.i("getRecords");
        String httpUrl = Dictionarys.REQUEST_PATH.MALL_GOODS;
        GetGoodsRequest getGoodsRequest = new GetGoodsRequest();
        getGoodsRequest.setTypeId(typeId);
        getGoodsRequest.setCategoryId(categoryId);
        getGoodsRequest.setPageSize(SIZE);
        getGoodsRequest.setPageNum(page);
        try {
            HttpConnectRest_.getInstance_().postAsyn(httpUrl, getGoodsRequest, new FinderCallBack() {

                @Override
                public void onFindDataCallBack(boolean success, String data, String msg) {
                    runUI(() -> {
                        JSONObject dataJson = JSON.parseObject(data);
                        if (success) {
                            // Reads data.datas as this page's goods and data.total as the count
                            // across all pages for the current filter.
                            JSONObject dataObj = dataJson.getJSONObject("data");
                            List<ShopGoodsData> datas = JSON.parseArray(dataObj.getString("datas"), ShopGoodsData.class);
                            total = dataObj.getIntValue("total");
                            // Writes the field through the outer reference, because the lambda's
                            // page argument shadows it.
                            ShopPresenter.this.page = page;
                            // Page 1 replaces the list, so switching filters through refreshData
                            // drops the previous goods.
                            if (isRefresh(page)) {
                                list.clear();
                            }
                            list.addAll(datas);
                            XLog.i("list.size=" + list.size());
                            if (mView != null) {
                                XLog.i(" datas.callback():");
                                mView.onGetRecordSuccess(list, isRefresh(page));
                            }
                        } else if (mView != null) {
                            mView.onGetRecordError(msg, isRefresh(page));
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mView.onGetRecordError(e.getLocalizedMessage(), isRefresh(page));
        }
    }

    boolean isRefresh(int page) {
        return (page == START_PAGE);
    }
}
