package com.lc.xgapp.recycler.item;

/**
 * A picture of the home page: a banner or the shop's theme picture.
 */
public class ThemeBean {
    /**
     * file is the picture's address, loaded as given.
     */
    public String file;
}
