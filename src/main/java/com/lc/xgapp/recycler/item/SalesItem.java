package com.lc.xgapp.recycler.item;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The home's navigation cells (list), parted into the columns' top and bottom cells, with the
 * headlines and the member's shop-application state.
 */
public class SalesItem {
    @SerializedName("nav")
    public List<NewHomeBannerBean> list = new ArrayList<>();
    /**
     * Gson skips transient fields; these two are filled from list after parsing, never from the
     * JSON.
     */
    public transient List<NewHomeBannerBean> list_top = new ArrayList<>();
    public transient List<NewHomeBannerBean> list_bottom = new ArrayList<>();
    /**
     * Empty, not null, when the JSON leaves it out.
     */
    public String in_state = "";
    @SerializedName("hot_list")
    public List<String> hotspotItems = new ArrayList<>();
}
