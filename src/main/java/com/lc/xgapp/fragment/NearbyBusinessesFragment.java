/*
 * Shows a scrolling list of nearby shops made of five stacked vlayout sections (banner, colored
 * title, category tab, shop list, blank filler), plus a right-hand drawer of shop-type and service
 * filters. The single request object nearByShopListPost carries the filter and paging state (page,
 * shop, is_shop, is_city, category, sales_volume, distance, city). Refresh, load-more, the drawer
 * buttons, EventBus tab events and city events set some of those fields and call execute again.
 * Its callback either replaces or appends the shop rows. Categories are fetched on demand by
 * nearByGoodsTypeGet, cached in categories and shown in a popup owned by the tab section.
 */
package com.lc.xgapp.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.xgapp.R;
import com.lc.xgapp.activity.ScanQRCodeActivity;
import com.lc.xgapp.activity.SearchNearbyActivity;
import com.lc.xgapp.conn.GoodsTypeGet;
import com.lc.xgapp.conn.NearByGoodsTypeGet;
import com.lc.xgapp.conn.NearByShopListPost;
import com.lc.xgapp.deleadapter.BlankViewAdapter;
import com.lc.xgapp.deleadapter.FjmdBannerAdapter;
import com.lc.xgapp.deleadapter.FjmdClassfyTabAdapter;
import com.lc.xgapp.deleadapter.FjmdColorTitleAdapter;
import com.lc.xgapp.deleadapter.ScreenItemAdapter;
import com.lc.xgapp.deleadapter.ScreenTextAdapter;
import com.lc.xgapp.deleadapter.SearchShopAdapter;
import com.lc.xgapp.entity.MultipleView;
import com.lc.xgapp.entity.ScreenTitleItem;
import com.lc.xgapp.eventbus.FjmdTableClickEvent;
import com.lc.xgapp.recycler.item.CityItem;
import com.lc.xgapp.utils.ChangeUtils;
import com.lc.xgapp.utils.ConverUtils;
import com.lc.xgapp.utils.PropertyUtils;
import com.lc.xgapp.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearbyBusinessesFragment extends AppV4Fragment {

    @BindView(R.id.fjmd_rec_rec)
    RecyclerView recyclerView;
    @BindView(R.id.fjmd_resault_right)
    RelativeLayout rightView;
    @BindView(R.id.fjmd_right_confirm)
    TextView confirm;
    @BindView(R.id.fjmd_right_reset)
    TextView reset;
    @BindView(R.id.fjmd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_bar_high10)
    FrameLayout titleBarHigh10;
    /**
     * The drawer holds rightView; initright locks it closed, so it opens and closes only through
     * openRightLayout and the list callback.
     */
    @BindView(R.id.fjmd_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.fjmd_right_rl)
    RecyclerView rightRecyclerView;
    @BindView(R.id.fjmd_rl_sys)
    RelativeLayout mFjmdRlSys;
    @BindView(R.id.fjmd_rl_search)
    RelativeLayout mFjmdRlSearch;


    /**
     * Section order comes from the addAdapter calls in onActivityCreated; the scroll calls below
     * use position 2 of this adapter.
     */
    public DelegateAdapter adapter;
    public DelegateAdapter adapterRight;

    private VirtualLayoutManager virtualLayoutManager;
    private FjmdBannerAdapter bannerAdapter;
    private FjmdColorTitleAdapter colorTitleAdapter;
    private FjmdClassfyTabAdapter classifyTabAdapter;
    private VirtualLayoutManager virtualLayoutManagerRight;
    /**
     * Stays empty until the first successful category fetch; GOODTYPECHOOSE indexes into it by
     * popup position.
     */
    private List<MultipleView> categories = new ArrayList<>();
    /**
     * Filter choices read by the confirm button by fixed index (0 to 2 here, 0 to 1 in the second
     * list); the grid click callbacks replace these references with the adapter's list.
     */
    public List<MultipleView> multipleViewShopType1 = new ArrayList<>();//店铺类型
    public List<MultipleView> multipleViewShopType2 = new ArrayList<>();//特色服务
    public GridLayoutHelper gridLayoutHelper;
    private SearchShopAdapter searchShopAdapter;
    public BlankViewAdapter blankViewAdapter;//空
    /**
     * Last successful page; onLoadMore reads its paging numbers, and while it is null load-more
     * only stops the spinners.
     */
    public NearByShopListPost.Info currentInfo;

    private NearByShopListPost nearByShopListPost = new NearByShopListPost(new AsyCallBack<NearByShopListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NearByShopListPost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // After a filter confirm or reset succeeds, the drawer is closed so the new
                // results are visible.
                if (drawerLayout.isDrawerOpen(rightView)) {
                    drawerLayout.closeDrawer(rightView);
                }

                // Load-more stays on while items remain, e.g. total 25, current_page 2, per_page
                // 10 gives 25 > 20, so on; at page 3, 25 > 30 is false, so off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // The third execute argument arrives here as type: 0 replaces the list (refresh), 1
                // appends the next page. Calls made without it take whatever value the request
                // class passes.
                if (type == 0) {
                    bannerAdapter.title = info.hotrecomment;
                    // The old banner list is emptied, then the field is pointed at the response's
                    // list.
                    bannerAdapter.homeBanenerItemList.clear();
                    bannerAdapter.homeBanenerItemList = info.homeBanenerItems;
                    // With no banner items the colored title section is removed from the delegate
                    // adapter, which moves every later section up one position.
                    if (bannerAdapter.homeBanenerItemList.size() == 0) {
                        adapter.removeAdapter(colorTitleAdapter);
                    }
                    // The shop list is taken by reference; later pages are appended into this same
                    // list.
                    searchShopAdapter.list = info.shopList;
                    if(searchShopAdapter.list.size()==0)
                    {
                        // An empty result gives the filler a fixed height and type 0; a non-empty
                        // one uses type 1 with the height computed below, floored at 0.
                        blankViewAdapter.height= 903;
                        blankViewAdapter.type=0;
                    }
                    else
                    {
                        // x and y are counts multiplied by 127 and 230 per row, e.g. x=2, y=1
                        // gives 816-254-230=332.
                        if(816-currentInfo.x*127-currentInfo.y*230>0) {
                            blankViewAdapter.height = 816 - currentInfo.x * 127-currentInfo.y*230;
                        }

                        else
                        {
                            blankViewAdapter.height=0;
                        }
                        blankViewAdapter.type=1;
                    }
                    blankViewAdapter.notifyDataSetChanged();
                    bannerAdapter.notifyDataSetChanged();
                    searchShopAdapter.notifyDataSetChanged();
                } else {
                    // The append branch leaves the banner items and filler as they are and only
                    // adds the new shops after the existing ones.
                    bannerAdapter.title = info.hotrecomment;
                    searchShopAdapter.list.addAll(info.shopList);
                    bannerAdapter.notifyDataSetChanged();
                    searchShopAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    private NearByGoodsTypeGet nearByGoodsTypeGet = new NearByGoodsTypeGet(new AsyCallBack<GoodsTypeGet.Info>() {
        @Override
        public void onSuccess(String s, int i, GoodsTypeGet.Info info) throws Exception {
            if (info.code == 0) {
                // The list is scrolled to the tab section first; the popup is opened 100 ms later,
                // after that scroll has had a layout pass.
                virtualLayoutManager.scrollToPositionWithOffset(2, 0);
                categories.clear();
                categories.addAll(info.multipleViews);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        classifyTabAdapter.showPop(categories, 0);
                    }
                }, 100);
            }
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            // Stops the spinners for the category request too, since it may be started while a
            // refresh is showing.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy; a second onActivityCreated without
        // onDestroy keeps the registration it already has.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Sizes the top spacer to the height returned by PropertyUtils.getNoticeHeight.
        ConverUtils.setStatusBarHeight(titleBarHigh10, PropertyUtils.getNoticeHeight(getContext()));
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        // A private pool that keeps up to 10 recycled views of view type 0 for this list.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        // Sections show top to bottom in the order they are added here; the fields keep references
        // so the callbacks can update each section.
        adapter.addAdapter(bannerAdapter = new FjmdBannerAdapter(getContext()));
        adapter.addAdapter(colorTitleAdapter = new FjmdColorTitleAdapter(getContext()));
        adapter.addAdapter(classifyTabAdapter = new FjmdClassfyTabAdapter(getContext()));
        adapter.addAdapter(searchShopAdapter = new SearchShopAdapter(getContext()));
        adapter.addAdapter(blankViewAdapter = new BlankViewAdapter(getContext()));
        recyclerView.setAdapter(adapter);
        initright();
        // The first load uses the two-argument execute, with page and filters at whatever the
        // request object starts with.
        nearByShopListPost.execute(getContext(), true);
    }

    private void initright() {
        ChangeUtils.setViewBackground(confirm);
        // Locked closed, so the user cannot swipe the panel open; it is toggled from code only.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        virtualLayoutManagerRight = new VirtualLayoutManager(getContext());
        rightRecyclerView.setLayoutManager(virtualLayoutManagerRight);
        adapterRight = new DelegateAdapter(virtualLayoutManagerRight);
        // The lists are cleared before they are filled, so calling initright again does not
        // duplicate the options.
        multipleViewShopType1.clear();
        multipleViewShopType2.clear();
        // Panel layout is a title, a three-column grid of shop types, a second title, then a grid
        // of services.
        adapterRight.addAdapter(new ScreenTextAdapter(getContext(), new ScreenTitleItem("店铺类型")));
        multipleViewShopType1.add(new MultipleView(0, "平台自营", false));
        multipleViewShopType1.add(new MultipleView(1, "个人店铺", false));
        multipleViewShopType1.add(new MultipleView(2, "企业店铺", false));

        multipleViewShopType2.add(new MultipleView(0, "同城配送", false));
        multipleViewShopType2.add(new MultipleView(1, "门店自提", false));
        // Three columns with a scaled left padding; auto-expand is off, so a short last row keeps
        // normal cell widths.
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        adapterRight.addAdapter(new ScreenItemAdapter(getContext(), multipleViewShopType1, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> list) {
                // The adapter's list becomes the one the confirm button reads, and the panel is
                // redrawn to show the new selection.
                multipleViewShopType1 = list;
                adapterRight.notifyDataSetChanged();
            }
        }));
        adapterRight.addAdapter(new ScreenTextAdapter(getContext(), new ScreenTitleItem("特色服务")));
        // The second grid gets its own helper instance; afterwards the field refers to this second
        // helper.
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        adapterRight.addAdapter(new ScreenItemAdapter(getContext(), multipleViewShopType2, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> list) {
                multipleViewShopType2 = list;
                adapterRight.notifyDataSetChanged();
            }
        }));

        rightRecyclerView.setAdapter(adapterRight);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same remaining-items test as the callback; the next page is one past
                // the last page received, and type 1 appends.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    nearByShopListPost.page = currentInfo.current_page + 1;
                    nearByShopListPost.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with type 0, so the list is replaced and
                // keeps the current filters.
                nearByShopListPost.page = 1;
                nearByShopListPost.execute(getContext(), false, 0);
            }
        });
    }


    @OnClick({R.id.fjmd_rl_search, R.id.fjmd_rl_sys, R.id.fjmd_right_confirm, R.id.fjmd_right_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fjmd_rl_sys:
                // The scanner opens only after the camera permission is granted; the scanned path
                // passed to onQr is ignored.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String path) {

                            }
                        });
                    }

                });
                break;
            case R.id.fjmd_rl_search:
                getContext().startActivity(new Intent(getContext(), SearchNearbyActivity.class));
                break;
            case R.id.fjmd_right_confirm:
                // Confirm rebuilds the drawer filters from the checkbox states and reloads from
                // page 1; category, sort and city filters are kept.
                nearByShopListPost.page = 1;
                nearByShopListPost.shop = "";
                nearByShopListPost.is_shop = "";
                nearByShopListPost.is_city = "";
                // Each service flag is "1" when its option is selected, otherwise "".
                nearByShopListPost.is_city = multipleViewShopType2.get(0).isSelect ? "1" : "";
                nearByShopListPost.is_shop = multipleViewShopType2.get(1).isSelect ? "1" : "";
                // Selected shop types are joined with commas, e.g. options 0 and 2 give "0,2,"
                // before trimming.
                if (multipleViewShopType1.get(0).isSelect) {
                    nearByShopListPost.shop += "0,";
                }
                if (multipleViewShopType1.get(1).isSelect) {
                    nearByShopListPost.shop += "1,";
                }
                if (multipleViewShopType1.get(2).isSelect) {
                    nearByShopListPost.shop += "2,";
                }
                // The trailing comma is removed, so "0,2," becomes "0,2"; when nothing is selected
                // shop stays "".
                if (!TextUtil.isNull(nearByShopListPost.shop) && nearByShopListPost.shop.endsWith(",")) {
                    nearByShopListPost.shop = nearByShopListPost.shop.substring(0, nearByShopListPost.shop.length() - 1);
                }
                nearByShopListPost.execute(getContext(), true);
                break;
            case R.id.fjmd_right_reset:
                // Reset clears both the request filters and every checkbox, redraws the panel,
                // then reloads page 1.
                nearByShopListPost.page = 1;
                nearByShopListPost.shop = "";
                nearByShopListPost.is_shop = "";
                nearByShopListPost.is_city = "";
                for (int i = 0; i < multipleViewShopType1.size(); i++) {
                    multipleViewShopType1.get(i).isSelect = false;
                }
                for (int i = 0; i < multipleViewShopType2.size(); i++) {
                    multipleViewShopType2.get(i).isSelect = false;
                }
                adapterRight.notifyDataSetChanged();
                nearByShopListPost.execute(getContext(), true);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTableClick(FjmdTableClickEvent event) {
        // Every tab event first scrolls the list so the tab section sits at the top.
        virtualLayoutManager.scrollToPositionWithOffset(2, 0);
        virtualLayoutManager.findFirstVisibleItemPosition();
        switch (event.eventType) {
            // Sets distance to "1" and clears sales_volume, then reloads page 1; NEARSHOP does the
            // reverse. Category and drawer filters stay as they are.
            case PAIXU:
                nearByShopListPost.page = 1;
                nearByShopListPost.sales_volume = "";
                nearByShopListPost.distance = "1";
                nearByShopListPost.execute(getContext(), true);
                break;
            case AllCLASSFY:
                // Categories are fetched once; later taps reuse them and only reopen the popup.
                if (categories.size() == 0) {
                    nearByGoodsTypeGet.execute(getContext(), true);
                } else {
                    virtualLayoutManager.scrollToPositionWithOffset(2, 0);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            classifyTabAdapter.showPop(categories, 0);
                        }
                    }, 100);
                }
                break;
            // Both tab types toggle the same filter drawer.
            case XIAOHUI:
                openRightLayout();
                break;
            case SHAIXUAN:
                openRightLayout();
                break;
            case NEARSHOP:
                nearByShopListPost.page = 1;
                nearByShopListPost.sales_volume = "1";
                nearByShopListPost.distance = "";
                nearByShopListPost.execute(getContext(), true);
                break;
            case GOODTYPECHOOSE:
                nearByShopListPost.page = 1;
                // Position 0 means no category filter. Other positions index categories directly,
                // so the popup positions must line up with categories.
                if (event.position == 0) {
                    nearByShopListPost.category = "";
                } else {
                    // The category id is sent as a string, e.g. id 15 becomes "15".
                    nearByShopListPost.category = categories.get(event.position).id + "";
                }
                // Choosing a category clears both ordering fields, so any ordering set by PAIXU or
                // NEARSHOP is dropped.
                nearByShopListPost.sales_volume = "";
                nearByShopListPost.distance = "";
                nearByShopListPost.execute(getContext(), true);
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCity(CityItem cityItem) {
        // A name containing 全国 clears the city filter; any other name is used as is. The
        // no-argument execute uses the request class's defaults for its other settings.
        nearByShopListPost.city = cityItem.name.contains("全国") ? "" : cityItem.name;
        nearByShopListPost.page = 1;
        nearByShopListPost.execute();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_nearby_businesses;
    }

    public void openRightLayout() {
        // Toggles the drawer, so a second tap on the same tab closes it.
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onActivityCreated, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
