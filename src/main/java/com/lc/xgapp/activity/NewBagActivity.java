package com.lc.xgapp.activity;

/**
 * The new member's gift bag.
 */
public class NewBagActivity extends BaseActivity {
}
