package com.lc.xgapp.entity;

import java.io.Serializable;

/**
 * A goods of an order taken to after-sale: picture, name, attributes, the order's status and
 * distribution type, and the service asked for (type "1" refund only, "2" return and refund,
 * whether the goods was sent and received).
 */
public class RefundItemData implements Serializable {
    public String file;
    public String goods_name;
    public String attr;
    public String status;
    /**
     * 0 on a new item.
     */
    public int distribution_type;
    /**
     * Both false on a new item: not sent and not received.
     */
    public boolean isSend;
    public boolean isGet;
    public String type;
}
