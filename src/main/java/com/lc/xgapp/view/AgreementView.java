package com.lc.xgapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The "I have read and agree" tick of a form.
 */
public class AgreementView extends CheckBox {

    /**
     * There is only the layout-inflation constructor, so this view is made from XML only.
     */
    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCheck() {
        return isChecked();
    }
}
