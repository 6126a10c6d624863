package com.lc.xgapp.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the member's reviews (MyEvaluateListPost).
 */
public class MyEvaluateInfo {
    public int code;
    public int total;
    public int current_page;
    public int per_page;
    /**
     * A new page holds no reviews, and a new review holds no pictures.
     */
    public List<Evaluate> list = new ArrayList<>();

    /** A review: the goods it is about, its text, time and pictures. */
    public static class Evaluate {
        /**
         * title names the goods, not the review.
         */
        public String title;
        public String content;
        public String create_time;
        public List<String> pictures = new ArrayList<>();
    }
}
