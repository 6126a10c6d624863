package com.lc.xgapp.activity;

/**
 * The shop's admission was approved: extras "shop_title", "message1", "message2", "copy_url".
 */
public class AuditSuccessActivity extends BaseActivity {
}
