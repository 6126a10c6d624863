package com.lc.xgapp.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lc.xgapp.R;
import com.lc.xgapp.fragment.CutGoodFragment;
import com.lc.xgapp.fragment.CutMyFragment;

/**
 * Bargains: the goods that friends help to cut the price of, and the member's bargains.
 */
public class CutPriceActivity extends TwoPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.string.cut_title, R.string.cut_shop, R.string.cut_my);
    }

    @Override
    protected Fragment newPage(int index) {
        // Index 0 is the goods and any other index is the member's bargains; each call makes a new
        // fragment.
        return index == 0 ? new CutGoodFragment() : new CutMyFragment();
    }
}
