/*
 * Bean for one address record with a getter and setter per field. Being Serializable lets an
 * instance go whole into an Intent extra or a Bundle.
 */
package com.zalteno.yijing.model.data;

import java.io.Serializable;

/**
 * One address of the list; address holds "province city district" separated by single spaces.
 */
public class AddressData implements Serializable {
    private int id;
    private String name;
    /**
     * Kept as a String, so leading zeros and a leading "+" survive.
     */
    private String tel;
    private String address;
    /**
     * Kept apart from address, so the space-separated three-part string can be split without this
     * text getting in the way.
     */
    private String detail;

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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
