/*
 * Shows a titled confirm dialog from dialog_affirm with its cancel button hidden, and leaves the
 * confirm action to subclasses through onAffirm.
 */
package com.lc.xgapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lc.xgapp.R;
import com.lc.xgapp.utils.ChangeUtils;

public abstract class AffirmDialog3 extends BaseDialog implements View.OnClickListener{
    private TextView affirmTv;
    private FrameLayout affirmBg;

    /**
     * @param title    提示标题
     */
    public AffirmDialog3(Context context, String title) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        TextView titleTv = findViewById(R.id.affirm_title);
        titleTv.setText(title);
        affirmBg  =  findViewById(R.id.affirm_iv_bg);
        affirmBg.setOnClickListener(this);
        ChangeUtils.setViewColor(affirmBg);
        findViewById(R.id.affirm_cancel).setVisibility(View.GONE);
        // These run after the BaseDialog constructor and override its outside-touch setting, so
        // neither an outside tap nor the back key closes the dialog, and the confirm area is the
        // one control here that does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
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


}
