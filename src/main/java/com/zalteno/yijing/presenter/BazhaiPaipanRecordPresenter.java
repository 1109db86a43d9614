/*
 * Pages through the user's saved BAZHAIPAIPAN records ten at a time, deletes a record, and fetches
 * one record's detail, reporting every result to an IBazhaiPaipanRecordView. refreshData requests
 * page 1, and getMore requests the page after the last one received. The callbacks run on the UI
 * thread through runUI and update the shared fields list, total and page there. A page-1 reply
 * replaces list and later pages append to it. A successful delete removes the row locally and
 * reloads from page 1.
 */
package com.zalteno.yijing.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.base.presenter.BasePresenter;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.iview.IBazhaiPaipanRecordView;
import com.zalteno.yijing.model.data.BazhaiPaipanRecord;
import com.zalteno.yijing.model.request.DeleteJgnjRecordRequest;
import com.zalteno.yijing.model.request.GetJgnjRecordRequest;
import com.zalteno.yijing.utils.Dictionarys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BazhaiPaipanRecordPresenter extends BasePresenter<IBazhaiPaipanRecordView> {
    private static final int START_PAGE = 1;
    private static final int SIZE = 10;

    /**
     * getRecordDataList and onGetRecordSuccess both hand out this same list instance, so the view
     * sees every change made here.
     */
    List<BazhaiPaipanRecord> list = new ArrayList<>();
    private int page = START_PAGE;
    /**
     * The total record count from the last successful page reply; it is 0 until the first page
     * arrives.
     */
    private int total = 0;

    public List<BazhaiPaipanRecord> getRecordDataList(){
        return list;
    }

    public void refreshData(){
        XLog.i("refreshData");
        page = START_PAGE;
        getRecords(page);
    }
    public void getMore(){
        XLog.i("getMore：total="+total+"，size="+list.size());
        // With every reported record already loaded, no request is made and the view gets an error
        // flagged as not a refresh. Before any page has loaded, 0 equals 0, so getMore stops here
        // as well.
        if(total==list.size()){
            mView.onGetRecordError("没有更多了",false);
        }else{
            // The page counter moves forward only when the page arrives, so a failed request is
            // asked for again.
            getRecords(page + 1);
        }
    }

    /**
     * Pages are requested with pageNum equal to page and pageSize equal to SIZE. Example: with
     * pages 1 and 2 held (20 rows), getMore sends pageNum 3, and a successful reply appends its
     * rows after those 20.
     */
    public void getRecords(int page) {
        XLog.i("getRecords");
        String url = Dictionarys.REQUEST_PATH.BAZHAIPAIPAN_RECORD;
        GetJgnjRecordRequest recordRequest = new GetJgnjRecordRequest();
        recordRequest.setPageSize(SIZE);
        recordRequest.setPageNum(page);
        try {
            HttpConnectRest_.getInstance_().postAsyn(url, recordRequest, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String data, String error) {
                    runUI(()->{
                        // Parsing happens before isSuccess is checked, but the parsed object is
                        // used only on success.
                        JSONObject response = JSON.parseObject(data);
                        if (isSuccess) {
                            JSONObject dataObj = response.getJSONObject("data");
                            // The records sit in data.datas and the overall count in data.total.
                            List<BazhaiPaipanRecord> records = JSON.parseArray(dataObj.getString("datas"), BazhaiPaipanRecord.class);
                            total = dataObj.getIntValue("total");
                            // The field is committed from the lambda's captured page only on
                            // success, which keeps getMore's next page number tied to what was
                            // received.
                            BazhaiPaipanRecordPresenter.this.page = page;
                            // A first-page reply clears the list so that a refresh starts over
                            // instead of appending duplicates.
                            if(isRefresh(page)){
                                list.clear();
                            }
                            list.addAll(records);
                            XLog.i("list.size="+list.size());
                            if (mView != null) {
                                XLog.i(" datas.callback():");
                                mView.onGetRecordSuccess(list,isRefresh(page));
                            }
                        } else if (mView != null) {
                            mView.onGetRecordError(error,isRefresh(page));
                        }
                    });

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // Reached when postAsyn throws before any callback is registered; reported directly on
            // the calling thread.
            mView.onGetRecordError(e.getLocalizedMessage(),isRefresh(page));
        }
    }
    /**
     * Only page 1 counts as a refresh; the same test drives clearing the list and the flag passed
     * to the view.
     */
    boolean isRefresh(int page){
        return page==START_PAGE;
    }

    /**
     * id identifies the record on the server, and position is its index in list and in the view's
     * display.
     */
    public void deleteRecord(int id, int position){
        String url = Dictionarys.REQUEST_PATH.BAZHAIPAIPAN_DEL_RECORD;
        DeleteJgnjRecordRequest deleteRequest = new DeleteJgnjRecordRequest();
        deleteRequest.setId(id);
        try {
            HttpConnectRest_.getInstance_().postAsyn(url, deleteRequest, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String data, String error) {
                    runUI(()->{
                        if(mView!=null){
                            if(isSuccess){
                                // The record leaves the local list only after the server confirms,
                                // so position has to still point at the same item as in the view.
                                // The server's later pages have shifted, so the list is loaded
                                // again from page 1.
                                list.remove(position);
                                mView.onDeleteRecord(position,isSuccess,"删除成功");
                                refreshData();
                            }else{
                                mView.onDeleteRecord(position,isSuccess,"删除失败");
                            }
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // If the request cannot be sent, a failed delete is reported with the exception
            // message and list is left as it was.
            mView.onDeleteRecord(position,false,e.getMessage());
        }
    }

    /**
     * Fetches one record by its server id using DeleteJgnjRecordRequest, whose only field set here
     * is the id. The raw reply string goes to the view without parsing.
     */
    public void getRecordDetail(int id) {
        String url = Dictionarys.REQUEST_PATH.BAZHAIPAIPAN_DETAIL;
        DeleteJgnjRecordRequest detailRequest = new DeleteJgnjRecordRequest();
        detailRequest.setId(id);
        try {
            HttpConnectRest_.getInstance_().postAsyn(url, detailRequest, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean isSuccess, String data, String error) {
                    runUI(() -> {
                        // Both outcomes are dropped when the view has detached.
                        if (mView != null) {
                            if (isSuccess) {
                                mView.onGetRecordDetailSuccess(data);
                            } else {
                                mView.onGetRecordDetailError(error);
                            }
                        }
                    });
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // A fixed failure text is reported here instead of the exception message.
            mView.onGetRecordDetailError("获取详情失败");
        }
    }

    /**
     * Empty, so posted requests keep running and still deliver their callbacks.
     */
    @Override
    public void cancel() {

    }
}
