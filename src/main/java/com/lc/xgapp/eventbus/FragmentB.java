package com.lc.xgapp.eventbus;

/**
 * Tells the goods detail page whether its top bar and go-to-top button are to show.
 */
public class FragmentB {
    /**
     * true shows the top bar and the go-to-top button; false hides both.
     */
    public boolean isShow;

    public FragmentB(boolean isShow) {
        this.isShow = isShow;
    }
}
