/*
 * Shows a paged, sortable and filterable product search list, with every query going through one
 * shared GoodSearchListPost request object. Tab taps, the keyboard search key, the filter drawer,
 * pull-to-refresh and load-more each change fields on that request, mostly reset page to 1, and
 * execute it. Its callback stores the returned page as currentInfo and either rebuilds the list or
 * appends to it, and later load-more calls read currentInfo to decide the next page. Cart events
 * arrive through EventBus, which is registered in initView and unregistered in onDestroy.
 */
package com.lc.xgapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.xgapp.R;
import com.lc.xgapp.conn.GoodSearchListPost;
import com.lc.xgapp.deleadapter.GoodView;
import com.lc.xgapp.deleadapter.ScreenItemAdapter;
import com.lc.xgapp.deleadapter.ScreenPriceAdapter;
import com.lc.xgapp.deleadapter.ScreenTextAdapter;
import com.lc.xgapp.deleadapter.TwoListGoodsView;
import com.lc.xgapp.entity.GoodListInfo;
import com.lc.xgapp.entity.MultipleView;
import com.lc.xgapp.entity.ScreenTitleItem;
import com.lc.xgapp.eventbus.AddCarAnim;
import com.lc.xgapp.popup.ClassilyTabPopup;
import com.lc.xgapp.utils.ChangeUtils;
import com.lc.xgapp.utils.TextUtil;
import com.lc.xgapp.view.AsyActivityView;
import com.lc.xgapp.view.BezierAnim;
import com.lc.xgapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are bound by ButterKnife in initView, so they stay null until that call has run.
 */
public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.search_resault_recyclerview)
    MyRecyclerview recyclerView;

    @BindView(R.id.search_resault_tab_multiple)
    LinearLayout multiple;
    @BindView(R.id.search_resault_tab_price_layout)
    LinearLayout price;
    @BindView(R.id.search_resault_tab_price_image)
    LinearLayout priceImage;
    @BindView(R.id.search_resault_tab_volume)
    LinearLayout volume;
    @BindView(R.id.search_resault_tab_screen)
    LinearLayout screen;
    @BindView(R.id.search_resault_right)
    LinearLayout rightView;

    @BindView(R.id.search_resault_right_reset)
    TextView reset;
    @BindView(R.id.search_resault_right_confirm)
    TextView confirm;

    @BindView(R.id.search_resault_vg)
    BezierAnim vg;
    @BindView(R.id.search_resault_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.search_resault_carnumber)
    TextView carNumber;
    @BindView(R.id.search_resault_addcar)
    RelativeLayout addcar;

    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.search_resault_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;



    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;

    /**
     * The sort option last picked in the sort popup; it starts as the first entry of
     * multipleViews.
     */
    public MultipleView classilyItem;
    /**
     * Sort choices shown in the sort popup; their ids 0, 1 and 2 are what onItemClick and the
     * intent flags map to request parameters.
     */
    public List<MultipleView> multipleViews = new ArrayList<>();
    /**
     * Filter-drawer options; the confirm handler reads them by list position 0, 1 and 2, not by
     * their ids 0, 1 and 5.
     */
    public List<MultipleView> multipleViewShopType = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        initView();
    }

    /**
     * Binding must come before any view access below, and EventBus registration is paired with the
     * unregister in onDestroy.
     */
    public void initView() {
        setRightImage(R.mipmap.list_two_rows);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        multipleViews.add(classilyItem = new MultipleView(0, "综合排序", true));
        multipleViews.add(new MultipleView(1, "新品优先", false));
        multipleViews.add(new MultipleView(2, "评论数从高到低", false));
        initRight();

        setCarNumber(carNumber, addcar);
        ChangeUtils.setViewColor(carNumber);

        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // 点击键盘搜索键时按新关键字从第一页重新搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search key restarts from page 1 and runs the request with its
                    // no-argument execute.
                    goodSearchListPost.keyword = getKeyword();
                    goodSearchListPost.page = 1;
                    goodSearchListPost.execute();

                }
                // Returning false leaves the key event unconsumed, so the editor's default
                // handling still runs.
                return false;
            }
        });

        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
        initRecyclerview(recyclerView);
        setRecyclerView(recyclerView, addcar);
        setLinearLayoutManager(getVirtualLayoutManager(), gotop);

        // Pull-to-refresh reloads page 1 with type 0, and load-more requests the next page with
        // type 1, which the callback appends.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (currentInfo != null) {
                    // There is more data while total exceeds the rows already served, e.g. total
                    // 45, current_page 2, per_page 20 gives 45 > 40, so page 3 is requested; with
                    // total 40 the indicators are simply stopped.
                    if (currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                        goodSearchListPost.page = currentInfo.current_page + 1;
                        goodSearchListPost.execute(context, false, 1);
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                } else {
                    // No page has loaded yet, so there is nothing to page from and the spinners
                    // are just closed.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, false, 0);
            }
        });
        ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
        // With type 0 the goods_classify_id extra is a category id; with any other type the same
        // extra is sent as brand_id and the category is cleared.
        try {
            if (getIntent().getIntExtra("type", 0) == 0)
                goodSearchListPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id");
            else {
                goodSearchListPost.goods_classify_id = "";
                goodSearchListPost.brand_id = getIntent().getStringExtra("goods_classify_id");
            }
        } catch (Exception e) {
            goodSearchListPost.goods_classify_id = "";
        }

        try {
            // The incoming product name both seeds the request keyword and fills the search box,
            // with the cursor placed at its end.
            goodSearchListPost.keyword = getIntent().getStringExtra("goods_name");
            mTitleKeyword.setText(goodSearchListPost.keyword);
            mTitleKeyword.setSelection(mTitleKeyword.getText().length());
        } catch (Exception e) {
            goodSearchListPost.keyword = "";
        }

        // Only status 0 runs the first search; otherwise the filter drawer adapter is cleared and
        // no request is made.
        if (getIntent().getIntExtra("status", 0) == 0) {
            goodSearchListPost.page = 1;
            // fromNew and fromComment preselect sort options 1 and 2, setting the same parameter
            // and rank the popup would set and marking only that option selected.
            if (getIntent().getBooleanExtra("fromNew", false)) {
                ((TextView) multiple.getChildAt(0)).setText(multipleViews.get(1).name);
                goodSearchListPost.parameter = "create_time";
                goodSearchListPost.rank = "desc";
                for (MultipleView multipleView : multipleViews) {
                    multipleView.isSelect = false;
                }
                multipleViews.get(1).isSelect = true;
            } else if (getIntent().getBooleanExtra("fromComment", false)) {
                ((TextView) multiple.getChildAt(0)).setText(multipleViews.get(2).name);
                goodSearchListPost.parameter = "comments_number";
                goodSearchListPost.rank = "desc";
                for (MultipleView multipleView : multipleViews) {
                    multipleView.isSelect = false;
                }
                multipleViews.get(2).isSelect = true;
            } else {
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";
            }
            // The first search always sends is_distributor as "0".
            goodSearchListPost.is_distributor = "0";
            goodSearchListPost.execute(context, true);
        } else {
            adapter.clear();
        }
        mTitleKeyword.setHint(R.string.ssxhdsp);
    }


    /**
     * Adapter for the filter drawer, built in initRight before initView can reach the clear call
     * that uses it.
     */
    public DelegateAdapter adapter;
    public GridLayoutHelper gridLayoutHelper;
    public ScreenPriceAdapter screenPriceAdapter;
    private VirtualLayoutManager virtualLayoutManager;

    /**
     * Builds the right-hand filter drawer as a vlayout list: a header, a three-column grid of
     * shop-type options, a second header and a price range input.
     */
    private void initRight() {
        ChangeUtils.setViewBackground(confirm);
        // Locked closed so the drawer cannot be swiped open; openRightLayout opens it from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        virtualLayoutManager = new VirtualLayoutManager(this);
        rightRecyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("通用筛选")));
        multipleViewShopType.clear();
        multipleViewShopType.add(new MultipleView(0, "同城配送", false));
        multipleViewShopType.add(new MultipleView(1, "门店自提", false));
        multipleViewShopType.add(new MultipleView(5, "仅显示有货", false));


        gridLayoutHelper = new GridLayoutHelper(3);
        // Only the left padding is set, scaled from 20 by the screen scaling helper; autoExpand
        // off keeps items at one column width when a row is not full.
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        adapter.addAdapter(new ScreenItemAdapter(context, multipleViewShopType, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> options) {
                // The adapter hands back the updated option list, which replaces the field that
                // the confirm handler reads.
                multipleViewShopType = options;
                adapter.notifyDataSetChanged();

            }
        }));
        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("价格区间 (元)")));
        // Price inputs are only cached here; they reach the request when the confirm button is
        // pressed.
        adapter.addAdapter(screenPriceAdapter = new ScreenPriceAdapter(this, new ScreenPriceAdapter.OnPrice() {
            @Override
            public void minPrice(String price) {
                minPrice = price;
            }

            @Override
            public void maxPrice(String price) {
                maxPrice = price;
            }
        }));
        rightRecyclerView.setAdapter(adapter);
    }

    @BindView(R.id.search_resault_gotop)
    ImageView gotop;
    @BindView(R.id.search_resault_right_rl)
    RecyclerView rightRecyclerView;
    private ActionBarDrawerToggle drawerbar;
    private GoodView goodView;
    private TwoListGoodsView twoListGoodsView;

    /**
     * Price sort state: "-1" means price is not the active sort, "0" ascending and "1" descending.
     */
    public String priceType = "-1";
    /**
     * Raw drawer price texts; the confirm handler parses them as integers only when both are
     * non-empty.
     */
    public String minPrice = "", maxPrice = "";
    private ClassilyTabPopup classilyTabPopup;

    /**
     * Last successful page, used by load-more to compute the next page number.
     */
    public GoodListInfo currentInfo;

    @OnClick({R.id.search_resault_right_reset, R.id.search_resault_right_confirm, R.id.search_resault_tab_multiple,
            R.id.search_resault_tab_price_layout, R.id.search_resault_tab_volume, R.id.search_resault_tab_screen})
    public void onClick(View view) {

        switch (view.getId()) {
            // Sort and rank are cleared before the popup opens, so the previous sort is dropped
            // even if no option is then picked.
            case R.id.search_resault_tab_multiple:
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";
                // The popup is created once and reused, and each tap reloads it with
                // multipleViews, then toggles it between shown and dismissed.
                if (classilyTabPopup == null) {
                    classilyTabPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView multipleView) {
                            classilyItem = multipleView;
                            ((TextView) multiple.getChildAt(0)).setText(classilyItem.id == 0 ? "综合" : classilyItem.name);
                            ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
                            goodSearchListPost.page = 1;
                            // For id 0 only the parameter is emptied; the rank was already cleared
                            // before the popup opened.
                            if (multipleView.id == 0) {
                                goodSearchListPost.parameter = "";
                            } else if (multipleView.id == 1) {
                                goodSearchListPost.parameter = "create_time";
                                goodSearchListPost.rank = "desc";
                            } else if (multipleView.id == 2) {
                                goodSearchListPost.parameter = "comments_number";
                                goodSearchListPost.rank = "desc";
                            }
                            goodSearchListPost.execute(context, true);

                        }
                    });
                    // Puts the down arrow back however the popup closes, undoing the up arrow set
                    // when it was shown.
                    classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
                        }
                    });
                }
                classilyTabPopup.load(multipleViews);
                if (classilyTabPopup.isShowing()) {
                    classilyTabPopup.dismiss();
                } else {
                    classilyTabPopup.showAsDropDown(multiple);
                    ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                    ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
                }

                ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
                ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((TextView) price.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                // Leaving the price sort resets its state, so the next price tap starts ascending
                // again.
                priceType = "-1";

                break;
            case R.id.search_resault_tab_price_layout:

                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";
                goodSearchListPost.page = 1;
                // The empty assignment above is overwritten here; the price tab always sorts by
                // shop_price.
                goodSearchListPost.parameter = "shop_price";
                ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), context.getResources().getColor(R.color.s66));
                ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ChangeUtils.setTextColor((TextView) price.getChildAt(0));
                // Taps cycle the direction: the first tap from any other sort gives asc and state
                // "0", then desc and "1", then asc and "0" again, with the matching arrow tinted
                // and the other greyed.
                if (priceType.equals("-1")) {
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(0));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                    priceType = "0";
                    goodSearchListPost.rank = "asc";
                } else if (priceType.equals("0")) {
                    goodSearchListPost.rank = "desc";
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(1));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                    priceType = "1";
                } else {
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(0));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                    goodSearchListPost.rank = "asc";
                    priceType = "0";
                }
                goodSearchListPost.execute(context, true);
                break;
            case R.id.search_resault_right_reset:
                ((TextView) screen.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) (screen).getChildAt(1)).setImageResource(R.mipmap.shaixuan);
                // Reset clears every option, every filter field and both cached prices, then
                // refreshes the drawer and reruns page 1.
                for (int i = 0; i < multipleViewShopType.size(); i++) {
                    multipleViewShopType.get(i).isSelect = false;
                }
                goodSearchListPost.shop = "";
                goodSearchListPost.freight_status = "";
                goodSearchListPost.is_freight = "";
                goodSearchListPost.goods_number = "";
                goodSearchListPost.minimum_price = "";
                minPrice = "";
                goodSearchListPost.top_price = "";
                maxPrice = "";
                screenPriceAdapter.resetPrice();
                adapter.notifyDataSetChanged();
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, true);

                break;
            case R.id.search_resault_right_confirm:
                // Filter fields are emptied first so options deselected since the last confirm are
                // not sent again.
                goodSearchListPost.freight_status = "";
                goodSearchListPost.shop = "";
                goodSearchListPost.is_freight = "";
                goodSearchListPost.goods_number = "";
                goodSearchListPost.minimum_price = "";
                goodSearchListPost.top_price = "";
                if (multipleViewShopType.get(0).isSelect) {

                    // Each selected shop-type option appends its code and a comma, e.g. both
                    // selected gives "3,2," which the trimming below turns into "3,2".
                    goodSearchListPost.freight_status += "3" + ",";
                }
                if (multipleViewShopType.get(1).isSelect) {
                    goodSearchListPost.freight_status += "2" + ",";
                }
                // The third option sets goods_number to "0" rather than adding to freight_status.
                if (multipleViewShopType.get(2).isSelect) {
                    goodSearchListPost.goods_number = "0";
                }
                if (!TextUtil.isNull(goodSearchListPost.freight_status))
                    if (goodSearchListPost.freight_status.endsWith(",")) {
                        goodSearchListPost.freight_status = goodSearchListPost.freight_status.substring(0, goodSearchListPost.freight_status.length() - 1);
                    }
                if (!TextUtil.isNull(goodSearchListPost.shop))
                    if (goodSearchListPost.shop.endsWith(",")) {
                        goodSearchListPost.shop = goodSearchListPost.shop.substring(0, goodSearchListPost.shop.length() - 1);
                    }

                // When both prices are present and max is below min, e.g. min "100" and max "50",
                // a toast is shown and no request is sent; if either is empty, both values are
                // passed through unchecked.
                if (!TextUtil.isNull(maxPrice) && !TextUtil.isNull(minPrice)) {
                    if (Integer.parseInt(maxPrice) < Integer.parseInt(minPrice)) {
                        ToastUtils.showShort("价格输入有误");
                        return;
                    } else {
                        goodSearchListPost.minimum_price = minPrice;
                        goodSearchListPost.top_price = maxPrice;

                    }
                } else {
                    goodSearchListPost.minimum_price = minPrice;
                    goodSearchListPost.top_price = maxPrice;
                }
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, true);
                break;
            case R.id.search_resault_tab_volume:
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                // The empty parameter is replaced below by sales_volume; this tab always sorts by
                // it in descending order.
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "desc";
                ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), context.getResources().getColor(R.color.s66));
                ChangeUtils.setTextColor((TextView) volume.getChildAt(0));
                ((TextView) price.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                // Tints the sort arrow a second time with the same grey.
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), context.getResources().getColor(R.color.s66));
                priceType = "-1";
                goodSearchListPost.parameter = "sales_volume";
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, true);
                break;
            case R.id.search_resault_tab_screen:
                // The screen tab toggles the drawer: closes it when open, opens it otherwise.
                openRightLayout();
                break;
        }
    }

    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);

        } else {
            drawerLayout.openDrawer(rightView);
        }
    }

    /**
     * Flips isForm and swaps the list view with a new one built from list or lists; later pages
     * are appended to whichever view matches isForm.
     */
    @Override
    public void onRightItemClick(View view) {
        goodSearchListPost.isForm = !goodSearchListPost.isForm;
        ((ImageView) view).setImageResource(goodSearchListPost.isForm ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
        if (goodSearchListPost.isForm) {
            setList(goodView = new GoodView(context, list));
        } else {
            setList(twoListGoodsView = new TwoListGoodsView(context, lists));
        }
        notifyDate();
    }


    @Override
    public void onSearchDelete(View view) {
        String search = mTitleKeyword.getText().toString();
        // Only the text box is cleared; no new search is run.
        if (search.length() > 0) {
            mTitleKeyword.setText("");
        }
    }


    /**
     * Every registered subscriber receives this event, so the animation runs only when this
     * activity is on top of ActivityStack; the last argument tells it which layout is active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim animView) {
        if (ActivityStack.getTopActivity().equals(SearchResultActivity.this)) {
            vg.startCartAnim(animView.view, addcarImage, (ImageView) animView.view, carNumber, addcar, goodSearchListPost.isForm ? "1" : "0");
        }

    }


    /**
     * Field initializer, so the request exists before onCreate uses it; its callback and the
     * load-more code share currentInfo.
     */
    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // Only a code of 0 updates the page; otherwise nothing changes apart from onEnd
            // stopping the indicators.
            if (info.code == 0) {
                currentInfo = info;
                // Any successful search closes the drawer, so confirm and reset close it once
                // results arrive.
                if (drawerLayout.isDrawerOpen(rightView))
                    drawerLayout.closeDrawer(rightView);
                // Load-more is allowed only while rows remain beyond this page, and refresh is
                // disabled when the result count is zero.
                smartRefreshLayout.setEnableLoadMore(info.total > (info.current_page * info.per_page));
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                // Type 0 rebuilds the list view from the new data; any other type appends to the
                // existing view for the current layout.
                if (type == 0) {
                    setdate(info, 0);
                    if (goodSearchListPost.isForm) {
                        setList(goodView = new GoodView(context, info.singlelist));
                    } else {
                        setList(twoListGoodsView = new TwoListGoodsView(context, info.list));
                    }
                    // The empty-result placeholder is chosen from singlelist even when the
                    // two-column layout is active.
                    if (info.singlelist.size() == 0) {
                        AsyViewLayout.AsyList al = new AsyViewLayout.AsyList();
                        al.comeType = "1";
                        al.list.add(R.mipmap.no_search);
                        al.list.add(R.string.no_search_good);
                        al.list.add(R.string.hgcyss);
                        AsyActivityView.nothing(context, GoodSearchListPost.class, al);
                    }
                } else {
                    setdate(info, 1);
                    if (goodSearchListPost.isForm) {
                        // Appending relies on goodView or twoListGoodsView having been built by an
                        // earlier type 0 load or layout switch.
                        goodView.goodItems.addAll(info.singlelist);
                        goodView.notifyDataSetChanged();
                    } else {
                        twoListGoodsView.goodsItem.addAll(info.list);
                        twoListGoodsView.notifyDataSetChanged();
                    }
                }
                notifyDate();
            }

        }

        // Runs whether or not the request succeeded, so the refresh and load-more indicators never
        // stay spinning.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the EventBus default instance would keep a reference to the finished
        // activity and keep calling addCar.
        EventBus.getDefault().unregister(this);
    }
}
