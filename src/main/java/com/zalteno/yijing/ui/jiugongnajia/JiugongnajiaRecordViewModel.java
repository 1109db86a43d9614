/*
 * Loads saved records from the server in pages of SIZE. The records are kept in a static list
 * shared by every instance, so a new instance starts with whatever an earlier one loaded.
 * getRecords posts the page number and size. The callback is handed to Session.mHandler, which
 * parses data.datas, clears the list on page 0, appends the rows, records the page, calls the
 * listener and shows a toast. The datas LiveData carries only a timestamp, set when a request
 * starts and whenever the main-looper handler receives a message. An IOException is only printed,
 * and no callback runs.
 */
package com.zalteno.yijing.ui.jiugongnajia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.zalteno.yijing.Session;
import com.zalteno.yijing.http.HttpConnectRest_;
import com.zalteno.yijing.http.finder.FinderCallBack;
import com.zalteno.yijing.model.data.JiugongnajiaRecord;
import com.zalteno.yijing.model.request.GetJgnjRecordRequest;
import com.zalteno.yijing.utils.Dictionarys;
import com.zalteno.yijing.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class JiugongnajiaRecordViewModel {
    private static final int SIZE = 10;
    /**
     * Index of the last page that arrived; refreshData resets it to 0.
     */
    private int page = 0;
    static List<JiugongnajiaRecord> list=new ArrayList<>();
    /**
     * Holds a timestamp, not records; observers only learn that something happened.
     */
    private final MutableLiveData<Long> datas;

    OnDataChangedListener listener;
    public JiugongnajiaRecordViewModel() {
        datas = new MutableLiveData<>();
        XLog.i("list.hashCode="+list.hashCode());
        XLog.i(" datas.hasActiveObservers():"+datas.hasActiveObservers());
        XLog.i(" datas.hasObservers():"+datas.hasObservers());
    }
    public void setDataChangeListener(JiugongnajiaRecordViewModel.OnDataChangedListener listener){
        XLog.i("setDataChangeListener");
        this.listener = listener;
        XLog.i("setDataChangeListener"+(listener==null));
    }

    public LiveData<Long> getRecordDatas() {
        return datas;
    }

    public List<JiugongnajiaRecord> getRecordDataList(){
        return list;
    }
    /**
     * Bound to the main looper, so setValue in handleMessage runs on the main thread as LiveData
     * requires.
     */
    Handler handler =new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            XLog.i(" datas.hasActiveObservers():"+datas.hasActiveObservers());
            XLog.i(" datas.hasObservers():"+datas.hasObservers());
            datas.setValue(System.currentTimeMillis());
        }
    };
    public void refreshData(){
        XLog.i("refreshData");
        // The list is cleared only when the page-0 response arrives, so the old rows stay visible
        // until then.
        this.page = 0;
        getRecords(this.page);
    }
    public void getMore(){
        XLog.i("getMore");
        // The first call after a refresh asks for page 1. The counter advances only when that page
        // arrives, so a failed request is asked for again.
        getRecords(this.page + 1);
    }
    public void getRecords(int pageIndex) {
        // setValue must run on the main thread, so getRecords has to be called from there.
        datas.setValue(System.currentTimeMillis());
        XLog.i("getRecords"+(listener != null));
        String url = Dictionarys.REQUEST_PATH.JIUGONGNAJIA_RECORD;
        GetJgnjRecordRequest request = new GetJgnjRecordRequest();
        request.setPageSize(SIZE);
        request.setPageNum(pageIndex);
        try {
            HttpConnectRest_.getInstance_().postAsyn(url, request, new FinderCallBack() {
                @Override
                public void onFindDataCallBack(boolean findFlag, String jsonStr, String errorMsg) {
                    XLog.i("onFindDataCallBack"+(listener != null));


                    // The network callback's thread is not assumed. The list and the listener are
                    // touched only inside this posted runnable.
                    Session.mHandler.post(()->{
                        if (findFlag) {
                            // Expects the response shaped as {"data":{"datas":[...]}}, with
                            // records mapped to JiugongnajiaRecord.
                            JSONObject jsonObject = JSON.parseObject(jsonStr);
                            JSONObject data = jsonObject.getJSONObject("data");
                            List<JiugongnajiaRecord> jiugongnajiaRecords = JSON.parseArray(data.getString("datas"), JiugongnajiaRecord.class);
                            // For example, a refresh clears the list and adds up to 10 records. A
                            // getMore then asks for page 1 and appends, giving up to 20.
                            if(pageIndex ==0) {
                                list.clear();
                            }
                            // The page counter is stored only on success, which lets getMore retry
                            // the same page after a failure.
                            page = pageIndex;
                            list.addAll(jiugongnajiaRecords);
                            XLog.i("list.hashCode="+list.hashCode());
                            XLog.i(" datas.hasActiveObservers():"+(listener != null));
                            if (listener != null) {
                                XLog.i(" datas.callback():");
                               listener.onDataChanged(list);
                            }

                            UIUtil.toast("获取记录成功");
                        } else {
                            // On failure the errorMsg is not shown and the listener is not called.
                            UIUtil.toast("获取记录失败");
                        }
                    });

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface OnDataChangedListener {
        void onDataChanged(List<JiugongnajiaRecord> datas);
    }
}
