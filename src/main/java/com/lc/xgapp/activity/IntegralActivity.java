package com.lc.xgapp.activity;

/**
 * The member's points.
 */
public class IntegralActivity extends BaseActivity {
}
