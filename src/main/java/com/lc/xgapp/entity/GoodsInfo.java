/*
 * Holds one page of group-buy goods with its total, page number and page size. list starts empty.
 */
package com.lc.xgapp.entity;

import com.lc.xgapp.recycler.item.CollageShopItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of group-buy goods.
 */
public class GoodsInfo {
    public int code;
    public int total;
    public int current_page;
    public int per_page;
    public List<CollageShopItem> list = new ArrayList<>();
}
