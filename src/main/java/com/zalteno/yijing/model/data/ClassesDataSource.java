/*
 * Plain bean for one course entry: a title, description, image reference, price and book count,
 * each with a getter and setter and no checks. Nothing limits the values, so price stays 0.0 and
 * bookCount stays 0 until they are set.
 */
package com.zalteno.yijing.model.data;

/**
 * One course of the course list.
 */
public class ClassesDataSource {
    private String title;
    private String description;
    private String image;
    private double price;
    private int bookCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }
}
