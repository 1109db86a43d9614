package com.zalteno.yijing.ui.books.placeholder;

import java.util.ArrayList;
import java.util.List;

/**
 * Sample books shown on every page of the books tab until books come from a server.
 */
public class PlaceholderContent {

    public static final List<PlaceholderItem> ITEMS = new ArrayList<>();

    private static final int COUNT = 10;

    static {
        for (int i = 1; i <= COUNT; i++) {
            ITEMS.add(new PlaceholderItem(String.valueOf(i), "书籍 " + i, "书籍 " + i + " 的简介"));
        }
    }

    public static class PlaceholderItem {
        public final String id;
        public final String content;
        public final String details;

        public PlaceholderItem(String id, String content, String details) {
            this.id = id;
            this.content = content;
            this.details = details;
        }
    }
}
