package com.lc.xgapp.activity;

/**
 * A points goods.
 */
public class IntegralGoodDetailsActivity extends BaseActivity {
}
