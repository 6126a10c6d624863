/*
 * Shows the user's own evaluations as a paged list with two filter tabs and a pull-to-refresh
 * layout. Every load goes through the single evaluateListPost request. Tabs reset it to page 1
 * with a type, refresh resets the page, and load-more asks for the page after the one held in
 * currentInfo. Its callback stores each successful response in currentInfo, which both the
 * load-more check and the next page number read, and it either rebuilds the adapter or appends to
 * it. Views must be bound in initView before any request returns, because the callback touches the
 * refresh layout.
 */
package com.lc.xgapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.xgapp.R;
import com.lc.xgapp.conn.MyEvaluateListPost;
import com.lc.xgapp.deleadapter.MyEvalauateAdapter;
import com.lc.xgapp.entity.MyEvaluateInfo;
import com.lc.xgapp.utils.ChangeUtils;
import com.lc.xgapp.utils.Utils;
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

public class MyEvaluateActivity  extends BaseActivity {

    @BindView(R.id.evaluate_my_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.evaluate_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.evaluate_my_tab)
    OrderFiveTabBar orderFiveTabBar;
    @BindView(R.id.evaluate_my_xpl)
    TextView mEvaluateMyXpl;
    private MyEvalauateAdapter myEvalauateAdapter;

    /**
     * Last successful response. It stays null until the first one arrives, and while it is null
     * load-more only stops the spinners.
     */
    public MyEvaluateInfo currentInfo;

    /**
     * Tab labels in tab order; the first tab sends type "0" and the second type "1" through the
     * tab callbacks below.
     */
    public List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_evaluate);
        initView();
    }

    public void initView() {
        // Binding has to follow setContentView so the views exist, and precede every use of the
        // bound fields below.
        ButterKnife.bind(this);
        list.add("全部评价");
        list.add("有图评价");
        setTitleName(getResources().getString(R.string.wdpj));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist while total exceeds the rows already covered. With total 25,
                // page 2 and 10 per page, 25 > 20 holds, so page 3 is requested; on page 3, 25 >
                // 30 fails.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    evaluateListPost.page = currentInfo.current_page + 1;
                    // The trailing 1 matches the what value onSuccess handles as an append, while
                    // refresh passes 0 for a rebuild.
                    evaluateListPost.execute(context, false, 1);
                } else {
                    // Both finish calls stop the load-more spinner even though no request is sent.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                evaluateListPost.page = 1;
                evaluateListPost.execute(context, false, 0);
            }
        });
        orderFiveTabBar.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                evaluateListPost.page = 1;
                // Only page and type change; the post's other fields are kept, and the filtered
                // list starts at its first page.
                evaluateListPost.type = "0";
                evaluateListPost.execute();
            }

            @Override
            public void onClick2() {
                evaluateListPost.page = 1;
                evaluateListPost.type = "1";
                evaluateListPost.execute();
            }

            @Override
            public void onClick3() {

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
        orderFiveTabBar.initTab(list, 1);
        ChangeUtils.setstroke(mEvaluateMyXpl, Utils.dp2px(this, 1.0F));
        ChangeUtils.setTextColor(mEvaluateMyXpl);
    }

    /**
     * Created as a field initializer, so it exists before onCreate and the listeners set up in
     * initView can use it. The anonymous callback refers back to this activity's views and fields.
     */
    public MyEvaluateListPost evaluateListPost = new MyEvaluateListPost(new AsyCallBack<MyEvaluateInfo>() {
        @Override
        public void onSuccess(String toast, int what, MyEvaluateInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays enabled only while the same page arithmetic as onLoadMore says
                // rows remain. Refresh is disabled when the server reports no records at all.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                if (what == 0) {
                    // An empty first page shows the placeholder image and message instead of
                    // creating an adapter.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType = "1";
                        list.list.add(R.mipmap.evaluate_no);
                        list.list.add( R.string.no_evaluate);
                        AsyActivityView.nothing(context, MyEvaluateListPost.class, list);
                    } else {
                        myEvalauateAdapter = new MyEvalauateAdapter(context, info.list, getViewPool());
                        setList(myEvalauateAdapter);
                    }
                } else {
                    // Later pages are added to the list the current adapter holds, so rows
                    // accumulate until the next what 0 rebuild.
                    myEvalauateAdapter.wntjItem.addAll(info.list);
                    myEvalauateAdapter.notifyDataSetChanged();
                }

                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // One callback serves both refresh and load-more, so both indicators are stopped
            // whichever gesture started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @OnClick({R.id.evaluate_my_xpl})
    public void onClick() {
        // Opens EvaluateSuccessActivity with extra "status" set to "0". The click reaches here
        // through the binding class.
        startActivity(new Intent(this, EvaluateSuccessActivity.class).putExtra("status", "0"));
    }

}
