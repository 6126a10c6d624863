package com.lc.xgapp.eventbus;

/**
 * Asks MainActivity to show the tab at this position.
 */
public class MainItem {
    /**
     * The tab's place in MainActivity's tab row.
     */
    public int position;

    public MainItem(int position) {
        this.position = position;
    }
}
