/*
 * Shows the user's lucky-draw records as a paged list filtered by three status tabs. It reloads on
 * pull-to-refresh, on load-more and whenever an OrderItem event is posted. All loads share
 * myLuckDrawPost: tabs set its status and reset the page, refresh resets the page, and load-more
 * requests the page after currentInfo's. The callback stores each successful response in
 * currentInfo and either rebuilds or extends the adapter. The activity stays registered with the
 * default EventBus from initView until onDestroy.
 */
package com.lc.xgapp.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.xgapp.R;
import com.lc.xgapp.conn.MyLuckDrawPost;
import com.lc.xgapp.deleadapter.MyLuckDrawView;
import com.lc.xgapp.entity.MyLuckDrawBean;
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

public class MyLuckDrawActivity extends BaseActivity {
    @BindView(R.id.luck_draw_record_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.luck_draw_tab)
    OrderFiveTabBar mTab;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.luck_draw_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private MyLuckDrawView adapter;

    /**
     * Latest successful response; its nested data holds the paging numbers and the rows. It is
     * null before the first answer, and while it is null load-more only stops the spinners.
     */
    public MyLuckDrawBean currentInfo;

    /**
     * Tab labels in tab order, paired by the callbacks with the statuses "all", "2" and "3".
     */
    public List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_draw);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.wdcj));
        // Registration comes after binding, so an event cannot start a reload before the refresh
        // layout that the callback touches exists.
        EventBus.getDefault().register(this);
        list.add("全部");
        list.add("待收货");
        list.add("已获得");
        initRecyclerview(recyclerview);
        // Over-scroll drag is allowed, but the bounce is turned off.
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same paging test as the response callback. With total 30, page 3 and 10 per
                // page, 30 > 30 fails, so no fourth page is requested and the spinners are stopped
                // instead.
                if (currentInfo != null && currentInfo.data.total > currentInfo.data.current_page * currentInfo.data.per_page) {
                    myLuckDrawPost.page = currentInfo.data.current_page + 1;
                    // Passes 1, the what value onSuccess handles as an append, while refresh
                    // passes 0 for a rebuild.
                    myLuckDrawPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute(context, false, 0);
            }
        });
        mTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Status is the filter the request sends. Page goes back to 1 so the filtered list
                // starts at its first page.
                myLuckDrawPost.status = "all";
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute();
            }

            @Override
            public void onClick2() {
                myLuckDrawPost.status = "2";
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute();
            }

            @Override
            public void onClick3() {
                myLuckDrawPost.status = "3";
                myLuckDrawPost.page = 1;
                myLuckDrawPost.execute();
            }

            @Override
            public void onClick4() {

            }

            @Override
            public void onClick5() {

            }

            @Override
            public void onClick6() {

            }
        });
        mTab.initTab(list, 2);

    }

    /**
     * Initialized with the instance, before onCreate runs, so initView's listeners and onEvent can
     * use it.
     */
    public MyLuckDrawPost myLuckDrawPost = new MyLuckDrawPost(new AsyCallBack<MyLuckDrawBean>() {
        @Override
        public void onSuccess(String toast, int what, MyLuckDrawBean info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more is enabled only while rows remain by the same arithmetic. Refresh is
                // turned off when the total is zero.
                smartRefreshLayout.setEnableLoadMore(info.data.total > info.data.current_page * info.data.per_page);
                smartRefreshLayout.setEnableRefresh(info.data.total != 0);
                if (what == 0) {
                    // The adapter is built and set even for an empty first page, and then the
                    // placeholder is shown.
                    adapter = new MyLuckDrawView(context, info.data.data);
                    setList(adapter);
                    if (info.data.data.size() == 0) {
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType = "1";
                        list.list.add(R.mipmap.order_no);
                        list.list.add(R.string.zwxgjl);
                        AsyActivityView.nothing(context, MyLuckDrawPost.class, list);
                    }
                } else {
                    // Later pages extend the adapter's own list, so rows build up until the next
                    // what 0 rebuild.
                    adapter.myLuckDrawItems.addAll(info.data.data);
                    adapter.notifyDataSetChanged();
                }

                notifyDate();
            }

        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // One callback serves both gestures, so both indicators are stopped.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * POSTING delivers the event on the poster's thread; the reload starts again from page one
     * with the current status.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem item) {
        myLuckDrawPost.page = 1;
        myLuckDrawPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
