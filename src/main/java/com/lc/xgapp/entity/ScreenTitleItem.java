package com.lc.xgapp.entity;

/**
 * The title of a group of the filter drawer.
 */
public class ScreenTitleItem {
    /**
     * Shown as is above its group of choices.
     */
    public String title;

    public ScreenTitleItem(String title) {
        this.title = title;
    }
}
