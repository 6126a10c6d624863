package com.lc.xgapp.recycler.item;

/**
 * The city the user picked.
 */
public class CityItem {
    /**
     * Only the name is kept; set once by the constructor.
     */
    public String name;

    public CityItem(String name) {
        this.name = name;
    }
}
