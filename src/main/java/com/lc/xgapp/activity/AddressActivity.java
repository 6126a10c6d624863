package com.lc.xgapp.activity;

/**
 * The member's delivery addresses.
 */
public class AddressActivity extends BaseActivity {
}
