package com.lc.xgapp.activity;

/**
 * The member card.
 */
public class MemberActivity extends BaseActivity {
}
