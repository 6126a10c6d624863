package com.lc.xgapp.recycler.item;

/**
 * What the order-success header shows: the kind of goods bought and the amount paid.
 */
public class OrderSuccessTitleItem {
    public String goods_type;
    public String money;

    /**
     * Both values are shown as given; money is not formatted here.
     */
    public OrderSuccessTitleItem(String goods_type, String money) {
        this.goods_type = goods_type;
        this.money = money;
    }
}
