package com.lc.xgapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The "set as default address" switch of the address form.
 */
public class AddressVisibleView extends CheckBox {

    public AddressVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This goes through setChecked, so a change listener set on the box still fires when the state
     * changes.
     */
    public void setCheck(boolean check) {
        setChecked(check);
    }

    public boolean isCheck() {
        return isChecked();
    }
}
