package com.lc.xgapp.activity;

/**
 * Signing in daily for points.
 */
public class IntegralActivity extends BaseActivity {
}
