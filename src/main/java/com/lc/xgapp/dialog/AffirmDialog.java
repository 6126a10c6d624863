/*
 * Builds a titled confirm dialog from dialog_affirm whose confirm and cancel labels can be
 * renamed, and leaves the confirm action to subclasses through onAffirm. Both the confirm area and
 * cancel close the dialog; only the confirm area calls onAffirm first.
 */
package com.lc.xgapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lc.xgapp.R;
import com.lc.xgapp.utils.ChangeUtils;

public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener{
    private TextView affirmTv;
    private TextView cancleTv;
    private FrameLayout affirmBg;

    /**
     * @param title    提示标题
     */
    public AffirmDialog(Context context, String title) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        TextView titleTv = findViewById(R.id.affirm_title);
        titleTv.setText(title);
        // affirmTv and cancleTv are kept so setAffirmName and setCancleName can change their text;
        // clicks on the confirm side go to affirmBg, not affirmTv.
        affirmTv = findViewById(R.id.affirm_affirm);
        cancleTv = findViewById(R.id.affirm_cancel);
        affirmBg  =  findViewById(R.id.affirm_iv_bg);
        affirmBg.setOnClickListener(this);
        ChangeUtils.setViewColor(affirmBg);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
    }



    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.affirm_iv_bg) {
            onAffirm();
        }
        dismiss();
    }

    /**
     * 确定事件
     */
    public abstract void onAffirm();

    /**
     * 设置确定按钮文字
     */
    public void setAffirmName(String name){
        affirmTv.setText(name);
    }

    /**
     * 设置取消按钮文字
     */
    public void setCancleName(String name){
        cancleTv.setText(name);
    }
}
