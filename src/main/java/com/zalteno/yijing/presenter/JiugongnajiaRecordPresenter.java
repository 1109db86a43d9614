/*
 * Keeps a paged list of Jiugongnajia records that grows as pages load, and deletes or looks up
 * single records by id. Both refreshData and getMore go through getRecords, which asks for SIZE
 * records of one page. In the reply handler, run through runUI, page 1 replaces the list and later
 * pages are appended, and page and total are taken from the reply. The same list object is
 * returned by getRecordDataList and passed to the view on each success, so holders see later
 * changes to it.
 */
package com.zalteno.yijing.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.IJiugongnajiaRecordView;
import com.zalteno.yijing.model.data.JiugongnajiaRecord;
import com.zalteno.yijing.model.request.DeleteJgnjRecordRequest;
import com.zalteno.yijing.model.request.GetJgnjRecordRequest;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class JiugongnajiaRecordPresenter extends BasePresenter<IJiugongnajiaRecordView> {

    /**
     * Records asked for per request; with 10, page 1 holds up to 10 and getMore's next request is
     * page 2.
     */
    private static final int SIZE = 10;
    private static final int START_PAGE = 1;

    /**
     * Records from all pages loaded so far; this class changes it only inside runUI reply
     * handlers.
     */
    List<JiugongnajiaRecord> list = new ArrayList<>();

    /**
     * page is the last page loaded. total is the server's record count from the latest
     * successful reply and stays 0 until one arrives.
     */
    private int page = START_PAGE;
    private int total = 0;

    public List<JiugongnajiaRecord> getRecordDataList() {
        return list;
    }

    /**
     * page is reset before the request, so it stays 1 even if this refresh fails.
     */
    public void refreshData() {
        XLog.i("refreshData");
        page = START_PAGE;
        getRecords(page);
    }

    public void getMore() {
        XLog.i("getMore：total=" + total + "，size=" + list.size());
        // The end is reached when the list holds as many records as the server reports. Example:
        // total 23 after pages 1 to 3 (10 + 10 + 3) gives size 23 and stops. Before any successful
        // reply total is 0, so an empty list counts as complete.
        if (total == list.size()) {
            mView.onGetJgnjRecordError("没有更多了", false);
            return;
        }
        // Asks for the next page, e.g. 2 after the first 10 records. page moves on only when that
        // page arrives, so a failed request is asked for again.
        getRecords(page + 1);
    }

    public void getRecords(int pageNum) {
        XLog.i("getRecords");
        String url = Dictionarys.REQUEST_PATH.JIUGONGNAJIA_RECORD;
        GetJgnjRecordRequest request = new GetJgnjRecordRequest();
        request.setPageSize(SIZE);
        request.setPageNum(pageNum);
        try {
            HttpConnectRest_.getInstance_().postAsyn(url, request, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String datas, String msg) {
                    runUI(() -> {
                        JSONObject object = JSON.parseObject(datas);
                        if (!isSuccess) {
                            if (mView != null) {
                                mView.onGetJgnjRecordError(msg, isRefresh(pageNum));
                            }
                        } else {
                            // The reply's data object carries this page's records under datas and
                            // the server's full count under total.
                            JSONObject dataobj = object.getJSONObject("data");
                            List<JiugongnajiaRecord> datalist = JSON.parseArray(dataobj.getString("datas"), JiugongnajiaRecord.class);
                            total = dataobj.getIntValue("total");
                            // page and total change only on success, so after a failed page both
                            // keep their last good values.
                            page = pageNum;
                            // Page 1 clears the old entries so a refresh shows only fresh data.
                            // Any other page is appended; for example, page 2 with 10 records
                            // after page 1's 10 gives a size of 20.
                            if (isRefresh(pageNum)) {
                                list.clear();
                            }
                            list.addAll(datalist);
                            XLog.i("list.size=" + list.size());
                            if (mView != null) {
                                XLog.i(" datas.callback():");
                                // The view gets the whole accumulated list, not just the new page.
                                mView.onGetJgnjRecordSuccess(list, isRefresh(pageNum));
                            }
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mView.onGetJgnjRecordError(e.getLocalizedMessage(), isRefresh(pageNum));
        }
    }

    /**
     * Any request for START_PAGE counts as a refresh, whether it came from refreshData or from a
     * direct getRecords(1).
     */
    boolean isRefresh(int pageNum){
       return pageNum == START_PAGE;
    }

    /**
     * 删除记录
     *
     * @param recordId 卦象记录编号
     * @param index    卦象记录列表位置
     */
    public void deleteRecord(int recordId, int index) {
        String url = Dictionarys.REQUEST_PATH.JIUGONGNAJIA_DEL_RECORD;
        DeleteJgnjRecordRequest request = new DeleteJgnjRecordRequest();
        request.setId(recordId);
        try {
            HttpConnectRest_.getInstance_().postAsyn(url, request, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String datas, String msg) {
                    runUI(() -> {
                        if (mView != null) {
                            if (isSuccess) {
                                // The local entry is removed only after the server confirms the
                                // delete. index must still point at the same record when the reply
                                // arrives, or a different entry is removed. The server's later
                                // pages have shifted, so the list is loaded again from page 1.
                                list.remove(index);
                                mView.onDeleteJgnjRecord(index, isSuccess, "删除成功");
                                refreshData();
                            } else {
                                mView.onDeleteJgnjRecord(index, isSuccess, "删除失败");
                            }
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mView.onDeleteJgnjRecord(index, false, e.getMessage());
        }

    }

    /**
     * 根据卦象编号在服务端查询卦象
     *
     * @param id 卦象编号
     */
    public void getRecordDetail(int id) {
        String url = Dictionarys.REQUEST_PATH.JIUGONGNAJIA_DETAIL;
        // The delete request type is used here only to carry the id; only the URL differs from
        // deleteRecord.
        DeleteJgnjRecordRequest request = new DeleteJgnjRecordRequest();
        request.setId(id);
        try {
            HttpConnectRest_.getInstance_().postAsyn(url, request, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String datas, String msg) {
                    runUI(() -> {
                        if (mView != null) {
                            if (isSuccess) {
                                mView.onGetRecordDetailSuccess(datas);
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

    @Override
    public void cancel() {

    }
}
