package com.lc.xgapp.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the member's lucky draw orders (MyLuckDrawPost).
 */
public class MyLuckDrawBean {
    public int code;
    public Data data = new Data();

    public static class Data {
        public int total;
        public int current_page;
        public int per_page;
        /**
         * The page's draws sit in data.data; the outer data is the page.
         */
        public List<Draw> data = new ArrayList<>();
    }

    /** A draw: the prize, its picture, its state as text and its time. */
    public static class Draw {
        public String title;
        public String file;
        /**
         * The state comes as ready text to show.
         */
        public String status_title;
        public String create_time;
    }
}
