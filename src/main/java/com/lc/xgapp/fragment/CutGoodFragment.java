/*
 * Shows a paged list of bargain goods in a pull-to-refresh recycler view. onActivityCreated sets
 * up a VirtualLayoutManager with a DelegateAdapter, registers refresh and load-more handlers, and
 * starts the first page request. Every request goes through the single bargainListGet, whose
 * callback either rebuilds the section adapters (what 0) or appends to the existing goods adapter
 * (any other what). currentInfo holds the last successful page and is what the load-more handler
 * checks to decide whether another page exists.
 */
package com.lc.xgapp.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.xgapp.R;
import com.lc.xgapp.conn.BargainListGet;
import com.lc.xgapp.deleadapter.CutImageView;
import com.lc.xgapp.deleadapter.CutShopView;
import com.lc.xgapp.entity.CutListItem;
import com.lc.xgapp.view.AsyActivityView;
import com.lc.xgapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

public class CutGoodFragment extends AppV4Fragment {

    @BindView(R.id.cut_classily_rec)
    MyRecyclerview recyclerView;

    @BindView(R.id.cut_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private CutListItem currentInfo;

    private DelegateAdapter adapter;
    private CutShopView cutShopView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Only view type 0 gets a pool of up to 10 recycled holders; other view types keep the
        // pool's default limit.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist while total exceeds the items covered so far (current_page *
                // per_page). For example, with total 25 and per_page 10, page 2 gives 25 > 20, so
                // page 3 is requested; at page 3, 25 > 30 is false and loading stops.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    bargainListGet.page = currentInfo.current_page + 1;
                    // what 1 tells onSuccess to append to cutShopView rather than clear and
                    // rebuild the adapters.
                    bargainListGet.execute(getContext(), false, 1);
                } else {
                    // No request is made on this path, so onEnd never runs; both indicators have
                    // to be closed here or the spinner would stay visible.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 with what 0, so the callback clears the
                // adapters and rebuilds them from the new first page.
                bargainListGet.page = 1;
                bargainListGet.execute(getContext(), false, 0);
            }
        });

        bargainListGet.page = 1;
        bargainListGet.execute(getContext());

    }

    @Override
    protected int layoutId() {
        return R.layout.cut_good;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shared by the first load, refresh and load-more. Its page field is set just before each
     * execute call, and the what argument selects the callback's replace or append branch.
     */
    private BargainListGet bargainListGet = new BargainListGet(new AsyCallBack<CutListItem>() {
        @Override
        public void onSuccess(String toast, int what, CutListItem info) throws Exception {
            // When code is non-zero, the list, currentInfo and the load-more switch all stay as
            // they were.
            if (info.code == 0) {
                currentInfo = info;
                // This is the same page test as onLoadMore, applied to the page just received, so
                // the footer is turned off on the last page.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                if (what == 0) {
                    adapter.clear();
                    // The image section is added first, and only when the response carries a
                    // non-empty file, so it sits above the goods list.
                    if (!TextUtils.isEmpty(info.clssfyImageItem.file)) {
                        adapter.addAdapter(new CutImageView(getActivity(), info.clssfyImageItem));
                    }
                    if (info.list.size() > 0) {
                        // The append branch below adds to this instance, so appends go to the list
                        // built by the most recent rebuild that had items.
                        cutShopView = new CutShopView(getActivity(), info.list);
                        adapter.addAdapter(cutShopView);
                    }


                } else {
                    cutShopView.wntjItem.addAll(info.list);
                    cutShopView.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                }

                // Runs after either branch whenever the returned page has no items. It shows the
                // empty view, built from an image, a title string and a hint string and keyed by
                // the request class.
                if (info.list.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.no_search);
                    asyList.list.add(R.string.no_cut_good);
                    asyList.list.add(R.string.qggscb);
                    AsyActivityView.nothing(getContext(), BargainListGet.class, asyList);
                }
            }

        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are closed once the request ends, whatever its outcome, so a failed
            // request doesn't leave a spinner running.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
}
