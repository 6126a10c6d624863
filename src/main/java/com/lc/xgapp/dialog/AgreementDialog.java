/*
 * Shows the user agreement prompt from dialog_agreement_layout, greets the user with the app's
 * name, and routes each of its four controls to an abstract callback. The scrolling body text
 * comes from the layout itself. No click closes the dialog here, so each subclass decides in its
 * callbacks whether to dismiss.
 */
package com.lc.xgapp.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.lc.xgapp.R;

public abstract class AgreementDialog extends BaseDialog implements View.OnClickListener{
    private TextView contentTv;
    private TextView appNameTv;
    private TextView userAgreementTv;
    private TextView privacyTv;
    private TextView cancleTv;
    private TextView affirmTv;
    public AgreementDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_agreement_layout);

        contentTv = findViewById(R.id.agreement_content_tv);
        // ScrollingMovementMethod lets the TextView scroll long text within its own bounds.
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        appNameTv = findViewById(R.id.app_name_tv);
        userAgreementTv = findViewById(R.id.agreement_tv1);
        privacyTv = findViewById(R.id.agreement_tv2);
        cancleTv = findViewById(R.id.agreement_cancel);
        affirmTv = findViewById(R.id.agreement_agreement);
        affirmTv.setOnClickListener(this);
        // The greeting wraps the app_name string resource between a fixed prefix and an
        // exclamation mark.
        appNameTv.setText("欢迎来到"+context.getResources().getString(R.string.app_name)+"!");
        cancleTv.setOnClickListener(this);
        userAgreementTv.setOnClickListener(this);
        privacyTv.setOnClickListener(this);
    }


    /**
     * 相应的点击事件
     */
    @Override
    public void onClick(View v) {
        // Only the four views given this listener reach here, so the default branch just completes
        // the switch.
        switch (v.getId()){
            case R.id.agreement_agreement:
                onAffirm();
                break;
            case R.id.agreement_cancel:
                onCancle();
                break;
            case R.id.agreement_tv1:
                onUserAgreement();
                break;
            case R.id.agreement_tv2:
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
