package com.lc.xgapp.activity;

/**
 * The member's points and the daily sign-in.
 */
public class IntegralActivity extends BaseActivity {
}
