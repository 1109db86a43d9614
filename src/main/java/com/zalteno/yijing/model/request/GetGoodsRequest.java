/*
 * Request body for one page of goods, adding typeId, categoryId, pageSize and pageNum to
 * BaseRequest. All four default to 0, and a pageNum of 0 is below the first page, so callers must
 * set it to at least 1. For example, pageSize 20 with pageNum 2 asks for items 21 to 40.
 */
package com.zalteno.yijing.model.request;

import com.zalteno.yijing.base.model.BaseRequest;

/**
 * Paged goods of one category type; pageNum starts at 1.
 */
public class GetGoodsRequest extends BaseRequest {
    private int typeId;
    private int categoryId;
    private int pageSize;
    private int pageNum;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
