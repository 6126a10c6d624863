package com.lc.xgapp.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lc.xgapp.R;
import com.lc.xgapp.fragment.CollageMyFragment;
import com.lc.xgapp.fragment.CollageShopFragment;

/**
 * Group buying: the group-buy goods by category, and the member's group-buy orders.
 */
public class CollageActivity extends TwoPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.string.collage_title, R.string.collage_shop, R.string.collage_my);
    }

    @Override
    protected Fragment newPage(int index) {
        // Index 0 is the shop and any other index is the member's orders; each call makes a new
        // fragment.
        return index == 0 ? new CollageShopFragment() : new CollageMyFragment();
    }

    /** The title bar, under which the list of all categories drops down. */
    public View getTitleRoot() {
        // Null when the layout has no two_page_title.
        return findViewById(R.id.two_page_title);
    }
}
