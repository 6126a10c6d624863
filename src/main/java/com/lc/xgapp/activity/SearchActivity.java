package com.lc.xgapp.activity;

/**
 * The goods search: extra type 0 searches the goods of every shop.
 */
public class SearchActivity extends BaseActivity {
}
