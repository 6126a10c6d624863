package com.lc.xgapp.recycler.item;

/**
 * The city picked on the home page.
 */
public class CityItem {
    public String name;

    public CityItem(String name) {
        this.name = name;
    }
}
