/*
 * Plain holder for a book's name, description and image string, with no accessors.
 */
package com.zalteno.yijing.data;

public class BooksDataSource {
    private String bookName;
    private String description;
    private String image;
}
