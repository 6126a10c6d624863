/*
 * Shows the coupon centre as one paged list fed by two requests, one for claimable coupons and one
 * for point exchange; the selected tab decides which one runs. Both requests report to show, which
 * records the paging numbers and fills the list, and both end in finishLoading, which stops the
 * spinners. Pull-to-refresh reloads page 1 and replaces the list. Load-more asks for the next page
 * while the server's total exceeds the pages loaded. Switching tabs reloads page 1 of the other
 * request.
 */
package com.lc.xgapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lc.xgapp.R;
import com.lc.xgapp.conn.CouponCenterExchangePost;
import com.lc.xgapp.conn.CouponCenterGetPost;
import com.lc.xgapp.deleadapter.CouponView;
import com.lc.xgapp.deleadapter.EmptyView;
import com.lc.xgapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.List;

/**
 * Coupon centre: the coupons to claim (all categories) and the coupons to exchange for points,
 * one tab each, paged.
 */
public class GetCouponActivity extends BaseActivity implements View.OnClickListener {
    private SmartRefreshLayout smartRefreshLayout;
    private TextView getTab;
    private TextView exchangeTab;
    private CouponView couponView;
    /**
     * Read by load to pick the request, and written only by selectTab.
     */
    private boolean exchange;
    /**
     * total, currentPage and perPage come from the last response and drive both load-more checks.
     */
    private int total;
    private int currentPage;
    private int perPage;

    /**
     * One request object is reused for every page; its page field is set just before each execute.
     */
    private final CouponCenterGetPost couponCenterGetPost = new CouponCenterGetPost(new AsyCallBack<CouponCenterGetPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterGetPost.Info info) throws Exception {
            show(info.list, type, info.total, info.current_page, info.per_page);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs when the request ends, stopping whichever spinner started the load.
            finishLoading();
        }
    });

    private final CouponCenterExchangePost couponCenterExchangePost = new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterExchangePost.Info info) throws Exception {
            show(info.list, type, info.total, info.current_page, info.per_page);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            finishLoading();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_coupon);
        setTitleName(getString(R.string.coupon_center));
        initRecyclerview((MyRecyclerview) findViewById(R.id.get_coupon_rec));
        smartRefreshLayout = findViewById(R.id.get_coupon_refreshLayout);
        getTab = findViewById(R.id.get_coupon_get);
        exchangeTab = findViewById(R.id.get_coupon_exchange);
        getTab.setOnClickListener(this);
        exchangeTab.setOnClickListener(this);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 25, page 2 and 10 per page, 25 > 20, so page 3 is asked for. After
                // page 3, 25 > 30 is false, so the spinner only stops.
                if (total > currentPage * perPage) {
                    load(currentPage + 1, 1);
                } else {
                    finishLoading();
                }
            }
        });
        // The screen opens on the claim tab, page 1.
        selectTab(false);
    }

    @Override
    public void onClick(View v) {
        selectTab(v.getId() == R.id.get_coupon_exchange);
    }

    private void selectTab(boolean exchange) {
        this.exchange = exchange;
        // The selected tab gets main_color and the other gets s20.
        getTab.setTextColor(ContextCompat.getColor(this, exchange ? R.color.s20 : R.color.main_color));
        exchangeTab.setTextColor(ContextCompat.getColor(this, exchange ? R.color.main_color : R.color.s20));
        load(1, 0);
    }

    /** type 0 replaces the list with the page, 1 appends it. */
    private void load(int page, int type) {
        if (exchange) {
            couponCenterExchangePost.page = page;
            // The type passed here returns as onSuccess's type, which is how show knows whether to
            // replace or append.
            couponCenterExchangePost.execute(context, false, type);
        } else {
            couponCenterGetPost.page = page;
            couponCenterGetPost.execute(context, false, type);
        }
    }

    private void show(List<Item> list, int type, int total, int currentPage, int perPage) {
        this.total = total;
        this.currentPage = currentPage;
        this.perPage = perPage;
        // On the last page, load-more is switched off, so the gesture stops firing.
        smartRefreshLayout.setEnableLoadMore(total > currentPage * perPage);
        if (type != 0) {
            // Appending writes into the adapter kept from the page-1 load; it relies on that load
            // having filled couponView.
            couponView.list.addAll(list);
            couponView.notifyDataSetChanged();
        } else if (list.isEmpty()) {
            // An empty first page replaces the list with the no-coupon image and text.
            AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
            asyList.comeType = "1";
            asyList.list.add(R.mipmap.coupon_no);
            asyList.list.add(R.string.no_coupon);
            setList(new EmptyView(context, asyList));
        } else {
            // Kept in couponView so later pages can append to the same adapter.
            setList(couponView = new CouponView(context, list));
        }
        notifyDate();
    }

    private void finishLoading() {
        // Both are stopped because the callback does not know whether a refresh or a load-more
        // started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }
}
