package com.lc.xgapp.activity;

/**
 * The brands of the shops.
 */
public class BrandSelectionActivity extends BaseActivity {
}
