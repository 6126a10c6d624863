package com.lc.xgapp.recycler.item;

/**
 * The review counts of a goods per filter; allChosen while "all" is the chosen filter.
 */
public class GoodDeatilsComentTabItem {
    /**
     * True from the start, so a fresh tab row shows "all" chosen.
     */
    public boolean allChosen = true;
    public int all_num;
    public int good_num;
    public int medium_num;
    public int negative_num;
    public int file_num;
    public int video_num;
}
