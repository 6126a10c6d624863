package com.lc.xgapp.recycler.item;

/**
 * An area of the address picker (province, city, county or town).
 */
public class ExpressAddressItem {
    /**
     * id is text, passed on when the next level is loaded.
     */
    public String id;
    public String name;
}
