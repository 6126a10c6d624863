/*
 * Turns the parent's two-choice dialog into man/woman callbacks: the first choice calls onMan, the
 * second onWoman, and subclasses supply both.
 */
package com.lc.xgapp.dialog;

import android.content.Context;

import com.lc.xgapp.R;

/**
 * Picks the member's sex.
 */
public abstract class SexDialog extends ChooseDialog {

    public SexDialog(Context context) {
        super(context, context.getString(R.string.man), context.getString(R.string.woman));
    }

    @Override
    void onFirst() {
        onMan();
    }

    @Override
    void onSecond() {
        onWoman();
    }

    protected abstract void onMan();

    protected abstract void onWoman();
}
