package com.lc.xgapp.eventbus;

import android.view.View;

/**
 * A goods was put in the cart: view is its picture, which flies to the cart.
 */
public class AddCarAnim {
    /**
     * The picture's view, where the flight starts.
     */
    public View view;

    public AddCarAnim(View view) {
        this.view = view;
    }
}
