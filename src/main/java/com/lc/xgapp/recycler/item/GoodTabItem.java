package com.lc.xgapp.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods block of a goods detail: the shop's recommended goods and the class's ranking.
 */
public class GoodTabItem {
    public String shop_id;
    public String goods_classfy_id;
    /**
     * Both lists start empty, so a goods without recommendations or ranking shows an empty grid.
     */
    public List<Good> recommend = new ArrayList<>();
    public List<Good> ranking = new ArrayList<>();

    /** One goods of the grid. */
    public static class Good {
        public String goods_id;
        public String title;
        public String price;
        public String thumb_img;
    }
}
