/*
 * Wires a GoodTabView.ViewHolder to the views of an inflated good_detail_tab layout and later
 * clears those references. The constructor looks up seven views by id and stores each in the
 * holder's matching field. unbind nulls the same seven fields and drops the held target, so it can
 * run only once per binding.
 */
package com.lc.xgapp.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.xgapp.R;

public class GoodTabView$ViewHolder_ViewBinding implements Unbinder {
    private GoodTabView.ViewHolder target;

    @UiThread
    public GoodTabView$ViewHolder_ViewBinding(GoodTabView.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if a view is absent from source, or is not of the class named,
        // the binding fails with the quoted field name in its message instead of leaving the field
        // null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.good_detail_tab_rec, "field 'recyclerView'", RecyclerView.class);
        target.tabShop = Utils.findRequiredViewAsType(source, R.id.good_tab_dis_dp, "field 'tabShop'", RelativeLayout.class);
        target.tabPhb = Utils.findRequiredViewAsType(source, R.id.good_tab_dis_phb, "field 'tabPhb'", RelativeLayout.class);
        target.lookmore = Utils.findRequiredViewAsType(source, R.id.good_detail_tab_lookmore, "field 'lookmore'", RelativeLayout.class);
        target.ivNoGood = Utils.findRequiredViewAsType(source, R.id.iv_no_good, "field 'ivNoGood'", ImageView.class);
        target.rl_multiple_tab = Utils.findRequiredViewAsType(source, R.id.rl_multiple_tab, "field 'rl_multiple_tab'", RelativeLayout.class);
        target.rl_single_tab = Utils.findRequiredViewAsType(source, R.id.rl_single_tab, "field 'rl_single_tab'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodTabView.ViewHolder target = this.target;
        // The target is cleared before the fields, so a second unbind call reaches this check and
        // throws instead of quietly repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tabShop = null;
        target.tabPhb = null;
        target.lookmore = null;
        target.ivNoGood = null;
        target.rl_multiple_tab = null;
        target.rl_single_tab = null;
    }
}
