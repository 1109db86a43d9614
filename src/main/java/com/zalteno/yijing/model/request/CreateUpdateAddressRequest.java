/*
 * Request body for saving an address: a contact name and tel, province, city, district and detail,
 * plus an id, all on top of BaseRequest. One class serves both creating and updating an address,
 * and only whether id is set tells them apart. The strings are stored without checks.
 */
package com.zalteno.yijing.model.request;

import com.zalteno.yijing.base.model.BaseRequest;

/**
 * Address request. A null id creates a new address; fastjson leaves the null id out.
 */
public class CreateUpdateAddressRequest extends BaseRequest {
    /**
     * A boxed Integer rather than an int so that it can be null; an int would default to 0 and
     * could not express the create case.
     */
    private Integer id;
    private String name;
    private String tel;
    private String province;
    private String city;
    private String district;
    private String detail;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
