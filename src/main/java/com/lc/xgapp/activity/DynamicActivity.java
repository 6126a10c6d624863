package com.lc.xgapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.xgapp.R;
import com.lc.xgapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The feed details: a list, its "more" icon, a goods bar and a message count.
 */
public class DynamicActivity extends BaseActivity {
    /**
     * These fields are not private so that ButterKnife's binder can set them directly.
     */
    ImageView mMore;
    MyRecyclerview recyclerview;
    RelativeLayout goods;
    TextView messageNumber;
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic);
        // Binding must come after setContentView, because the views are looked up in the content
        // just set.
        ButterKnife.bind(this);
    }

    /** A tap on the "more" icon or the goods bar. */
    public void onClick(View view) {
    }
}
