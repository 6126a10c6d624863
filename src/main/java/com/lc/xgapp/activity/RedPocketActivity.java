package com.lc.xgapp.activity;

/**
 * The member's red packets.
 */
public class RedPocketActivity extends BaseActivity {
}
