/*
 * Shows a follow-up agreement prompt from dialog_agreement_remind_layout, with no body text view,
 * and greets the user by the app's name. Its agree, cancel and two link controls each forward to
 * an abstract callback, and none of them closes the dialog, which is left to the subclass.
 */
package com.lc.xgapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.xgapp.R;

public abstract class AgreementRemindDialog extends BaseDialog implements View.OnClickListener{
    private TextView appNameTv;
    private TextView userAgreementTv;
    private TextView privacyTv;
    private TextView cancleTv;
    private TextView affirmTv;
    public AgreementRemindDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_agreement_remind_layout);
        appNameTv = findViewById(R.id.remind_app_name_tv);
        userAgreementTv = findViewById(R.id.agreement_remind_tv1);
        privacyTv = findViewById(R.id.agreement_remind_tv2);
        cancleTv = findViewById(R.id.agreement_remind_cancel);
        affirmTv = findViewById(R.id.agreement_remind_agreement);
        // The greeting joins a fixed prefix, the app_name string resource and an exclamation mark.
        appNameTv.setText("欢迎来到"+context.getResources().getString(R.string.app_name)+"!");
        affirmTv.setOnClickListener(this);
        cancleTv.setOnClickListener(this);
        userAgreementTv.setOnClickListener(this);
        privacyTv.setOnClickListener(this);
    }


    /**
     * 相应的点击事件
     */
    @Override
    public void onClick(View v) {
        // The ids here carry the agreement_remind_ names of this layout, so they stay apart from
        // AgreementDialog's ids even though the callbacks match.
        switch (v.getId()){
            case R.id.agreement_remind_agreement:
                onAffirm();
                break;
            case R.id.agreement_remind_cancel:
                onCancle();
                break;
            case R.id.agreement_remind_tv1:
                onUserAgreement();
                break;
            case R.id.agreement_remind_tv2:
                onPrivacy();
                break;
            default:
                break;
        }
    }

    // 确定按钮点击事件
    public abstract void onAffirm();

    // 取消按钮点击事件
    public abstract void onCancle();

    // 用户协议点击事件
    public abstract void onUserAgreement();

    // 隐私政策点击事件
    public abstract void onPrivacy();
}
