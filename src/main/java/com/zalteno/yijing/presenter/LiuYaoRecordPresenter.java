/*
 * Holds a paged list of LiuYao records that grows as pages load, and deletes or looks up single
 * records by id. It reuses the Jiugongnajia request types for paging and ids; only the request
 * paths differ. refreshData and getMore both end in getRecords. Its runUI reply handler replaces
 * the list for page 1, appends any later page, and records page and total from the reply.
 * getRecordDataList hands out the same list object the view receives on each success.
 */
package com.zalteno.yijing.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.ILiuYaoRecordView;
import com.zalteno.yijing.model.data.LiuYaoRecord;
import com.zalteno.yijing.model.request.DeleteJgnjRecordRequest;
import com.zalteno.yijing.model.request.GetJgnjRecordRequest;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LiuYaoRecordPresenter extends BasePresenter<ILiuYaoRecordView> {

    /**
     * Page size sent with each request. A page shorter than this is not treated as the end; only
     * the total comparison in getMore is.
     */
    private static final int SIZE = 10;
    private static final int START_PAGE = 1;

    /**
     * Records from every page loaded so far, changed by this class only within runUI reply
     * handlers.
     */
    List<LiuYaoRecord> list = new ArrayList<>();

    /**
     * page is the last page loaded. total comes from the latest successful reply and is 0
     * before any.
     */
    private int page = START_PAGE;
    private int total = 0;

    public List<LiuYaoRecord> getRecordDataList() {
        return list;
    }

    public void refreshData() {
        XLog.i("refreshData");
        // Resetting first means a failed refresh still leaves page at 1, so the next getMore asks
        // for page 2.
        page = START_PAGE;
        getRecords(page);
    }

    public void getMore() {
        XLog.i("getMore：total=" + total + "，size=" + list.size());
        // The list is complete once its size equals the server's total. For example, total 15
        // after pages 1 and 2 (10 + 5) stops here. While total is still 0 from startup, an empty
        // list also stops here.
        if (total == list.size()) {
            mView.onGetRecordError("没有更多了", false);
            return;
        }
        // Asks for the next page, e.g. 2 after 1. page moves on only when that page arrives, so a
        // failed request is asked for again.
        getRecords(page + 1);
    }

    public void getRecords(int pageNum) {
        XLog.i("getRecords");
        String url = Dictionarys.REQUEST_PATH.LIUYAOPAIPAN_RECORD;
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
                                mView.onGetRecordError(msg, isRefresh(pageNum));
                            }
                        } else {
                            // The data object holds the page's records in datas and the full
                            // record count in total.
                            JSONObject dataobj = object.getJSONObject("data");
                            List<LiuYaoRecord> datalist = JSON.parseArray(dataobj.getString("datas"), LiuYaoRecord.class);
                            total = dataobj.getIntValue("total");
                            // Both fields move only on success, keeping the last good page and
                            // count after a failure.
                            page = pageNum;
                            // A first-page reply drops everything held before, and later pages add
                            // to it. For example, 10 records plus page 2's 5 gives 15.
                            if (isRefresh(pageNum)) {
                                list.clear();
                            }
                            list.addAll(datalist);
                            XLog.i("list.size=" + list.size());
                            if (mView != null) {
                                XLog.i(" datas.callback():");
                                // The full accumulated list goes to the view, together with the
                                // refresh flag.
                                mView.onGetRecordSuccess(list, isRefresh(pageNum));
                            }
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mView.onGetRecordError(e.getLocalizedMessage(), isRefresh(pageNum));
        }
    }

    /**
     * A request for START_PAGE is a refresh whatever the caller, including a direct getRecords(1).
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
        String url = Dictionarys.REQUEST_PATH.LIUYAOPAIPAN_DEL_RECORD;
        DeleteJgnjRecordRequest request = new DeleteJgnjRecordRequest();
        request.setId(recordId);
        try {
            HttpConnectRest_.getInstance_().postAsyn(url, request, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String datas, String msg) {
                    runUI(() -> {
                        if (mView != null) {
                            if (isSuccess) {
                                // Removed locally only after the server confirms. index must still
                                // match the record's position when the reply comes back. The
                                // server's later pages have shifted, so the list is loaded again.
                                list.remove(index);
                                mView.onDeleteRecord(index, isSuccess, "删除成功");
                                refreshData();
                            } else {
                                mView.onDeleteRecord(index, isSuccess, "删除失败");
                            }
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mView.onDeleteRecord(index, false, e.getMessage());
        }

    }

    /**
     * 根据卦象编号在服务端查询卦象
     *
     * @param id 卦象编号
     */
    public void getRecordDetail(int id) {
        String url = Dictionarys.REQUEST_PATH.LIUYAOPAIPAN_DETAIL;
        // Only the id matters here; the delete request type carries it to the detail path.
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
