package com.zalteno.yijing.model.data;

/**
 * One Yinpan Qimen record of the list; content is the subject asked about.
 */
public class YinpanQimenRecord {
    private int id;
    private String content;
    private String date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
}
