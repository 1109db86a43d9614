package com.zalteno.yijing.model.data;

/**
 * One goods category; id is sent back when its types are asked for.
 */
public class GoodsCategoryData {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
