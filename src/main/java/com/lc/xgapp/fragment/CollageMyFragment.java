/*
 * Shows the user's group-buy orders as a paged list with four status tabs, pull-to-refresh and
 * load-more. One MyCollageOrderListGet object serves the tabs, the refresh listener and the first
 * load. Each caller sets its status and page fields and then executes it. Its callback rebuilds
 * the list when what is 0 and appends to it for any other value. currentInfo keeps the last good
 * response so load-more can work out the next page. onActivityCreated creates the DelegateAdapter
 * that the callback writes into, and it sends the first request.
 */
package com.lc.xgapp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.xgapp.R;
import com.lc.xgapp.conn.MyCollageOrderListGet;
import com.lc.xgapp.deleadapter.CollageOrderView;
import com.lc.xgapp.entity.CollageOrderList;
import com.lc.xgapp.utils.ChangeUtils;
import com.lc.xgapp.view.AsyFragmentView;
import com.lc.xgapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * 拼团中心-我的拼团订单
 */
public class CollageMyFragment extends AppV4Fragment {
    @BindView(R.id.collage_my_classily_rec)
    MyRecyclerview recyclerView;
    /**
     * Holds one CollageOrderView at a time; each first-page result clears it and adds a new one.
     */
    public DelegateAdapter delegateAdapter;
    /**
     * Later pages are appended into this adapter's wntjItem list, so a what 0 load must have
     * created it before any what 1 load arrives.
     */
    private CollageOrderView collageOrderView;
    @BindView(R.id.collage_my_all)
    LinearLayout mCollageMyAll;
    @BindView(R.id.collage_my_having)
    LinearLayout mCollageMyHaving;
    @BindView(R.id.collage_my_success)
    LinearLayout mCollageMySuccess;
    @BindView(R.id.collage_my_fail)
    LinearLayout mCollageMyFail;
    @BindView(R.id.collage_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    //1 拼团中 2 拼团成功 3 拼团失败
    private MyCollageOrderListGet myCollageOrderListGet = new MyCollageOrderListGet(new AsyCallBack<CollageOrderList>() {
        // A response whose code is not 0 leaves the list and currentInfo unchanged; onEnd still
        // stops the spinners.
        public void onSuccess(String toast, int what, CollageOrderList info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds the rows already covered; for example total
                // 25, current_page 2 and per_page 10 gives 25 > 20, so load-more stays on, while
                // on page 3 it gives 25 > 30 and load-more is turned off.
                if (info.result.total > info.result.current_page * info.result.per_page) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                // what 0 comes from refresh (execute with 0) and is the replace path, which drops
                // old rows before showing the new page.
                if (what == 0) {
                    delegateAdapter.clear();
                    collageOrderView = new CollageOrderView(getActivity(), info.result.data);
                    delegateAdapter.addAdapter(collageOrderView);
                    // For an empty first page it builds an AsyList with comeType "1", one image
                    // and two strings, and passes it to AsyFragmentView.nothing keyed by
                    // MyCollageOrderListGet.class.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyFragmentView.nothing(getContext(), MyCollageOrderListGet.class, asyList);
                    }
                } else {
                    // Appends the next page to the existing rows; this relies on collageOrderView
                    // from an earlier first-page load.
                    collageOrderView.wntjItem.addAll(info.result.data);
                    collageOrderView.notifyDataSetChanged();
                }
                delegateAdapter.notifyDataSetChanged();
            }
        }

        // Runs after success or failure, so both the refresh and the load-more indicators always
        // stop, whichever one started the request.
        public void onEnd(String toast, int what, Object json) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    /**
     * Last successful response, read by onLoadMore; it stays null until the first code-0 reply.
     */
    public CollageOrderList currentInfo;

    @Override
    protected int layoutId() {
        return R.layout.collage_my;
    }

    //初始化Recycler
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool that this list uses.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // Refresh always restarts at page 1 with what 0, so the current tab's status is kept but
        // all rows are replaced.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                myCollageOrderListGet.page = 1;
                myCollageOrderListGet.execute(getContext(), false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for current_page + 1 only when the last response shows more rows, and uses
                // what 1 so rows are appended.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    myCollageOrderListGet.page = currentInfo.result.current_page + 1;
                    myCollageOrderListGet.execute(getContext(), false, 1);
                } else {
                    // With no response yet, or no further page, it just stops the spinners so the
                    // control does not hang.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
        // The first load asks for all orders: an empty status means no filter, and the All tab is
        // shown as selected to match.
        myCollageOrderListGet.page = 1;
        myCollageOrderListGet.status = "";
        setTab(mCollageMyAll, true);
        myCollageOrderListGet.execute();
    }

    //设置tab样式
    private void setTab(ViewGroup layout, boolean isSelected) {
        // Expects child 0 of the tab to be a TextView and child 1 its underline view; any
        // exception here is caught and the tab styling is skipped.
        try {
            TextView textView = (TextView) layout.getChildAt(0);
            View line = layout.getChildAt(1);

            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            textView.measure(w, h);

            // The underline is as wide as the drawn label text, measured with the TextView's
            // paint, and its height is the scaled value for 4.
            float textWidth = textView.getPaint().measureText(textView.getText().toString());
            int width = Math.round(textWidth);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
            line.setLayoutParams(layoutParams);

            // ChangeUtils styles the selected tab's text and underline; an unselected tab gets the
            // black3c text color and a white underline.
            if (isSelected) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(line);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                line.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
        }

    }

    public void onDestroy() {
        super.onDestroy();
    }

    //点击事件
    @OnClick({R.id.collage_my_all, R.id.collage_my_having, R.id.collage_my_success, R.id.collage_my_fail})
    public void onClick(View view) {
        // Clears all four tabs first so that only the clicked one ends up highlighted.
        setTab(mCollageMyAll, false);
        setTab(mCollageMyHaving, false);
        setTab(mCollageMySuccess, false);
        setTab(mCollageMyFail, false);
        switch (view.getId()) {
            case R.id.collage_my_all: {
                setTab(mCollageMyAll, true);
                // A request is sent only when the status really changes, so tapping the tab that
                // is already active does not reload; page goes back to 1 for the new filter.
                if (!TextUtils.isEmpty(myCollageOrderListGet.status)) {
                    myCollageOrderListGet.status = "";
                    myCollageOrderListGet.page = 1;
                    myCollageOrderListGet.execute();
                }
            }
            break;
            case R.id.collage_my_having: {
                setTab(mCollageMyHaving, true);
                // Calls equals on status, which relies on status being non-null; onActivityCreated
                // sets it to "" before the tabs are used.
                if (!myCollageOrderListGet.status.equals("1")) {
                    myCollageOrderListGet.status = "1";
                    myCollageOrderListGet.page = 1;
                    myCollageOrderListGet.execute();
                }
            }
            break;
            case R.id.collage_my_success: {
                setTab(mCollageMySuccess, true);
                if (!myCollageOrderListGet.status.equals("2")) {
                    myCollageOrderListGet.status = "2";
                    myCollageOrderListGet.page = 1;
                    myCollageOrderListGet.execute();
                }
            }
            break;
            case R.id.collage_my_fail: {
                setTab(mCollageMyFail, true);
                if (!myCollageOrderListGet.status.equals("3")) {
                    myCollageOrderListGet.status = "3";
                    myCollageOrderListGet.page = 1;
                    myCollageOrderListGet.execute();
                }
            }
            break;
        }

    }

}
