package com.lc.xgapp.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of goods: list feeds the two-column rows, singlelist the one-column rows.
 */
public class GoodListInfo {
    public int code;
    public int total;
    public int current_page;
    public int per_page;
    /**
     * Both lists start empty, so either row kind may have nothing to show.
     */
    public List<GoodItem> list = new ArrayList<>();
    public List<GoodItem> singlelist = new ArrayList<>();
}
