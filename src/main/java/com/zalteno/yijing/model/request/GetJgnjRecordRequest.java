/*
 * Paging request that adds pageNum and pageSize ints to BaseRequest. Both default to 0, so an
 * unset pageNum falls below the first page and must be set before the request is sent.
 */
package com.zalteno.yijing.model.request;

import com.zalteno.yijing.base.model.BaseRequest;

/**
 * Paging body of every list call; pageNum starts at 1.
 */
public class GetJgnjRecordRequest extends BaseRequest {
    private int pageNum;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
