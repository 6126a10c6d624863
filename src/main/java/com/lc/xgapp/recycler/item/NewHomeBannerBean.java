package com.lc.xgapp.recycler.item;

/**
 * A navigation cell of the home: type "2" opens the search results of the goods class in name;
 * otherwise name names the screen (group, cut, coupon, sign_in, merchant, ...).
 */
public class NewHomeBannerBean {
    public String img;
    public String title;
    /**
     * Compared as text: "2" opens search, any other value goes by name.
     */
    public String type;
    public String name;
}
