/*
 * Shows a two-row menu in which change_psw opens ChangePayPswActivity and forget_psw opens
 * ForgetPayPswActivity, both through startVerifyActivity.
 */
package com.lc.xgapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.xgapp.R;

public class PayPswActivity extends BaseActivity {
    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paypsw);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.paypsw));
    }

    /**
     * One handler serves both rows and tells them apart by view id. Any other id falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_psw:
                startVerifyActivity(ChangePayPswActivity.class);
                break;
            case R.id.forget_psw:
                startVerifyActivity(ForgetPayPswActivity.class);
                break;
        }
    }
}
