/*
 * Lists the user's bargain orders under four tabs, each mapped to a status value from "0" to "3",
 * with pull-to-refresh and paging. Tab clicks, the initial load and any CutOrderItem posted on
 * EventBus all set page to 1 and go through the one myCutOrderListGet. Its status field keeps the
 * chosen tab across refresh and load-more. The callback rebuilds the adapter when what is 0 and
 * appends otherwise, and currentInfo keeps the last page for the load-more test. setTab styles a
 * tab's text and underline, and the EventBus registration runs from onCreateView to onDestroy.
 */
package com.lc.xgapp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.lc.xgapp.conn.MyCutOrderListGet;
import com.lc.xgapp.deleadapter.CutMyOrderAdapter;
import com.lc.xgapp.entity.CutOrderList;
import com.lc.xgapp.recycler.item.CutOrderItem;
import com.lc.xgapp.utils.ChangeUtils;
import com.lc.xgapp.view.AsyFragmentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CutMyFragment extends AppV4Fragment {

    @BindView(R.id.cut_my_classily_rec)
    RecyclerView recyclerview;

    @BindView(R.id.cut_my_all)
    LinearLayout mCutMyAll;
    @BindView(R.id.cut_my_having)
    LinearLayout mCutMyHaving;
    @BindView(R.id.cut_my_success)
    LinearLayout mCutMySuccess;
    @BindView(R.id.cut_my_fail)
    LinearLayout mCutMyFail;

    @BindView(R.id.cut_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public DelegateAdapter delegateAdapter;
    public CutMyOrderAdapter adapter;
    public CutOrderList currentInfo;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Only view type 0 gets a pool of up to 10 recycled holders; other view types keep the
        // default limit.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(delegateAdapter);


        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This uses the same test as the goods list, but on the nested result. For
                // example, with total 12 and per_page 10, page 1 gives 12 > 10, so page 2 is
                // requested; at page 2, 12 > 20 is false.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    myCutOrderListGet.page = currentInfo.result.current_page + 1;
                    // what 1 makes onSuccess append to the current adapter's list.
                    myCutOrderListGet.execute(getContext(), false, 1);
                } else {
                    // No request runs here, so onEnd won't close the indicators; it has to be done
                    // directly.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // status is left untouched, so a refresh reloads page 1 of whichever tab is
                // selected, with what 0 to rebuild.
                myCutOrderListGet.page = 1;
                myCutOrderListGet.execute(getContext(), false, 0);
            }
        });
        // The first tab is highlighted and status "0" is set before the first request, so the
        // first list shown matches the highlighted tab.
        setTab(mCutMyAll, true);
        myCutOrderListGet.page = 1;
        myCutOrderListGet.status = "0";
        myCutOrderListGet.execute();

    }

    @Override
    protected int layoutId() {
        return R.layout.cut_my;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registered with the first view and unregistered only in onDestroy, so events can still
        // arrive while the view is gone; a view made again keeps that one registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * Holds the page and status between calls. Load-more and refresh change only page, so they
     * stay on the tab that was last chosen.
     */
    public MyCutOrderListGet myCutOrderListGet = new MyCutOrderListGet(new AsyCallBack<CutOrderList>() {

        @Override
        public void onSuccess(String toast, int what, CutOrderList info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more is enabled only while the received page is not the last one.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // Pull-to-refresh is off while the tab has nothing at all.
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                if (what == 0) {
                    delegateAdapter.clear();
                    // A new CutMyOrderAdapter replaces the old one on each rebuild. Later appends
                    // add to this instance's wntjItem.
                    adapter = new CutMyOrderAdapter(getActivity(), info.result.data);
                    delegateAdapter.addAdapter(adapter);

                    // The empty view is shown only on the rebuild branch, when page 1 of the
                    // selected status has no orders; an empty appended page shows nothing extra.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.no_cut_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyFragmentView.nothing(getContext(), MyCutOrderListGet.class, asyList);
                    }
                } else {
                    // The new page's orders go onto the end of the existing list held by the
                    // adapter.
                    adapter.wntjItem.addAll(info.result.data);
                    adapter.notifyDataSetChanged();
                }

                // The outer DelegateAdapter is notified after both branches so the layout picks up
                // the replaced or grown section.
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Expects the tab layout's child 0 to be a TextView and child 1 the underline view. The
     * underline is sized to the text's drawn width, with a height of 4 scaled units. Any
     * exception, such as a missing or wrongly typed child, is swallowed and leaves the tab as it
     * was.
     */
    private void setTab(ViewGroup layout, boolean selected) {
        try {
            TextView text = (TextView) layout.getChildAt(0);
            View line = layout.getChildAt(1);
            //计算文字宽度
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            text.measure(w, h);
            // The width is measured from the text's own paint and rounded, so the underline is
            // exactly as wide as the label rather than the whole tab.
            int width = Math.round(text.getPaint().measureText(text.getText().toString()));

            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    width, ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
            line.setLayoutParams(linearParams);

            // Selected tabs get ChangeUtils' colours on text and line. Unselected tabs get black3c
            // text and a white line, which hides the underline against a white background.
            if (selected) {
                ChangeUtils.setTextColor(text);
                ChangeUtils.setViewBackground(line);
            } else {
                text.setTextColor(getResources().getColor(R.color.black3c));
                line.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception ignored) {

        }
    }


    @Override
    public void onDestroy() {
        // This pairs with the registration in onCreateView, so events stop only when the fragment
        // itself is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(CutOrderItem item) {
        // Any CutOrderItem posted reloads page 1 of the current status; the item's contents are
        // not read.
        myCutOrderListGet.page = 1;
        myCutOrderListGet.execute(getContext(), false);
    }


    @OnClick({R.id.cut_my_all, R.id.cut_my_having, R.id.cut_my_success, R.id.cut_my_fail})
    public void onClick(View view) {
        // page is reset and all four tabs are unstyled before the clicked one is highlighted, so
        // exactly one tab ends up selected.
        myCutOrderListGet.page = 1;
        setTab(mCutMyAll, false);
        setTab(mCutMyHaving, false);
        setTab(mCutMySuccess, false);
        setTab(mCutMyFail, false);
        // Each tab id sets its own status value before the request: all "0", having "1", success
        // "2", fail "3".
        switch (view.getId()) {
            case R.id.cut_my_all:
                setTab(mCutMyAll, true);
                myCutOrderListGet.status = "0";
                myCutOrderListGet.execute();
                break;
            case R.id.cut_my_having:
                setTab(mCutMyHaving, true);
                myCutOrderListGet.status = "1";
                myCutOrderListGet.execute();
                break;
            case R.id.cut_my_success:
                setTab(mCutMySuccess, true);
                myCutOrderListGet.status = "2";
                myCutOrderListGet.execute();
                break;
            case R.id.cut_my_fail:
                setTab(mCutMyFail, true);
                myCutOrderListGet.status = "3";
                myCutOrderListGet.execute();
                break;
        }
    }
}
