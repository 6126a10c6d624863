package com.lc.xgapp.activity;

/**
 * The shop's spokespersons.
 */
public class SpokespersonActivity extends BaseActivity {
}
