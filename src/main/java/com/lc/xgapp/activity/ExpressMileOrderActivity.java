/*
 * Lists orders of distribution type "3" in pages, filtered by a six-label status tab bar, through
 * one shared OrderSearchPost whose page and status fields each caller sets before calling execute.
 * The tab callbacks, pull-to-refresh and the OrderItem event all restart at page 1, while
 * load-more asks for the page after the one held in currentInfo. The response callback either
 * rebuilds the adapter or appends to it, and recomputes the refresh layout's load-more and refresh
 * switches on every successful response. EventBus registration made in initView is undone in
 * onDestroy.
 */
package com.lc.xgapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.xgapp.R;
import com.lc.xgapp.conn.OrderSearchPost;
import com.lc.xgapp.deleadapter.MyOrderAdapter;
import com.lc.xgapp.entity.OrderListBean;
import com.lc.xgapp.eventbus.OrderItem;
import com.lc.xgapp.view.AsyActivityView;
import com.lc.xgapp.view.MyRecyclerview;
import com.lc.xgapp.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpressMileOrderActivity extends BaseActivity
{
    
    
    
    /**
     * Last successful response; onLoadMore reads its paging numbers to pick the next page, so
     * until the first load succeeds it is null and load-more requests nothing.
     */
    public OrderListBean currentInfo;
    
    /**
     * Rebuilt on each type-0 response that has rows; the append branch of onSuccess relies on it
     * already holding an earlier page.
     */
    public MyOrderAdapter myOrderAdapter;
    
    
    @BindView(R.id.express_mile_order_shorder)
    TextView mShorder;
    @BindView(R.id.express_mile_order_search)
    ImageView mSearch;
    @BindView(R.id.express_mile_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.express_mile_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.express_mile_order_ordertab)
    OrderFiveTabBar mOrderTab;
    
    /**
     * Six tab labels, all added in initView before initTab hands them to the tab bar.
     */
    public List<String> list = new ArrayList<>();
    
    /**
     * One request object shared by every caller, so each request goes out with whatever page,
     * status and distribution_type were last set on it.
     */
    public OrderSearchPost orderSearchPost = new OrderSearchPost(new AsyCallBack<OrderListBean>()
    {
        @Override
        public void onSuccess(String toast, int type, OrderListBean orderListBean) throws Exception
        {
            // Responses with a non-zero code change nothing on screen here.
            if (orderListBean.code == 0)
            {
                currentInfo = orderListBean;
                
                // More pages exist while total exceeds the rows served so far: total 25, page 2,
                // 10 per page gives 25 > 20, so load-more stays on; on page 3, 25 > 30 fails and
                // it turns off.
                smartRefreshLayout.setEnableLoadMore(orderListBean.result.total > orderListBean.result.current_page * orderListBean.result.per_page);
                // Pull-to-refresh is turned off only when the server reports no orders at all.
                smartRefreshLayout.setEnableRefresh(orderListBean.result.total != 0);//完全没有数据
                
                // Type 0, sent by onRefresh, replaces the list; any other type, such as the 1 sent
                // by onLoadMore, appends.
                if (type == 0)
                {
                    if (orderListBean.result.data.size() == 0)
                    {
                        // An empty first page requests the empty-state view, with one image and
                        // two messages, instead of building an adapter.
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, OrderSearchPost.class, asyList);
                    }
                    else
                    {
                        // The adapter is given the status this request was made with.
                        myOrderAdapter = new MyOrderAdapter(ExpressMileOrderActivity.this, orderListBean.result.data, getViewPool(), orderSearchPost.status);
                        setList(myOrderAdapter);
                    }
                }
                else
                {
                    // Adds the next page after the rows already shown rather than replacing them.
                    myOrderAdapter.orderList.addAll(orderListBean.result.data);
                    myOrderAdapter.notifyDataSetChanged();
                }
                
                notifyDate();
            }
        }
        
        @Override
        public void onEnd(String toast, int type) throws Exception
        {
            // Both indicators are stopped because the same callback serves refresh and load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_mile_order);
        initView();
    }
    
    public void initView()
    {
        // Binding must come first, since everything below uses the bound views.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        setTitleName(getResources().getString(R.string.kdyjdd));
        list.add(getResources().getString(R.string.all));
        list.add(getResources().getString(R.string.dfk));
        list.add(getResources().getString(R.string.dfh));
        list.add(getResources().getString(R.string.dsh));
        list.add(getResources().getString(R.string.dpj));
        list.add(getResources().getString(R.string.ygb));

        // Every tab resets to page 1 before querying, so a switch from a deep page never asks for
        // a page the new filter may lack; distribution_type is left as set below.
        mOrderTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "";//不传查询全部
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick2() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "0";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick3() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "1";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick4() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "2";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick5() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "3";
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick6() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "6";
                orderSearchPost.execute(true);
            }
        });
        // Defaults for the first load; distribution_type is set only here, so every later request
        // keeps "3".
        orderSearchPost.page = 1;
        orderSearchPost.distribution_type = "3";
        orderSearchPost.status = "";
        // initTab follows setOnOrderFunctionCallBack and the default query, so the click on the
        // initial tab reaches the callback and loads with them.
        mOrderTab.initTab(list,5);
        
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener()
        {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout)
            {
                // Same page test as in onSuccess, on the stored response; when it fails both
                // indicators are stopped at once so the spinner does not hang.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page)
                {
                    // Next page is one past the last page served, e.g. current_page 2 asks for
                    // page 3.
                    orderSearchPost.page = currentInfo.result.current_page + 1;
                    orderSearchPost.execute(context, false, 1);
                }
                else
                {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }
            
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout)
            {
                // Refresh reloads page 1 with type 0, keeping the current tab's status, so
                // onSuccess rebuilds the list.
                orderSearchPost.page = 1;
                orderSearchPost.execute(context, false, 0);
            }
        });
        
    }
    
    
    @OnClick({R.id.express_mile_order_shorder, R.id.express_mile_order_search})
    public void onClick(View view)
    {
        // The order text goes through startVerifyActivity; the search icon opens
        // SearchOrderActivity with the extra "status" set to "1".
        switch (view.getId())
        {
            case R.id.express_mile_order_shorder:
                startVerifyActivity(RefundReturnActivity.class);
                break;
            case R.id.express_mile_order_search:
                startActivity(new Intent(this, SearchOrderActivity.class).putExtra("status", "1"));
                break;
            default:
                break;
        }
    }
    
    /**
     * POSTING delivers on the poster's thread; any OrderItem event reloads page 1 under the
     * current tab's status.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem event)
    {
        orderSearchPost.page = 1;
        orderSearchPost.execute(context, false);
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Without this, events would keep reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    
    
}
