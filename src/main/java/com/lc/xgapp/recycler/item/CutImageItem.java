package com.lc.xgapp.recycler.item;

/**
 * The picture above the bargain goods; file is empty when there is none.
 */
public class CutImageItem {
    /**
     * Test for empty as well as null before loading the picture.
     */
    public String file;
}
