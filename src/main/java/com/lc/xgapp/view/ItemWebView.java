package com.lc.xgapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web page of a goods detail tab.
 */
public class ItemWebView extends WebView {

    /**
     * This adds nothing to WebView; both constructors only pass through.
     */
    public ItemWebView(Context context) {
        super(context);
    }

    public ItemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
