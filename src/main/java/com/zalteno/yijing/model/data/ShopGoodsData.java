/*
 * Bean for one goods item with a name, image URL and price, exposed through plain getters and
 * setters. Nothing is validated; unset strings stay null and price stays 0.0.
 */
package com.zalteno.yijing.model.data;

/**
 * One goods item of the shop grid.
 */
public class ShopGoodsData {
    private String name;
    private String imgUrl;
    private double price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
