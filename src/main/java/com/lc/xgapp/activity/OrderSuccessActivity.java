/*
 * Shows the order-success screen: a header built from the payment result and a paged two-column
 * goods list below it. Loading is chained: initView sets out_trade_no on distributionBecome and
 * runs it, and its success callback fills the distribution flags and runs orderSuccessListPost
 * with the IsBecomeModel as tag. A list response with type 0 builds the header and either an
 * empty-state view or the goods view; any other type appends to the goods view already there.
 * currentInfo holds the last page's counts, which both the list callback and the load-more
 * listener read to decide whether another page exists.
 */
package com.lc.xgapp.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.xgapp.R;
import com.lc.xgapp.conn.DistributionBecome;
import com.lc.xgapp.conn.GoodSearchListPost;
import com.lc.xgapp.conn.OrderSuccessListPost;
import com.lc.xgapp.deleadapter.TwoListGoodsView;
import com.lc.xgapp.entity.GoodListInfo;
import com.lc.xgapp.entity.IsBecomeModel;
import com.lc.xgapp.entity.Refresh;
import com.lc.xgapp.recycler.item.OrderSuccessTitleItem;
import com.lc.xgapp.recycler.view.OrderSuccessTitleView;
import com.lc.xgapp.view.AsyActivityView;
import com.lc.xgapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSuccessActivity extends BaseActivity {
    @BindView(R.id.order_success_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.order_success_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public List<Item> list = new ArrayList<>();
    public GoodListInfo currentInfo;
    private String out_trade_no;
    private String pay_order_type;
    private OrderSuccessTitleView titleView;
    private TwoListGoodsView twoListGoodsView;
    /**
     * The list request only starts when this check returns code 0, so a non-zero code leaves the
     * screen without header or goods.
     */
    private DistributionBecome distributionBecome = new DistributionBecome(new AsyCallBack<IsBecomeModel>() {
        @Override
        public void onSuccess(String toast, int code, IsBecomeModel model) throws Exception {
            super.onSuccess(toast, code, model);
            if (model.code == 0) {
                // Flags come from the goods_type extra: "0" gives is_distribution "0", any other
                // value gives "1"; only "2" gives is_distributor "1". For example goods_type "2"
                // sends "1" and "1", and goods_type "1" sends "1" and "0".
                orderSuccessListPost.is_distribution = getIntent().getStringExtra("goods_type").equals("0") ? "0" : "1";
                orderSuccessListPost.is_distributor = getIntent().getStringExtra("goods_type").equals("2") ? "1" : "0";
                // The model is passed on as the request tag, and the list callback casts that tag
                // back to IsBecomeModel to build the header.
                orderSuccessListPost.execute(model);
            }
        }
    });
    public OrderSuccessListPost orderSuccessListPost = new OrderSuccessListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, Object tag, GoodListInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds the items loaded so far. With total 25 and
                // per_page 10, page 2 gives 25 > 20 and keeps load-more on; page 3 gives 25 > 30,
                // which turns it off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // This re-enables pull-to-refresh, which initView turns off until the first
                // response arrives.
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                if (type == 0) {
                    titleView = new OrderSuccessTitleView((IsBecomeModel) tag, pay_order_type, out_trade_no, context, new OrderSuccessTitleItem(getIntent().getStringExtra("goods_type"), getIntent().getStringExtra("money")));
                    addList(titleView);
                    // An empty first page shows the shared empty-state view instead of a goods
                    // view, so twoListGoodsView stays null in that case.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_search_good);
                        asyList.list.add(R.string.hgcyss);
                        AsyActivityView.nothing(context, GoodSearchListPost.class, asyList);
                    } else {
                        twoListGoodsView = new TwoListGoodsView(context, info.list);
                        addList(twoListGoodsView);
                    }
                } else {
                    // Appending relies on twoListGoodsView having been created by an earlier type
                    // 0 response.
                    twoListGoodsView.goodsItem.addAll(info.list);
                    twoListGoodsView.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        // Both indicators are closed here so that neither spinner is left running once a request
        // has ended.
        @Override
        public void onEnd(String toast, int code) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.order_success));
        // Registration is paired with the unregister call in onDestroy; an activity left
        // registered after it is destroyed would still receive events.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A null currentInfo means no page has loaded yet; in that case, or when every
                // item is loaded, the spinner is simply closed.
                if (currentInfo == null || currentInfo.total <= currentInfo.current_page * currentInfo.per_page) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                } else {
                    orderSuccessListPost.page = currentInfo.current_page + 1;
                    // Type 1 sends the callback to its append branch rather than rebuilding the
                    // header.
                    orderSuccessListPost.execute(context, false, 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

        out_trade_no = getIntent().getStringExtra("out_trade_no");
        pay_order_type = getIntent().getStringExtra("pay_order_type");

        // out_trade_no must be set before execute, because the request reads it when it runs.
        distributionBecome.out_trade_no = out_trade_no;
        distributionBecome.execute();


    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRefreshEvent(Refresh refresh) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
