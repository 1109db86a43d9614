/*
 * Request body for a Meihua chart, adding five string fields to BaseRequest with plain accessors
 * and no checks. type is text rather than a number, so it must hold exactly the strings the class
 * note names; mode and date are likewise stored as given.
 */
package com.zalteno.yijing.model.request;

import com.zalteno.yijing.base.model.BaseRequest;

/**
 * Meihua chart request. type "1" casts by time, "2" by the number in input.
 */
public class CreateMeihuaYishuRequest extends BaseRequest {
    private String name;
    private String date;
    private String mode;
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

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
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
