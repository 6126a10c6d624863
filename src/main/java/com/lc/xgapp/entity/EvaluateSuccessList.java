package com.lc.xgapp.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the member's orders whose goods wait for a review (OrdeEvaluateListPost).
 */
public class EvaluateSuccessList {
    public int code;
    public Result result = new Result();

    public static class Result {
        public int total;
        public int current_page;
        public int per_page;
        /**
         * Empty until filled, so a new page shows no orders.
         */
        public List<Order> data = new ArrayList<>();
    }

    /** An order to review: its number, time and the pictures of its goods. */
    public static class Order {
        public String order_number;
        public String create_time;
        /**
         * Pictures of the order's goods; empty on a new order.
         */
        public List<String> pictures = new ArrayList<>();
    }
}
