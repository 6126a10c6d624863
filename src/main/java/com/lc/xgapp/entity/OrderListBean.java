package com.lc.xgapp.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the member's orders (OrderSearchPost).
 */
public class OrderListBean {
    public int code;
    public Result result = new Result();

    public static class Result {
        public int total;
        public int current_page;
        public int per_page;
        /**
         * The orders sit in result.data; a new page holds none.
         */
        public List<Order> data = new ArrayList<>();
    }

    /** An order: its number, goods, amount and state as text. */
    public static class Order {
        public String order_number;
        public String title;
        public String file;
        /**
         * The amount as text, shown as the server writes it.
         */
        public String price;
        public String status_title;
    }
}
