package com.lc.xgapp.activity;

/**
 * The search of nearby shops.
 */
public class SearchNearbyActivity extends BaseActivity {
}
