package com.lc.xgapp.activity;

/**
 * The distributor's income; extras status, order and id (the distribution id).
 */
public class ProfitActivity extends BaseActivity {
}
