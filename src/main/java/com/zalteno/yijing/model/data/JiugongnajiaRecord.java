package com.zalteno.yijing.model.data;

/**
 * One Jiugong Najia record of the list; the Bazi list uses it too.
 */
public class JiugongnajiaRecord {
    private int id;
    private String name;
    private String sex;
    private String date;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
