/*
 * Shows a goods item's reviews as a filter tab row followed by a paged review list or an empty
 * placeholder, all inside a vlayout DelegateAdapter. EventBus messages drive loading: a
 * GoodDetailInfo sets the goods id and loads page 1, and a GoodCommentType resets the filters,
 * applies one of them and reloads page 1. One GoodCommentPost request carries the goods id, page
 * and filter fields from call to call. Its callback uses the what code to rebuild all adapters,
 * append a page, or swap only the list section.
 */
package com.lc.xgapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.xgapp.R;
import com.lc.xgapp.conn.GoodCommentPost;
import com.lc.xgapp.deleadapter.EmptyView;
import com.lc.xgapp.deleadapter.GoodDeatilsComentTabView;
import com.lc.xgapp.deleadapter.GoodDeatilsComentView;
import com.lc.xgapp.entity.GoodCommentInfo;
import com.lc.xgapp.eventbus.GoodCommentType;
import com.lc.xgapp.recycler.item.GoodDeatilsComentTabItem;
import com.lc.xgapp.recycler.item.GoodDetailInfo;
import com.lc.xgapp.utils.ConverUtils;
import com.lc.xgapp.utils.PropertyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsCommentFragment extends AppV4Fragment {

    @BindView(R.id.title_bar_view)
    View titleBarHightView;

    @BindView(R.id.comment_rec)
    RecyclerView recyclerview;

    @BindView(R.id.comment_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Shared by the RecyclerView and each GoodDeatilsComentView, so rows recycled from a replaced
     * list section can be reused by the next one.
     */
    private RecyclerView.RecycledViewPool viewPool;

    private GoodDeatilsComentTabView tabView;
    /**
     * Tab model from the latest first-page response. The filter handler clears its allChosen flag,
     * so a what 0 load must have set it before a GoodCommentType arrives.
     */
    public GoodDeatilsComentTabItem goodDeatilsComentTabItem;

    public DelegateAdapter adapter;
    private EmptyView emptyView;

    public GoodDeatilsComentView comentView;
    /**
     * Latest response of any kind; its paging numbers decide whether onLoadMore asks for another
     * page.
     */
    public GoodCommentInfo currentInfo;
    /**
     * The same request object serves every load, so goods_id, page and filter values persist until
     * a handler overwrites them.
     */
    private GoodCommentPost goodCommentPost = new GoodCommentPost(new AsyCallBack<GoodCommentInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodCommentInfo info) throws Exception {
            if (info.code == 0) {
                // Load-more stays on only while rows remain beyond the pages received. With total
                // 25, current_page 2 and per_page 10, the test 25 > 20 keeps it on; on page 3, 25
                // > 30 fails and it turns off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // what 0 rebuilds everything: the tab section at index 0, then either the review
                // list or the empty placeholder at index 1.
                if (what == 0) {
                    adapter.clear();

                    currentInfo = info;
                    goodDeatilsComentTabItem = info.tabItem;
                    tabView = new GoodDeatilsComentTabView(getActivity(), info.tabItem);
                    adapter.addAdapter(tabView);
                    if (info.list.size() > 0) {
                        comentView = new GoodDeatilsComentView(getActivity(), info.list, viewPool);
                        adapter.addAdapter(comentView);
                    } else {
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.list.add(R.mipmap.evaluate_no);
                        list.list.add(R.string.no_evaluate);
                        adapter.addAdapter(new EmptyView(getActivity(), list));
                    }
                    adapter.notifyDataSetChanged();
                } else if (what == 1) {
                    currentInfo = info;
                    comentView.wntjItem.addAll(info.list);
                    comentView.notifyDataSetChanged();
                } else if (what == 2) {
                    currentInfo = info;
                    adapter.removeAdapter(1);
                    if (info.list.size() > 0) {
                        comentView = new GoodDeatilsComentView(getActivity(), info.list, viewPool);
                        adapter.addAdapter(comentView);
                        comentView.notifyDataSetChanged();
                    } else {
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.list.add(R.mipmap.evaluate_no);
                        list.list.add(R.string.no_evaluate);
                        emptyView = new EmptyView(getActivity(), list);
                        adapter.addAdapter(emptyView);
                        emptyView.notifyDataSetChanged();
                    }
                }
                Log.e("onSuccess: ", "adapter.getAdaptersCount()" + adapter.getAdaptersCount());
                Log.e("onSuccess: ", "adapter.getAdaptersCount()" + adapter.getItemCount());
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs whether or not the request succeeded, so both loading indicators are always
            // closed.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_comment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ConverUtils.setStatusBarHeight(titleBarHightView, PropertyUtils.getNoticeHeight(getActivity()));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity(), VirtualLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // The shared pool keeps up to 10 recycled holders of view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter ( adapter);
        // Pull-to-refresh is turned off; only load-more at the bottom is used.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //联网加载数据
                goodCommentPost.page = 1;
                goodCommentPost.execute(getContext(), false, 2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //联网加载数据
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    goodCommentPost.page = currentInfo.current_page + 1;
                    goodCommentPost.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onData(GoodDetailInfo info) {
        // POSTING mode runs this on the thread that posted the event. A new goods resets paging to
        // page 1 but keeps any filter fields set by an earlier GoodCommentType.
        goodCommentPost.goods_id = info.goods_id;
        goodCommentPost.page = 1;
        goodCommentPost.execute();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onData(GoodCommentType type) {
        // All filter fields are cleared first, so at most one filter is sent with the request.
        goodCommentPost.page = 1;
        goodCommentPost.star_level = "";
        goodCommentPost.video = "";
        goodCommentPost.file = "";
        goodCommentPost.newest = "";
        goodDeatilsComentTabItem.allChosen = false;
        // Type 1 asks for the newest reviews, and types 2 to 4 set star_level to good, medium or
        // negative. Type 5 asks for reviews with files and type 6 for reviews with video; any
        // other value sends no filter.
        switch (type.type) {
            case 1:
                goodCommentPost.newest = "1";
                break;
            case 2:
                goodCommentPost.star_level = "good";
                break;
            case 3:
                goodCommentPost.star_level = "medium";
                break;
            case 4:
                goodCommentPost.star_level = "negative";
                break;
            case 5:
                goodCommentPost.file = "1";
                break;
            case 6:
                goodCommentPost.video = "1";
                break;
        }
        // what 2 keeps the tab row and swaps only the list section for the filtered first page.
        goodCommentPost.execute(getContext(), 2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Registered in onCreateView but only unregistered in onDestroy, so a recreated view
        // keeps the registration it already has.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
