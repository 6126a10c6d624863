/*
 * Shows a confirm dialog from the dialog_affirm_shouyin layout and leaves the confirm action to
 * subclasses through onAffirm. Tapping the confirm area runs onAffirm and then closes the dialog;
 * tapping cancel only closes it.
 */
package com.lc.xgapp.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;

import com.lc.xgapp.R;
import com.lc.xgapp.utils.ChangeUtils;

/**
 * 确定dialog(第二种)
 */

public abstract class Affirm2Dialog extends BaseDialog implements View.OnClickListener{
    private FrameLayout affirmBg;
    /**
     * Fifteen minutes in milliseconds: 1000 * 60 * 15 = 900000.
     */
    private long totalTime = 1000 * 60 * 15;
    private long timeInterval = 1000;
    private final long startTime;
    /**
     * Field initializers run in order, so totalTime and timeInterval already hold their values
     * when this timer is built.
     */
    private CountDownTimer timer = new CountDownTimer(totalTime, timeInterval){

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

        }
    };

    public Affirm2Dialog(Context context,long startTime) {
        super(context);
        setContentView(R.layout.dialog_affirm_shouyin);
        affirmBg  =  findViewById(R.id.affirm_iv_bg);
        affirmBg.setOnClickListener(this);
        ChangeUtils.setViewColor(affirmBg);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
        this.startTime = startTime;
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
