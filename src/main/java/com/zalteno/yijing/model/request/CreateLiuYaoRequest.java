/*
 * Request body for a Liu Yao chart, adding name, date, type and input to BaseRequest through plain
 * accessors. All four are strings kept as given; nothing here builds or checks the six-line input
 * format, so the caller must assemble it.
 */
package com.zalteno.yijing.model.request;

import com.zalteno.yijing.base.model.BaseRequest;

/**
 * Liu Yao chart request. input holds the six lines as "x=..;y=..;z=..;xx=..;yy=..;zz=..".
 */
public class CreateLiuYaoRequest extends BaseRequest {
    private String name;
    private String date;
    private String type;
    private String input;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }
}
