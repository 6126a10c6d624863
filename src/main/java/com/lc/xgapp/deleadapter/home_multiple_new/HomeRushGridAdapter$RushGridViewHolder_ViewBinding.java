/*
 * Looks up the six views of the rush row by id, casts each to its declared widget type and stores
 * it on the holder. The views include a HomeRushTimerView. On unbind it nulls every field and
 * drops its target, so it can be unbound only once.
 */
package com.lc.xgapp.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.xgapp.R;
import com.lc.xgapp.view.timer.HomeRushTimerView;

public class HomeRushGridAdapter$RushGridViewHolder_ViewBinding implements Unbinder {
    private HomeRushGridAdapter.RushGridViewHolder target;

    @UiThread
    public HomeRushGridAdapter$RushGridViewHolder_ViewBinding(HomeRushGridAdapter.RushGridViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws both when the id is absent and when the found view is not
        // the given class. For example, the rushview id must resolve to a HomeRushTimerView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rushview = Utils.findRequiredViewAsType(source, R.id.rushview, "field 'rushview'", HomeRushTimerView.class);
        target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
        target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRushGridAdapter.RushGridViewHolder target = this.target;
        // Nulling the target before clearing the fields makes any later unbind fail right away.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rushview = null;
        target.ivLabel = null;
        target.tvDes = null;
        target.ivOne = null;
        target.ivTwo = null;
    }
}
