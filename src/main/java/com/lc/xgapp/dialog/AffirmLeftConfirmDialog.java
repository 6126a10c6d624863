/*
 * Shows a two-line prompt from dialog_affirm2 with a caller-named confirm button on the left and a
 * cancel button, and leaves the confirm action to subclasses through onAffirm.
 */
package com.lc.xgapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.xgapp.R;
import com.lc.xgapp.utils.ChangeUtils;

public abstract class AffirmLeftConfirmDialog extends BaseDialog implements View.OnClickListener{
    /**
     * @param title1    提示标题上
     * @param title2    提示标题下
     * @param confirm   左边确定按钮，如 "复制代码"/"升级码商"  ...
     */
    public AffirmLeftConfirmDialog(Context context, String title1, String title2,String confirm) {
        super(context);
        setContentView(R.layout.dialog_affirm2);
        TextView titleTv1 = findViewById(R.id.affirm2_title1);
        TextView titleTv2 = findViewById(R.id.affirm2_title2);
        TextView confirmTv = findViewById(R.id.affirm2_confirm);
        titleTv1.setText(title1);
        titleTv2.setText(title2);
        confirmTv.setText(confirm);
        ChangeUtils.setViewColor(confirmTv);
        // The listener goes on the same view as confirmTv, looked up again by id.
        findViewById(R.id.affirm2_confirm).setOnClickListener(this);
        findViewById(R.id.affirm2_cancel).setOnClickListener(this);
    }



    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // onAffirm runs before dismiss, so it executes while the dialog is still showing; cancel
        // skips it and only closes the dialog.
        if (v.getId() == R.id.affirm2_confirm) {
            onAffirm();
        }
        dismiss();
    }

    /**
     * 确定事件
     */
    public abstract void onAffirm();
}
