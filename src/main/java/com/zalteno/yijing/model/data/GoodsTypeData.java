package com.zalteno.yijing.model.data;

/**
 * One goods type of a category; its name is a tab of the shop.
 */
public class GoodsTypeData {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
