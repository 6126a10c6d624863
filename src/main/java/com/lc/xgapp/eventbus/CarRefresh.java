package com.lc.xgapp.eventbus;

/**
 * The cart changed: type 0 asks for its count again.
 */
public class CarRefresh {
    /**
     * 0, the count request, is also the value an unset int holds.
     */
    public int type;

    public CarRefresh(int type) {
        this.type = type;
    }
}
