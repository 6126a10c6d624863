/*
 * Holds one page of group-buy orders with its paging counts. result and its list start non-null,
 * so a new object reads as an empty page.
 */
package com.lc.xgapp.entity;

import com.lc.xgapp.recycler.item.CollageOrderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the member's group-buy orders.
 */
public class CollageOrderList {
    public int code;
    public Result result = new Result();

    public static class Result {
        public int total;
        public int current_page;
        public int per_page;
        public List<CollageOrderItem> data = new ArrayList<>();
    }
}
