package com.zalteno.yijing.model.data;

/**
 * One Jiugong Najia record of the list; the Bazi list uses it too.
 */
public class JiugongnajiaRecord extends BaseRecord {
    private String sex;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
