/*
 * Loads the user's saved chart records from the server page by page into one list, and deletes or
 * fetches single records by id. refreshData and getMore both call getRecords, whose callback
 * clears the list for page 1, appends otherwise, and stores the page and server total that getMore
 * compares against. List, counters and view are updated only inside each callback's runUI block;
 * errors thrown while sending are reported to the view at once.
 */
package com.zalteno.yijing.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.IXuankongFeixingRecordView;
import com.zalteno.yijing.model.data.XuankongFeixingRecord;
import com.zalteno.yijing.model.request.DeleteJgnjRecordRequest;
import com.zalteno.yijing.model.request.GetJgnjRecordRequest;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class XuankongFeixingRecordPresenter extends BasePresenter<IXuankongFeixingRecordView> {
    /**
     * 当前加载的页数 从1开始
     */
    private int page = START_PAGE;
    /**
     * Declared after page, but as a static constant it is set before any instance field
     * initializer reads it.
     */
    private static final int START_PAGE = 1;
    private static final int SIZE = 10;
    /**
     * 数据总条目
     */
    private int total = 0;
    /**
     * Handed to the view on each success and returned by getRecordDataList, so the view holds this
     * same instance.
     */
    List<XuankongFeixingRecord> list = new ArrayList<>();

    @Override
    public void cancel() {

    }

    public List<XuankongFeixingRecord> getRecordDataList() {
        return list;
    }

    public void refreshData() {
        XLog.i("refreshData");
        page = START_PAGE;
        getRecords(page);
    }

    public void getMore() {
        XLog.i("getMore：total=" + total + "，size=" + list.size());
        // Example with ten per page: total 14, and after page 2 the list holds 14, so the next
        // call reports "no more" with refresh false instead of requesting page 3.
        if (total == list.size()) {
            mView.onGetRecordError("没有更多了", false);
        } else {
            // page moves on only when that page arrives, so a failed one is asked for again.
            getRecords(page + 1);
        }
    }

    public void getRecords(int page) {
        XLog.i("getRecords");
        String httpUrl = Dictionarys.REQUEST_PATH.XUANKONGFEIXING_RECORD;
        GetJgnjRecordRequest recordRequest = new GetJgnjRecordRequest();
        recordRequest.setPageSize(SIZE);
        recordRequest.setPageNum(page);
        try {
            HttpConnectRest_.getInstance_().postAsyn(httpUrl, recordRequest, new FinderCallBack() {

                @Override
                public void onFindDataCallBack(boolean success, String data, String msg) {
                    runUI(() -> {
                        JSONObject dataJson = JSON.parseObject(data);
                        if (success) {
                            // Expects data.datas to hold this page's records and data.total the
                            // full count on the server.
                            JSONObject dataObj = dataJson.getJSONObject("data");
                            List<XuankongFeixingRecord> datas = JSON.parseArray(dataObj.getString("datas"), XuankongFeixingRecord.class);
                            total = dataObj.getIntValue("total");
                            // Sets the field through the outer reference, because the lambda's
                            // page argument shadows it; only a page that arrived moves the
                            // counter.
                            XuankongFeixingRecordPresenter.this.page = page;
                            // A first-page result discards everything loaded so far, so a reload
                            // never shows old entries ahead of fresh ones.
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

    /**
     * position must be the record's index in list; the entry is removed only after the server
     * reports success. The server's later pages have then shifted, so the list is loaded again
     * from page 1.
     */
    public void deleteRecord(int id, int position) {
        // Posts only the id; the view receives the position back together with the outcome and a
        // message.
        String httpUrl = Dictionarys.REQUEST_PATH.XUANKONGFEIXING_DEL_RECORD;
        DeleteJgnjRecordRequest deleteRequest = new DeleteJgnjRecordRequest();
        deleteRequest.setId(id);
        try {
            HttpConnectRest_.getInstance_().postAsyn(httpUrl, deleteRequest, new FinderCallBack() {

                @Override
                public void onFindDataCallBack(boolean success, String data, String msg) {
                    runUI(() -> {
                        if (mView != null) {
                            if (success) {
                                // Reached only while a view is attached, so the list removal and
                                // the reload that follows both depend on mView.
                                list.remove(position);
                                mView.onDeleteRecord(position, success, "删除成功");
                                refreshData();
                            } else {
                                mView.onDeleteRecord(position, success, "删除失败");
                            }
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mView.onDeleteRecord(position, false, e.getMessage());
        }
    }

    /**
     * Fetches one record by id with the same id-only request type used for deleting, and passes
     * the unparsed response string to the view.
     */
    public void getRecordDetail(int id) {
        String httpUrl = Dictionarys.REQUEST_PATH.XUANKONGFEIXING_DETAIL;
        DeleteJgnjRecordRequest detailRequest = new DeleteJgnjRecordRequest();
        detailRequest.setId(id);
        try {
            HttpConnectRest_.getInstance_().postAsyn(httpUrl, detailRequest, new FinderCallBack() {

                @Override
                public void onFindDataCallBack(boolean success, String data, String msg) {
                    runUI(() -> {
                        if (mView != null) {
                            if (success) {
                                mView.onGetRecordDetailSuccess(data);
                            } else {
                                mView.onGetRecordDetailError(msg);
                            }
                        }
                    });

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mView.onGetRecordDetailError("获取详情失败");
        }
    }

    /**
     * Page 1 alone counts as a refresh, both for clearing the list and for the flag given to the
     * view.
     */
    boolean isRefresh(int page) {
        return (page == START_PAGE);
    }
}
