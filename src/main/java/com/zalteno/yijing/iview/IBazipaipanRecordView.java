package com.zalteno.yijing.iview;

import com.zalteno.yijing.model.data.JiugongnajiaRecord;

import java.util.List;

/**
 * Each list callback echoes isRefresh, and delete results carry the row position and success
 * flag.
 */
public interface IBazipaipanRecordView {

    void onGetRecordSuccess(List<JiugongnajiaRecord> bzppRecords, boolean isRefresh);

    void onGetRecordError(String message,boolean isRefresh);

    /**
     * The detail arrives as a raw string; parsing is left to the view.
     */
    void onGetRecordDetailSuccess(String resultData);

    void onGetRecordDetailError(String message);

    void onDeleteRecord(int position,boolean isSuccess,String message);
}
