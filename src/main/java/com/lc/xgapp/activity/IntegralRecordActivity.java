package com.lc.xgapp.activity;

/**
 * The member's points exchanges.
 */
public class IntegralRecordActivity extends BaseActivity {
}
