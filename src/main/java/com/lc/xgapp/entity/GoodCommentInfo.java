package com.lc.xgapp.entity;

import com.lc.xgapp.recycler.item.GoodCommentItem;
import com.lc.xgapp.recycler.item.GoodDeatilsComentTabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a goods' reviews with the counts of its filters.
 */
public class GoodCommentInfo {
    public int code;
    public int total;
    public int current_page;
    public int per_page;
    /**
     * The filter counts above the reviews. A new page holds a fresh tab item and no reviews.
     */
    public GoodDeatilsComentTabItem tabItem = new GoodDeatilsComentTabItem();
    public List<GoodCommentItem> list = new ArrayList<>();
}
