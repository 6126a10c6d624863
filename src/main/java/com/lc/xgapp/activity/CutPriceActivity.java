package com.lc.xgapp.activity;

/**
 * Bargains; extra status (boolean) false opens the member's own bargains.
 */
public class CutPriceActivity extends BaseActivity {
}
