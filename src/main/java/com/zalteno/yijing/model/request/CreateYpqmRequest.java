/*
 * Request body for a Yinpan Qimen chart, adding content, a date string and the save flag to
 * BaseRequest. save is a primitive boolean, so a request that leaves it unset does not ask for the
 * record to be kept.
 */
package com.zalteno.yijing.model.request;

import com.zalteno.yijing.base.model.BaseRequest;

/**
 * Yinpan Qimen chart request; save asks the server to keep the record.
 */
public class CreateYpqmRequest extends BaseRequest {
    private String content;
    private String date;
    private boolean save;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }
}
