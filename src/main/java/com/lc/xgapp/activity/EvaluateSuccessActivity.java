/*
 * Shows a paged, refreshable list of evaluation records that it fetches through
 * OrdeEvaluateListPost. initView binds the views, sets the title from the "status" intent extra
 * and sends the first request. The shared post object's page field decides which page each request
 * loads. In the callback, type 0 rebuilds the list with a title adapter and a new
 * EvalauateSuccessAdapter, while type 1 appends to the existing adapter. currentInfo keeps the
 * last successful response so that load-more can tell whether more pages exist.
 */
package com.lc.xgapp.activity;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.xgapp.R;
import com.lc.xgapp.conn.OrdeEvaluateListPost;
import com.lc.xgapp.deleadapter.EvalauateSuccessAdapter;
import com.lc.xgapp.deleadapter.EvalauateSuccessTitleAdapter;
import com.lc.xgapp.entity.EvaluateSuccessList;
import com.lc.xgapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

/**
 * 商城评价记录
 */

public class EvaluateSuccessActivity extends BaseActivity {
    @BindView(R.id.evaluate_success_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.evaluate_success_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public EvalauateSuccessAdapter evaluateAdapter;
    public EvaluateSuccessList currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_success);
        initView();

    }

    public void initView() {
        ButterKnife.bind(this);
        // A status of "1" picks the pjcg title string, and any other value picks xpl.
        setTitleName(getIntent().getStringExtra("status").equals("1") ? getResources().getString(R.string.pjcg) : getResources().getString(R.string.xpl));
        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // More pages exist while total exceeds the items covered so far. For example,
                // total 25 on page 2 with per_page 10 gives 25 > 20, so page 3 is requested.
                // Otherwise no request will end the spinners, so they are stopped here.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {

                    evaluateListPost.page = currentInfo.result.current_page + 1;
                    // Type 1 makes the callback append to the list instead of rebuilding it.
                    evaluateListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // The page is reset before the request because the post object keeps the page from
                // earlier calls, and type 0 then rebuilds the list.
                evaluateListPost.page = 1;
                evaluateListPost.execute(context, false, 0);

            }
        });
        evaluateListPost.page = 1;
        evaluateListPost.execute();
    }

    public OrdeEvaluateListPost evaluateListPost = new OrdeEvaluateListPost(new AsyCallBack<EvaluateSuccessList>() {

        @Override
        public void onSuccess(String toast, int type, EvaluateSuccessList info) throws Exception {
            // A non-zero code leaves the list and currentInfo unchanged.
            if (info.code == 0) {
                currentInfo = info;
                // Load-more is turned off on the last page by the same total versus current_page *
                // per_page test.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);

                if (type == 0) {
                    setList(new EvalauateSuccessTitleAdapter(context, info));
                    evaluateAdapter = new EvalauateSuccessAdapter(context, info.result.data, getViewPool());
                    addList(evaluateAdapter);
                } else {

                    // Appending needs evaluateAdapter from an earlier type-0 success.
                    evaluateAdapter.wntjItem.addAll(info.result.data);
                    evaluateAdapter.notifyDataSetChanged();
                    notifyDate();
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both spinners when a request ends, so whichever one started it is cleared.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

    });
}
