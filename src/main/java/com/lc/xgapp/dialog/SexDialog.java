package com.lc.xgapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.xgapp.R;

/**
 * Picks the member's sex.
 */
public abstract class SexDialog extends BaseDialog implements View.OnClickListener {

    public SexDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_choose);
        ((TextView) findViewById(R.id.choose_first)).setText(R.string.man);
        ((TextView) findViewById(R.id.choose_second)).setText(R.string.woman);
        findViewById(R.id.choose_first).setOnClickListener(this);
        findViewById(R.id.choose_second).setOnClickListener(this);
        findViewById(R.id.choose_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.choose_first) {
            onMan();
        } else if (v.getId() == R.id.choose_second) {
            onWoman();
        }
    }

    protected abstract void onMan();

    protected abstract void onWoman();
}
