/*
 * Pages through a server-side list of records, keeping every loaded page in one shared list, and
 * deletes or fetches single records by id. refreshData starts again at page 1, and getMore asks
 * for the page after the last one received unless the list already holds the server's total.
 * getRecords posts the request. Its callback replaces the list for page 1 or appends to it for
 * later pages, updates page and total, and passes the whole list to the view. A confirmed delete
 * removes the item locally and then reloads from page 1. Every network result reaches the view
 * through callbacks inside runUI.
 */
package com.zalteno.yijing.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.IYinpanQimenRecordView;
import com.zalteno.yijing.model.data.YinpanQimenRecord;
import com.zalteno.yijing.model.request.DeleteJgnjRecordRequest;
import com.zalteno.yijing.model.request.GetJgnjRecordRequest;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class YinpanQimenRecordPresenter extends BasePresenter<IYinpanQimenRecordView> {

    /**
     * Server page numbers start at 1, and isRefresh treats a request for this page as a full
     * reload rather than an append.
     */
    private static final int START_PAGE = 1;
    //每页大小
    private static final int SIZE = 10;
    /**
     * Holds the records of every page loaded so far, in order. getRecordDataList returns this same
     * instance, so the view and the presenter see the same contents.
     */
    List<YinpanQimenRecord> list = new ArrayList<>();

    public List<YinpanQimenRecord> getRecordDataList() {
        return list;
    }

    /**
     * The last page that arrived successfully; getRecords changes it only in its success callback.
     */
    private int page = START_PAGE;
    /**
     * The server's total record count, taken from the most recent successful response; it is 0
     * until one arrives.
     */
    private int total = 0;

    public void refreshData() {
        XLog.i("refreshData");
        page = START_PAGE;
        getRecords(page);
    }

    public void getMore() {
        XLog.i("getMore：total=" + total + "，size=" + list.size());
        // When every record is already loaded, the list size equals total. For example, with total
        // 23, pages 1 to 3 give 10 + 10 + 3 = 23 entries, so no request is sent. The error is
        // reported as a load-more error, not a refresh error.
        if (total == list.size()) {
            mView.onGetRecordError("没有更多了", false);
            return;
        }
        // page moves on only when that page arrives, so a failed one is asked for again.
        getRecords(page + 1);
    }


    /**
     * The page parameter shadows the field. Inside the callback, the plain name is the requested
     * page, and the field is reached through YinpanQimenRecordPresenter.this.
     */
    public void getRecords(int page) {
        XLog.i("getRecords");
        String path = Dictionarys.REQUEST_PATH.YINPANQIMEN_RECORD;
        GetJgnjRecordRequest request = new GetJgnjRecordRequest();
        request.setPageSize(SIZE);
        request.setPageNum(page);
        try {
            // The request is asynchronous. Results arrive in the callback, and only a synchronous
            // IOException reaches the catch block below.
            HttpConnectRest_.getInstance_().postAsyn(path, request, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean success, String json, String err) {
                    runUI(() -> {
                        // The body is parsed before success is checked, but root is read only on
                        // the success branch.
                        JSONObject root = JSON.parseObject(json);
                        if (success) {
                            JSONObject data = root.getJSONObject("data");
                            // data carries the page's records as a JSON array under "datas" and
                            // the overall count under "total".
                            List<YinpanQimenRecord> datas = JSON.parseArray(data.getString("datas"), YinpanQimenRecord.class);
                            total = data.getIntValue("total");
                            // Recording the received page here means the next getMore asks for
                            // page + 1 even when earlier requests failed.
                            YinpanQimenRecordPresenter.this.page = page;
                            // For page 1 the old entries are cleared first, so a refresh replaces
                            // the list instead of appending a duplicate first page.
                            if (isRefresh(page)) {
                                list.clear();
                            }
                            list.addAll(datas);
                            XLog.i("list.size=" + list.size());
                            if (mView != null) {
                                XLog.i(" datas.callback():");
                                // The view receives the whole accumulated list, not just this
                                // page, with a flag that says whether it was a reload.
                                mView.onGetRecordSuccess(list, isRefresh(page));
                            }
                        } else if (mView != null) {
                            mView.onGetRecordError(err, isRefresh(page));
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // A synchronous failure is reported like a server error, with the same refresh flag
            // the request would have had.
            mView.onGetRecordError(e.getLocalizedMessage(), isRefresh(page));
        }
    }

    /**
     * Only page 1 counts as a refresh; every later page is appended.
     */
    boolean isRefresh(int page) {
        return page == START_PAGE;
    }

    /**
     * id identifies the record on the server, and position is its index in list. The two must
     * refer to the same entry when this is called.
     */
    public void deleteRecord(int id, final int position) {
        String path = Dictionarys.REQUEST_PATH.YINPANQIMEN_DEL_RECORD;
        DeleteJgnjRecordRequest request = new DeleteJgnjRecordRequest();
        request.setId(id);
        try {
            HttpConnectRest_.getInstance_().postAsyn(path, request, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean success, String json, String err) {

                    runUI(() -> {
                        if (mView != null) {
                            if (success) {
                                // position is an index into the presenter's list. The item is
                                // dropped only after the server confirms, and only while a view is
                                // attached. The server's later pages have shifted, so the list is
                                // loaded again from page 1.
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
     * The delete request type is reused because it carries just an id. The detail JSON goes to the
     * view as an unparsed string.
     */
    public void getRecordDetail(int id) {
        String path = Dictionarys.REQUEST_PATH.YINPANQIMEN_DETAIL;
        DeleteJgnjRecordRequest request = new DeleteJgnjRecordRequest();
        request.setId(id);
        try {
            HttpConnectRest_.getInstance_().postAsyn(path, request, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean success, String json, String err) {

                    runUI(() -> {
                        if (mView != null) {
                            if (success) {
                                mView.onGetRecordDetailSuccess(json);
                            } else {
                                mView.onGetRecordDetailError(err);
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
     * Nothing is cancelled here, so responses can still arrive later; the callbacks check mView
     * before using it.
     */
    @Override
    public void cancel() {

    }
}
