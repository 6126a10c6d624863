/*
 * Opens a page of the app in a WebView: the static starter packs a title and a URL into the
 * launching Intent, and onCreate reads both back under the same extra keys, shows the title and
 * loads the URL with JavaScript turned on.
 */
package com.lc.xgapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lc.xgapp.R;

/**
 * Shows a web page: extra "file" is its URL and "goods_name" the title.
 */
public class WebActivity extends BaseActivity {

    /**
     * Callers use this so the extra keys always match the ones onCreate reads; passing a null url
     * leaves the page blank.
     */
    public static void startActivitys(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", title).putExtra("file", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setTitleName(getIntent().getStringExtra("goods_name"));
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the user taps loading inside this view instead of
        // opening an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("file"));
    }
}
