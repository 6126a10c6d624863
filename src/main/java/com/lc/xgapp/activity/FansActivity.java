/*
 * Shows a paged list from DistributionMyFansPost with its total count, filtered by three tabs and
 * ordered by three clickable sort headers. Tabs set the request's type and headers set order and
 * sort, each restarting at page 1 on the one shared fansPost, so each keeps the other's choice.
 * Each header is a LinearLayout whose child 0 is a label and whose child 1 groups two arrow icons;
 * resetImage greys all of them before the clicked header's label and one arrow are highlighted.
 * Responses rebuild or extend the FansView adapter and recompute the refresh layout's load-more
 * and refresh switches.
 */
package com.lc.xgapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.xgapp.R;
import com.lc.xgapp.conn.DistributionMyFansPost;
import com.lc.xgapp.deleadapter.FansView;
import com.lc.xgapp.eventbus.OrderItem;
import com.lc.xgapp.utils.ChangeUtils;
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

public class FansActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.fans_number)
    TextView mFansNumber;
    @BindView(R.id.fans_order_number)
    LinearLayout mFansOrderNumber;
    @BindView(R.id.fans_accumulated_income)
    LinearLayout mFansAccumulatedIncome;
    @BindView(R.id.fans_recommended_date)
    LinearLayout mFansRecommendedDate;
    @BindView(R.id.fans_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.fans_refreshLayout)
    SmartRefreshLayout mFansRefreshLayout;
    @BindView(R.id.fans_tab)
    OrderFiveTabBar mFanstab;

    public List<String> list = new ArrayList<>();

    /**
     * Last successful response; onLoadMore reads its paging fields, and it stays null until a load
     * succeeds.
     */
    private DistributionMyFansPost.Info    currentInfo;
    /**
     * One shared request whose type, order, sort and page are set by the callers before each
     * execute.
     */
    private DistributionMyFansPost         fansPost         = new DistributionMyFansPost(new AsyCallBack<DistributionMyFansPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionMyFansPost.Info info) throws Exception {
            if (info.code == 0) {
                // The count with the 位 suffix is set before the list is handled, so it updates
                // even when the list is empty.
                mFansNumber.setText(info.total + "位");
                currentInfo = info;
                // Same paging test as the orders screen: total 25, page 2, 10 per page gives 25 >
                // 20, so load-more stays on.
                mFansRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                mFansRefreshLayout.setEnableRefresh(info.total != 0);//完全没有数据
                // Type 0, from onRefresh, rebuilds; other types, such as 1 from onLoadMore,
                // append.
                if (type == 0) {
                    // The adapter is set even for an empty list, and only then is the empty-state
                    // view requested.
                    adapter = new FansView(context, info.list);
                    setList(adapter);
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.coupon_no);
                        asyList.list.add(R.string.no_fans);
                        AsyActivityView.nothing(context, DistributionMyFansPost.class, asyList);
                    }
                } else {
                    // Appends the next page into the adapter's wntjItem list.
                    adapter.wntjItem.addAll(info.list);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }else{
                // A failing code leaves the list as it is and shows the server's message.
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped because the same callback serves refresh and load-more.
            mFansRefreshLayout.finishRefresh();
            mFansRefreshLayout.finishLoadMore();
        }
    });
    public FansView adapter;
    /**
     * Which header was clicked last: -1 none, 0 order number, 1 accumulated income, 2 recommended
     * date; a repeat click on the same header flips the sort instead of restarting it.
     */
    private int     querytype = -1;
    /**
     * Sort state of the active header: 0 before any header click, 1 after sort "1" was chosen, 2
     * after sort "2".
     */
    private int     type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.fans));
        // Starts with no header label or arrow highlighted.
        resetImage();
        ChangeUtils.setTextColor(mFansNumber);

        initRecyclerview(recyclerview);

        list.add(getResources().getString(R.string.allfans));//全部
        list.add(getResources().getString(R.string.zsfs));
        list.add(getResources().getString(R.string.tjfs));
        // Each tab sets type and restarts at page 1; order and sort chosen from the headers stay
        // as they were.
        mFanstab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                fansPost.type = "0";
                fansPost.page = 1;
                fansPost.execute(true);
            }

            @Override
            public void onClick2() {
                fansPost.type = "1";
                fansPost.page = 1;
                fansPost.execute(true);
            }

            @Override
            public void onClick3() {
                fansPost.type = "2";
                fansPost.page = 1;
                fansPost.execute(true);
            }

            // Only three labels are given to the bar, and the last three callbacks have no body.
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
        mFansRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // With no stored response or no further page, the indicators are stopped at once
                // instead of requesting.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    // Next page is one past the last page served, e.g. current_page 2 asks for
                    // page 3.
                    fansPost.page = currentInfo.current_page + 1;
                    fansPost.execute(context, false, 1);
                } else {
                    mFansRefreshLayout.finishLoadMore();
                    mFansRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh reloads page 1 with type 0, keeping tab, order and sort, so onSuccess
                // rebuilds the list.
                fansPost.page = 1;
                fansPost.execute(context, false, 0);
            }
        });
        // Defaults are set before initTab, which is left as the last step of setup.
        fansPost.type = "0";
        fansPost.order = "0";
        mFanstab.initTab(list, 2);
    }

    public void resetImage() {
        //重置 图片
        ImageView imageView;
        // Child 1 of each header holds two arrows at index 0 and 1; all six are tinted #666666 so
        // only the one chosen afterwards stands out.
        imageView = ((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(0));
        ChangeUtils.setImageColorGray(imageView, Color.parseColor("#666666"));
        imageView = ((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1));
        ChangeUtils.setImageColorGray(imageView, Color.parseColor("#666666"));

        imageView = ((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(0));
        ChangeUtils.setImageColorGray(imageView, Color.parseColor("#666666"));
        imageView = ((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1));
        ChangeUtils.setImageColorGray(imageView, Color.parseColor("#666666"));

        imageView = ((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(0));
        ChangeUtils.setImageColorGray(imageView, Color.parseColor("#666666"));
        imageView = ((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1));
        ChangeUtils.setImageColorGray(imageView, Color.parseColor("#666666"));
        //重置 图片

        //重置 字体颜色
        ((TextView) mFansOrderNumber.getChildAt(0)).setTextColor(FansActivity.this.getResources().getColor(R.color.s20));
        ((TextView) mFansAccumulatedIncome.getChildAt(0)).setTextColor(FansActivity.this.getResources().getColor(R.color.s20));
        ((TextView) mFansRecommendedDate.getChildAt(0)).setTextColor(FansActivity.this.getResources().getColor(R.color.s20));
        //重置  字体颜色
    }

    @OnClick({R.id.fans_order_number, R.id.fans_accumulated_income, R.id.fans_recommended_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fans_order_number:
                // Order "1" picks this header's field, and page goes back to 1 because the
                // ordering changed.
                fansPost.order = "1";

                fansPost.page =  1;
                resetImage();
                ChangeUtils.setTextColor((TextView) mFansOrderNumber.getChildAt(0));
                // A repeat click flips the sort: sort "1" lights arrow 1, sort "2" lights arrow 0,
                // so three clicks in a row give "1", "2", "1". A click arriving from another
                // header, or the first header click (querytype -1), starts at sort "1".
                if (querytype == 0) {
                    if (type == 0) {
                        ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1)));
                        type = 1;
                        fansPost.sort = "1";
                    } else if (type == 1) {
                        ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(0)));
                        type = 2;
                        fansPost.sort = "2";
                    } else {
                        type = 1;
                        ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1)));
                        fansPost.sort = "1";
                    }
                } else {
                    type = 1;
                    ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansOrderNumber.getChildAt(1)).getChildAt(1)));
                    fansPost.sort = "1";
                }
                // Recorded after the test above so the next click can tell whether it repeats this
                // header.
                querytype = 0;
                // The current tab's type is left as it is for this request.
                fansPost.execute();
                break;
            case R.id.fans_accumulated_income:
                // Same toggle as the order-number header, with order "2" and querytype 1.
                fansPost.order = "2";

                fansPost.page =  1;
                resetImage();
                ChangeUtils.setTextColor((TextView) mFansAccumulatedIncome.getChildAt(0));
                if (querytype == 1) {
                    if (type == 0) {
                        ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1)));
                        fansPost.sort = "1";
                        type = 1;
                    } else if (type == 1) {
                        ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(0)));
                        type = 2;
                        fansPost.sort = "2";
                    } else {
                        type = 1;
                        ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1)));
                        fansPost.sort = "1";
                    }
                } else {
                    type = 1;
                    ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansAccumulatedIncome.getChildAt(1)).getChildAt(1)));
                    fansPost.sort = "1";
                }
                querytype = 1;
                fansPost.execute();
                break;
            case R.id.fans_recommended_date:
                // Same toggle again, with order "3" and querytype 2.
                fansPost.order = "3";
                fansPost.page =  1;
                resetImage();
                ChangeUtils.setTextColor((TextView) mFansRecommendedDate.getChildAt(0));
                if (querytype == 2){
                    if (type == 0) {
                        ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1)));
                        fansPost.sort = "1";
                        type = 1;
                    } else if (type == 1) {
                        ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(0)));
                        fansPost.sort = "2";
                        type = 2;
                    }else {
                        type = 1;
                        ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1)));
                        fansPost.sort = "1";
                    }
                }else {
                    type = 1;
                    ChangeUtils.setImageColor(((ImageView) ((ViewGroup) mFansRecommendedDate.getChildAt(1)).getChildAt(1)));
                    fansPost.sort = "1";
                }
                querytype = 2;
                fansPost.execute();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem event) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

}
