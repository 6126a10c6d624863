package com.lc.xgapp.activity;

/**
 * The member's level and rights.
 */
public class MemberInfomationActivity extends BaseActivity {
}
