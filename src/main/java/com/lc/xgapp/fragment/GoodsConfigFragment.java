/*
 * Fragment that shows one web page whose address comes from the "str" argument;
 * GoodsDetailFragment uses it for both a goods item's intro and its config section. Its
 * WebViewClient keeps the view on that page by consuming every navigation, and it lifts the
 * network-image block once a page finishes loading. The lifecycle callbacks pause, resume and
 * destroy the web view together with the fragment.
 */
package com.lc.xgapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import butterknife.BindView;

import com.lc.xgapp.R;
import com.lc.xgapp.activity.BaseActivity;
import com.lc.xgapp.view.ItemWebView;
import com.zcx.helper.fragment.AppV4Fragment;

public class GoodsConfigFragment extends AppV4Fragment {
    @BindView(R.id.wv_detail)
    public ItemWebView wv_detail;
    private WebSettings webSettings;
    public BaseActivity activity;
    public ListView lv_config;

    @Override
    protected int layoutId() {
        return R.layout.fragment_item_info_web;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, otherwise this cast throws ClassCastException.
        activity = (BaseActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        webSettings = wv_detail.getSettings();
        wv_detail.setWebViewClient(new GoodsDetailWebViewClient());
        Bundle bundle = getArguments();
        // Without arguments nothing is loaded and the web view stays blank.
        if (bundle != null) {
            wv_detail.loadUrl(bundle.getString("str"));
            Log.e("onActivityCreated: ", bundle.getString("str"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            // pauseTimers acts on every WebView in the process, not just this one; resumeTimers in
            // onResume undoes it.
            wv_detail.pauseTimers();
            wv_detail.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wv_detail != null) {
            wv_detail.resumeTimers();
            wv_detail.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (wv_detail != null) {
            // Destroying the web view releases its resources, and it must not be used afterwards.
            wv_detail.destroy();
        }
        super.onDestroy();
    }

    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 拦截所有跳转，不打开新页面
            return true;
        }

        /**
         * 页面加载完之后调用
         *
         * @param view
         * @param url
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webSettings.setBlockNetworkImage(false);
        }
    }
}
