/*
 * Holds one page of bargain orders with its paging counts. result and its list start non-null, so
 * a new object reads as an empty page.
 */
package com.lc.xgapp.entity;

import com.lc.xgapp.recycler.item.CutOrderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the member's bargains.
 */
public class CutOrderList {
    public int code;
    public Result result = new Result();

    public static class Result {
        public int total;
        public int current_page;
        public int per_page;
        public List<CutOrderItem> data = new ArrayList<>();
    }
}
