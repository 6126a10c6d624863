/*
 * Shows the dialog_choose layout with the two given labels. Each of its three buttons dismisses
 * the dialog, and the two choice buttons then call onFirst or onSecond.
 */
package com.lc.xgapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.xgapp.R;

/**
 * A choice of two from the bottom of the screen, with a cancel button; a tap dismisses it.
 */
abstract class ChooseDialog extends BaseDialog implements View.OnClickListener {

    ChooseDialog(Context context, String first, String second) {
        super(context);
        setContentView(R.layout.dialog_choose);
        ((TextView) findViewById(R.id.choose_first)).setText(first);
        ((TextView) findViewById(R.id.choose_second)).setText(second);
        findViewById(R.id.choose_first).setOnClickListener(this);
        findViewById(R.id.choose_second).setOnClickListener(this);
        findViewById(R.id.choose_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before any branch covers cancel too, which calls back nothing; a callback
        // runs only after the dialog is dismissed.
        dismiss();
        if (v.getId() == R.id.choose_first) {
            onFirst();
        } else if (v.getId() == R.id.choose_second) {
            onSecond();
        }
    }

    abstract void onFirst();

    abstract void onSecond();
}
