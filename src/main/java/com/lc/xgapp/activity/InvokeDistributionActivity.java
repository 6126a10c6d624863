package com.lc.xgapp.activity;

/**
 * Inviting others to the distribution; extra id is the distributor's id.
 */
public class InvokeDistributionActivity extends BaseActivity {
}
