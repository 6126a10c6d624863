/*
 * Confirms an exchange of a points item. It loads the item by the "integral_order_id" extra
 * through ExchangePost, shows address and item rows through a DelegateAdapter, and submits the
 * order when the button is tapped. The load callback stores the response in currentInfo and hands
 * it to both adapters. It sets payType to 0 when the price is empty or zero and to 1 otherwise.
 * onClick then sends ExchangeGoodPost for a points-only order, which on success moves to the
 * points record screen, or PriceExchangeGoodPost, which opens the cash checkout screen.
 */
package com.lc.xgapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.xgapp.R;
import com.lc.xgapp.conn.ExchangeGoodPost;
import com.lc.xgapp.conn.ExchangePost;
import com.lc.xgapp.conn.PriceExchangeGoodPost;
import com.lc.xgapp.deleadapter.ExchangeGoodAdapter;
import com.lc.xgapp.deleadapter.OrderConfirmAddressAdapter;
import com.lc.xgapp.entity.Address;
import com.lc.xgapp.entity.Info;
import com.lc.xgapp.eventbus.IntegralBean;
import com.lc.xgapp.utils.ChangeUtils;
import com.lc.xgapp.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 兑换确认订单
 */

public class ExchangeActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.exchange_integral)
    TextView integral;

    @BindView(R.id.exchange_exchange)
    TextView exchange;
    @BindView(R.id.exchange_rec)
    RecyclerView recyclerview;
    @BindView(R.id.exchange_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter adapter;
    public ExchangeGoodAdapter exchangeGoodAdapter;
    public ExchangePost.Info currentInfo;
    public OrderConfirmAddressAdapter confirmAddressAdapter;
    public Address address;
    /**
     * 0 means points only and 1 means points plus cash. Each successful load sets it, and onClick
     * reads it.
     */
    public int payType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_good);
        initView();

    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.dhsp));
        virtualLayoutManager = new VirtualLayoutManager(context);
        recyclerview.setLayoutManager(virtualLayoutManager);
        // Load-more stays off, and onLoadMore below only stops the spinners.
        smartRefreshLayout.setEnableLoadMore(false);

        adapter = new DelegateAdapter(virtualLayoutManager);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(pool);
        // View type 0 may keep up to 10 recycled views in the pool.
        pool.setMaxRecycledViews(0, 10);

        // Both adapters start while currentInfo is still null, and the load callback fills them in
        // before it refreshes the list.
        confirmAddressAdapter = new OrderConfirmAddressAdapter(context, currentInfo);
        adapter.addAdapter(confirmAddressAdapter);

        exchangeGoodAdapter = new ExchangeGoodAdapter(context, currentInfo);
        adapter.addAdapter(exchangeGoodAdapter);

        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Refresh reuses the integral_id set in initView, so it reloads the same item.
                exchangePost.execute(context, false);
            }
        });
        ChangeUtils.setTextColor(integral);
        ChangeUtils.setViewBackground(exchange);
        // The id must be set before the first execute, because refresh and the points-only order
        // both read it back from exchangePost.
        exchangePost.integral_id = getIntent().getStringExtra("integral_order_id");
        exchangePost.execute(context, true);
    }

    @OnClick(R.id.exchange_exchange)
    public void onClick() {
        // Nothing can be ordered until the details have loaded.
        if (currentInfo == null) {
            return;
        }
        // The address adapter holds the loaded response, so a response without an address blocks
        // ordering and shows a toast asking the user to add one.
        if (confirmAddressAdapter.address.address == null) {
            ToastUtils.showShort("请添加收货地址");
            return;
        }
        if (payType == 0) {
            // For a points-only order, the address fields come from the address adapter's data,
            // the quantity is fixed at "1" and from is "4".
            exchangeGoodPost.integral_id = exchangePost.integral_id;
            exchangeGoodPost.number="1";

            exchangeGoodPost.province = confirmAddressAdapter.address.address.province;
            exchangeGoodPost.city = confirmAddressAdapter.address.address.city;
            exchangeGoodPost.area = confirmAddressAdapter.address.address.area;
            exchangeGoodPost.street = confirmAddressAdapter.address.address.street;
            exchangeGoodPost.address = confirmAddressAdapter.address.address.address;
            exchangeGoodPost.name = confirmAddressAdapter.address.address.name;
            exchangeGoodPost.phone = confirmAddressAdapter.address.address.phone;
            exchangeGoodPost.from = "4";
            exchangeGoodPost.lat = confirmAddressAdapter.address.address.lat + "";
            exchangeGoodPost.lng = confirmAddressAdapter.address.address.lng + "";
            exchangeGoodPost.execute(context, true);
        } else {
            // For a points-plus-cash order, the id and address come from currentInfo rather than
            // from the adapter.
            priceExchangeGoodPost.integral_id = currentInfo.id;
            priceExchangeGoodPost.number="1";

            priceExchangeGoodPost.province = currentInfo.address.province;
            priceExchangeGoodPost.city =currentInfo.address.city;
            priceExchangeGoodPost.area = currentInfo.address.area;
            priceExchangeGoodPost.street = currentInfo.address.street;
            priceExchangeGoodPost.address =currentInfo.address.address;
            priceExchangeGoodPost.lat = currentInfo.address.lat + "";
            priceExchangeGoodPost.lng = currentInfo.address.lng +"";
            priceExchangeGoodPost.name = currentInfo.address.name;
            priceExchangeGoodPost.phone = currentInfo.address.phone;
            priceExchangeGoodPost.from = "4";
            priceExchangeGoodPost.execute();
        }


    }

    public ExchangePost exchangePost = new ExchangePost(new AsyCallBack<ExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExchangePost.Info info) throws Exception {
            // A non-zero code changes nothing, and the spinners are still stopped in onEnd.
            if (info.code == 0) {
                currentInfo = info;
                confirmAddressAdapter.address = info;
                exchangeGoodAdapter.currentInfo = info;
                adapter.notifyDataSetChanged();

                // An empty price, or one that parses to 0 such as "0.00", means points only. A
                // price such as "12.5" shows as the integral followed by "积分+ ¥12.5" and selects
                // the cash path.
                if (TextUtil.isNull(info.price) || Float.valueOf(info.price)==0){
                    payType=0;
                    integral.setText("消耗积分: " + info.integral );
                }else {
                    payType=1;
                    integral.setText("消耗积分: " + info.integral+"积分+ ¥"+info.price);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

    });


    private ExchangeGoodPost exchangeGoodPost = new ExchangeGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server's message is shown whatever the code is.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new IntegralBean(4));
                setBroad(1);
                // The record screen is opened before this screen and the detail screen are
                // finished, so it stays on top once the exchange flow closes.
                startVerifyActivity(IntegralRecordActivity.class);
                ActivityStack.finishActivity(ExchangeActivity.class);
                ActivityStack.finishActivity(IntegralGoodDetailsActivity.class);
            }
        }

    });

    private PriceExchangeGoodPost priceExchangeGoodPost = new PriceExchangeGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // Opens the checkout screen with the returned order number and the price from the
            // loaded details.
            startActivity(new Intent(context, JfShouYinActivity.class)
                    .putExtra("order_number",info.data.order_number)
                    .putExtra("price",currentInfo.price)
            );
        }

    });

}
