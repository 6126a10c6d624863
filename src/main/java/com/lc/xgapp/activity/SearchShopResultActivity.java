/*
 * Shows a shop search result list for a keyword taken from the launching intent and lets the user
 * re-search, sort and filter it, with every change going through the single shopSearchListPost
 * request. Each trigger edits that request's fields (keyword, page, sales_volume, distance, shop,
 * is_shop, is_city) and then executes it: the keyboard search key, the title search button, the
 * sort tabs, the filter drawer and pull-to-refresh or load-more. Its callback stores the response
 * in currentInfo, which later decides whether another page exists. A response of type 0 replaces
 * the list, and any other type appends to shopListView. The drawer's two option lists are built in
 * a fixed order that the confirm handler reads by index.
 */
package com.lc.xgapp.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.xgapp.R;
import com.lc.xgapp.conn.ShopSearchListPost;
import com.lc.xgapp.deleadapter.EmptyView;
import com.lc.xgapp.deleadapter.ScreenItemAdapter;
import com.lc.xgapp.deleadapter.ScreenTextAdapter;
import com.lc.xgapp.deleadapter.ShopListView;
import com.lc.xgapp.entity.BrankListBean;
import com.lc.xgapp.entity.MultipleView;
import com.lc.xgapp.entity.ScreenTitleItem;
import com.lc.xgapp.utils.ChangeUtils;
import com.lc.xgapp.utils.TextUtil;
import com.lc.xgapp.view.BezierAnim;
import com.lc.xgapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:搜索结果
 */
public class SearchShopResultActivity extends BaseActivity {

    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.search_shop_recyclerview)
    MyRecyclerview recyclerView;
    @BindView(R.id.search_shop_right_rl)
    RecyclerView rightRecyclerView;
    @BindView(R.id.search_shop_right)
    LinearLayout rightView;
    @BindView(R.id.search_shop_right_reset)
    TextView reset;
    @BindView(R.id.search_shop_right_confirm)
    TextView confirm;
    @BindView(R.id.search_shop_tab_multiple)
    LinearLayout multiple;
    @BindView(R.id.search_shop_tab_volume)
    LinearLayout volume;
    @BindView(R.id.search_shop_distance)
    LinearLayout distance;
    @BindView(R.id.search_shop_tab_screen)
    LinearLayout screen;
    @BindView(R.id.search_shop_gotop)
    ImageView gotop;
    @BindView(R.id.search_shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;    //刷新
    @BindView(R.id.search_shop_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.search_shop_vg)
    BezierAnim vg;

    /**
     * Built only when a type-0 response has rows; later pages are appended to its wntjItem list.
     */
    public ShopListView shopListView;
    public LinearLayoutManager layoutManager;
    private VirtualLayoutManager virtualLayoutManager;
    private ActionBarDrawerToggle drawerbar;
    public DelegateAdapter adapter;
    public GridLayoutHelper gridLayoutHelper;
    /**
     * Shop-type options in index order 0 to 2; the confirm handler turns selected indexes into the
     * comma list sent as shop.
     */
    public List<MultipleView> multipleViewShopType1 = new ArrayList<>();
    /**
     * Service options where index 0 drives is_city and index 1 drives is_shop, so the order set in
     * initRight must not change.
     */
    public List<MultipleView> multipleViewShopType2 = new ArrayList<>();
    /**
     * Last successful response; onLoadMore reads its paging numbers, and while it is null no
     * further page is requested.
     */
    public BrankListBean currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_result_shop);
        initView();
    }

    public void initView() {
        setRightName("搜索");
        // Binding must come before any use of the annotated views below.
        ButterKnife.bind(this);
        initRecyclerview(recyclerView);
        setRecyclerView(recyclerView, null);
        setViewGroup(vg);
        initRight();
        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        //设置软件盘搜索按钮事件
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty keyword only shows a toast here; any other keyword is searched as the
                // title bar's search does. Returning false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Checks the keyword from getKeyword() and not the text that onRightClick
                    // reads, so a keyword of only spaces passes here but is trimmed to empty
                    // before it is sent.
                    boolean empty = getKeyword().length() <= 0;
                    if (empty) {
                        ToastUtils.showShort("请输入搜索关键字");
                    } else {
                        onRightClick(v);
                    }
                }
                return false;
            }
        });

        // Before the keyword is seeded from the intent.
        setLinearLayoutManager(getVirtualLayoutManager(), gotop);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page exists only while total exceeds the rows already covered; with
                // total 25, current_page 2 and per_page 10, 25 > 20, so page 3 is requested with
                // type 1 and appended.
                if (currentInfo != null && currentInfo.result.total > (currentInfo.result.current_page * currentInfo.result.per_page)) {
                    shopSearchListPost.page = currentInfo.result.current_page + 1;
                    shopSearchListPost.execute(context, false, 1);
                } else {
                    // Nothing more to load, so both spinners are stopped here because no request
                    // will reach onEnd.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//清空现有值
                shopSearchListPost.page = 1;
                // Type 0 makes onSuccess replace the list rather than append to it.
                shopSearchListPost.execute(context, false, 0);
            }
        });
        ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
        //显示本次搜索值
        mTitleKeyword.setText(getIntent().getStringExtra("goods_name"));
        // Puts the cursor after the seeded text so the user can keep typing.
        mTitleKeyword.setSelection(mTitleKeyword.getText().length());
        // Seeds the first request with the same keyword shown in the box; later searches read the
        // box instead.
        shopSearchListPost.keyword = getIntent().getStringExtra("goods_name");
        shopSearchListPost.execute(context, true);
    }

    //初始化右侧
    private void initRight() {
        ChangeUtils.setViewBackground(confirm);
        // Locked closed, the drawer cannot be swiped open by the user, so it opens only through
        // openRightLayout from the screen tab.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        virtualLayoutManager = new VirtualLayoutManager(this);
        rightRecyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        // Clearing first keeps the options from being added twice if this runs again.
        multipleViewShopType1.clear();
        multipleViewShopType2.clear();
        //分类标题
        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("店铺类型")));
        multipleViewShopType1.add(new MultipleView(0, "平台自营", false));
        multipleViewShopType1.add(new MultipleView(1, "个人店铺", false));
        multipleViewShopType1.add(new MultipleView(2, "企业店铺", false));
        multipleViewShopType2.add(new MultipleView(0, "同城配送", false));
        multipleViewShopType2.add(new MultipleView(1, "门店自提", false));
        // Each option grid gets its own helper, because a layout helper is used by one adapter
        // section; the field ends up holding the second one.
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        adapter.addAdapter(new ScreenItemAdapter(context, multipleViewShopType1, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> multipleView) {
                // Takes the list the adapter reports, so the confirm handler reads the current
                // selection flags.
                multipleViewShopType1 = multipleView;
                adapter.notifyDataSetChanged();
            }
        }));
        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("特色服务")));
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        adapter.addAdapter(new ScreenItemAdapter(context, multipleViewShopType2, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> multipleView) {
                multipleViewShopType2 = multipleView;
                adapter.notifyDataSetChanged();
            }
        }));
        rightRecyclerView.setAdapter(adapter);
    }

    /**
     * 网络请求
     */
    private ShopSearchListPost shopSearchListPost = new ShopSearchListPost(new AsyCallBack<BrankListBean>() {
        @Override
        public void onSuccess(String toast, int type, BrankListBean info) throws Exception {
            // Any other code leaves the list, the paging state and currentInfo unchanged; onEnd
            // still stops the spinners.
            if (info.code == 0) {
                currentInfo = info;
                //关闭侧边滑动栏
                if (drawerLayout.isDrawerOpen(rightView)) {
                    drawerLayout.closeDrawer(rightView);
                }
                //上拉加载是否还有数据？
                smartRefreshLayout.setEnableLoadMore(info.result.total > (info.result.current_page * info.result.per_page));
                //下拉刷新是否为空
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                if (type == 0) {
                    // No rows on a replacing load shows the no-search image and the no-shop text
                    // in place of a list.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_shop);
                        setList(new EmptyView(context, asyList));
                    } else {
                        setList(shopListView = new ShopListView(context, info.result.data));
                    }
                } else {
                    // Adds the new page to the list view built by the earlier type-0 load.
                    shopListView.wntjItem.addAll(info.result.data);
                    shopListView.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            //关闭刷新
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    @OnClick({R.id.search_shop_right_reset, R.id.search_shop_right_confirm, R.id.search_shop_tab_multiple, R.id.search_shop_tab_volume, R.id.search_shop_distance, R.id.search_shop_tab_screen, R.id.search_shop_gotop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_shop_right_reset:
                // Clears every filter field and selection flag, redraws the drawer and searches
                // again from page 1 with the current keyword and sort.
                shopSearchListPost.page = 1;
                shopSearchListPost.shop = "";
                shopSearchListPost.is_shop = "";
                shopSearchListPost.is_city = "";
                for (int i = 0; i < multipleViewShopType1.size(); i++) {
                    multipleViewShopType1.get(i).isSelect = false;
                }
                for (int i = 0; i < multipleViewShopType2.size(); i++) {
                    multipleViewShopType2.get(i).isSelect = false;
                }

                adapter.notifyDataSetChanged();
                shopSearchListPost.execute(this, true);
                break;
            case R.id.search_shop_right_confirm:
                shopSearchListPost.page = 1;
                shopSearchListPost.shop = "";
                shopSearchListPost.is_shop = "";
                shopSearchListPost.is_city = "";
                // Filter fields are rebuilt from scratch, so options the user turned off are not
                // carried over from the last confirm.
                shopSearchListPost.is_city = multipleViewShopType2.get(0).isSelect ? "1" : "";
                shopSearchListPost.is_shop = multipleViewShopType2.get(1).isSelect ? "1" : "";
                // Each selected shop type adds its index and a trailing comma; selecting indexes 0
                // and 2 gives "0,2,".
                if (multipleViewShopType1.get(0).isSelect) {
                    shopSearchListPost.shop += "0,";
                }
                if (multipleViewShopType1.get(1).isSelect) {
                    shopSearchListPost.shop += "1,";
                }
                if (multipleViewShopType1.get(2).isSelect) {
                    shopSearchListPost.shop += "2,";
                }
                // Removes the last comma, so "0,2," becomes "0,2"; with nothing selected shop
                // stays empty.
                if (!TextUtil.isNull(shopSearchListPost.shop) && shopSearchListPost.shop.endsWith(",")) {
                    shopSearchListPost.shop = shopSearchListPost.shop.substring(0, shopSearchListPost.shop.length() - 1);
                }
                shopSearchListPost.execute(this, true);
                break;
            case R.id.search_shop_tab_multiple:
                // resetDate greys all tabs and clears both sort flags, so the comprehensive tab
                // sends neither sales_volume nor distance.
                resetDate();
                ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
                shopSearchListPost.execute(context, true);
                break;
            case R.id.search_shop_tab_volume:
                resetDate();
                ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor((TextView) volume.getChildAt(0));
                // Sales sort replaces distance sort, because resetDate has just cleared distance.
                shopSearchListPost.sales_volume = "1";
                shopSearchListPost.execute(context, true);
                break;
            case R.id.search_shop_distance:
                resetDate();
                ((TextView) distance.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor((TextView) distance.getChildAt(0));
                // Distance sort replaces sales sort in the same way.
                shopSearchListPost.distance = "1";
                shopSearchListPost.execute(context, true);
                break;
            case R.id.search_shop_tab_screen:
                // The screen tab only toggles the drawer; filters are applied by its confirm
                // button.
                openRightLayout();
                break;
            case R.id.search_shop_gotop:
                recyclerView.scrollToPosition(0);
                break;
        }
    }

    //重置tab和page数据
    private void resetDate() {
        ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) distance.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) screen.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((ImageView) screen.getChildAt(1)).setImageResource(R.mipmap.shaixuan);
        // Clears the sort flags and returns to page 1, while keyword and drawer filters stay as
        // they are.
        shopSearchListPost.sales_volume = "";
        shopSearchListPost.distance = "";
        shopSearchListPost.page = 1;
    }

    public void openRightLayout() {
        // Toggles the drawer; this is the only way it opens, because it is locked closed against
        // swipes.
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }

    @Override
    public void onRightClick(View v) {
        // Reads the keyword from the box and trims it, and starts again at page 1 while keeping
        // the current sort and filters.
        shopSearchListPost.keyword = mTitleKeyword.getText().toString().trim();
        shopSearchListPost.page = 1;
        shopSearchListPost.execute(this, true);
    }

    @Override
    public void onSearchDelete(View view) {
        // Changes the text only when there is something to clear.
        if (mTitleKeyword.getText().toString().length() > 0) {
            mTitleKeyword.setText("");
        }
    }

}
