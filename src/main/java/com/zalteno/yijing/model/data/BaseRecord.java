package com.zalteno.yijing.model.data;

/**
 * A record of a record list: its id, the name or subject it was cast for, and its date.
 */
public class BaseRecord {
    private int id;
    private String name;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
