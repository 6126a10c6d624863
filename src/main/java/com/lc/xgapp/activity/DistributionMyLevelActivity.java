package com.lc.xgapp.activity;

/**
 * The distributor's level.
 */
public class DistributionMyLevelActivity extends BaseActivity {
}
