package com.lc.xgapp.recycler.item;

/**
 * A group-buy goods: bought alone at price, at group_price by a group of group_num people.
 */
public class CollageShopItem {
    public String goods_id;
    public String title;
    public String file;
    /**
     * Both prices are text as sent; nothing here parses them.
     */
    public String price;
    public String group_price;
    public int group_num;
}
