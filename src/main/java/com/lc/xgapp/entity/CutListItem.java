package com.lc.xgapp.entity;

import com.lc.xgapp.recycler.item.CutImageItem;
import com.lc.xgapp.recycler.item.CutShopItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of bargain goods, with the picture shown above them.
 */
public class CutListItem {
    public int code;
    public int total;
    public int current_page;
    public int per_page;
    /**
     * The picture above the list. A new page holds an empty one and no goods.
     */
    public CutImageItem clssfyImageItem = new CutImageItem();
    public List<CutShopItem> list = new ArrayList<>();
}
