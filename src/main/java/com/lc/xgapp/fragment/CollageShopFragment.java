/*
 * Shows the group-buy product catalogue, with a top category tab row, a second-level tab row and a
 * paged goods list that supports load-more only. collageClassfyPost is sent once in
 * onActivityCreated. Its success callback fills both tab rows and sets click handlers on them.
 * Those handlers set is_best, group_classify_id and page on collageGoodListGet and execute it. The
 * goods callback replaces the list for what 0, appends for other values, and switches between the
 * list and a shared empty view.
 */
package com.lc.xgapp.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.xgapp.R;
import com.lc.xgapp.activity.CollageActivity;
import com.lc.xgapp.conn.CollageClassfyPost;
import com.lc.xgapp.conn.CollageGoodListGet;
import com.lc.xgapp.deleadapter.CollageShopView;
import com.lc.xgapp.entity.GoodsInfo;
import com.lc.xgapp.recycler.item.ClassilyItem;
import com.lc.xgapp.recycler.view.ClassilyTwoTabView;
import com.lc.xgapp.view.ClassilyTabView;
import com.lc.xgapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

/**
 * 拼团中心
 */
public class CollageShopFragment extends AppV4Fragment {
    @BindView(R.id.collage_classily_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.collage_classfy_twotab)
    ClassilyTwoTabView classilyTwoTabView;
    @BindView(R.id.collage_classily_rec)
    MyRecyclerview recyclerView;
    /**
     * One CollageShopView sits in this adapter at a time; each first-page goods result clears it
     * and adds a new one.
     */
    public DelegateAdapter adapter;
    @BindView(R.id.collage_shop_empty)
    View emptyView;
    @BindView(R.id.empty_tv_1)
    TextView emptyTv1;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.collage_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Later pages are appended into its wntjItem list, so a first-page load must come before any
     * load-more.
     */
    public CollageShopView collageShopView;

    //请求一级二级分类数据
    public CollageClassfyPost collageClassfyPost = new CollageClassfyPost(new AsyCallBack<CollageClassfyPost.Info>() {
        // Shows the shared Http loading indicator while categories load; onEnd hides it again.
        public void onStart(int what) throws Exception {
            super.onStart(what);
            Http.getInstance().show();
        }

        public void onSuccess(String toast, int what, CollageClassfyPost.Info info) throws Exception {
            if (info.code == 0) {
                // Only a code-0 response sets up the tabs; any other code leaves both tab rows
                // empty.
                info.oneItems.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                    public void onItemClick(ClassilyItem item) {
                        Log.e("onItemClick: ", item.title);
                        classilyTwoTabView.load(item.list);
                        // Per the comment below, id "-1" marks the featured entry: it hides the
                        // second row, sets is_best to "1" and clears the category filter.
                        if (item.id.equals("-1")) {
                            //精选
                            classilyTwoTabView.setVisibility(View.GONE);
                            collageGoodListGet.page = 1;
                            collageGoodListGet.is_best = "1";
                            collageGoodListGet.group_classify_id = "";
                            collageGoodListGet.execute();
                        } else {
                            classilyTwoTabView.setVisibility(View.VISIBLE);
                            collageGoodListGet.page = 1;
                            collageGoodListGet.is_best = "";
                            // For a normal category it filters by the first child's id, or by the
                            // category's own id when it has no children; for example, with
                            // children [A, B] it asks for A.
                            if (item.list.size() > 0) {
                                collageGoodListGet.group_classify_id = item.list.get(0).id;
                            } else {
                                collageGoodListGet.group_classify_id = item.id;
                            }
                            collageGoodListGet.execute();
                        }
                    }
                };
                Log.e("onSuccess: ", info.oneItems.list.size() + "xxxxxx");
                // Selects the first top-level item by its id, so at least one top-level item is
                // expected here.
                classilyTabView.load(info.oneItems, info.oneItems.list.get(0).id);
                // Casts the host activity to CollageActivity to get its title root, so this
                // fragment must be hosted by that activity.
                classilyTabView.setRoot(((CollageActivity) getActivity()).getTitleRoot());
                classilyTwoTabView.load(info.oneItems.list);
                // A second-level tap always clears is_best and filters by that item's id, starting
                // again at page 1.
                classilyTwoTabView.setOnItemClickCallBack(new ClassilyTwoTabView.OnItemClickCallBack() {
                    public void onItemClick(ClassilyItem item) {
                        collageGoodListGet.page = 1;
                        collageGoodListGet.is_best = "";
                        collageGoodListGet.group_classify_id = item.id;
                        collageGoodListGet.execute();
                    }
                });

            }
        }

        // A failed category request shows the empty view with the network image and text in place
        // of the list.
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyIv.setImageResource(R.mipmap.no_http);
            emptyTv1.setText(getResources().getString(R.string.wlbtgl));
        }

        // Called after success or failure, so the loading indicator shown in onStart is always
        // hidden.
        public void onEnd(String toast, int what) throws Exception {
            Http.getInstance().dismiss();
        }
    });

    //根据分类获取商品
    public CollageGoodListGet collageGoodListGet = new CollageGoodListGet(new AsyCallBack<GoodsInfo>() {
        public void onSuccess(String toast, int what, GoodsInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Same page check as the order list: total 25, current_page 1 and per_page 10
                // gives 25 > 10, so load-more is turned on.
                if (info.total > info.current_page * info.per_page) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                // what 0 is the replace path, which rebuilds the adapter and sets whether the
                // empty view or the list is shown.
                if (what == 0) {
                    adapter.clear();
                    collageShopView = new CollageShopView(getActivity(), info.list);
                    adapter.addAdapter(collageShopView);
                    // An empty first page shows the no-search image and text; otherwise the list
                    // is shown again in case an earlier result had hidden it.
                    if (info.list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        emptyIv.setImageResource(R.mipmap.no_search);
                        emptyTv1.setText(getResources().getString(R.string.no_search_good));
                    } else {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Appends the next page; visibility is left as it is, since a non-empty first
                    // page already showed the list.
                    collageShopView.wntjItem.addAll(info.list);
                    collageShopView.notifyDataSetChanged();
                }
                adapter.notifyDataSetChanged();
            }
        }

        // A failed goods request hides the list and shows the network error image and text.
        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyIv.setImageResource(R.mipmap.no_http);
            emptyTv1.setText(getResources().getString(R.string.wlbtgl));
        }

        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    /**
     * Last successful goods response, read by onLoadMore; it is null until the first code-0 reply.
     */
    public GoodsInfo currentInfo;

    @Override
    protected int layoutId() {
        return R.layout.collage_shop;
    }

    //初始化Recycler
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is turned off, which is why onRefresh below is empty; only load-more is
        // used.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests current_page + 1 with what 1 so the rows are appended; without a
                // response or a further page it just stops the spinners.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    collageGoodListGet.page = currentInfo.current_page + 1;
                    collageGoodListGet.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // Only the categories are requested here; goods requests come from the tab click handlers
        // set up in its callback.
        collageClassfyPost.execute();
    }

    public void onDestroy() {
        super.onDestroy();
    }

}
