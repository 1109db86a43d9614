/*
 * Bean for one shopping-cart line: count, image reference, title, price and type, with plain
 * accessors. count defaults to 0 and price to 0.0 until set, and nothing here checks that count is
 * positive or works out a line total.
 */
package com.zalteno.yijing.model.data;

/**
 * One cart item.
 */
public class ShopCarData {
    private int count;
    private String img;
    private String title;
    private double price;
    private String type;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
