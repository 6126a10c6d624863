/*
 * Fills the fragment's view fields from the inflated layout and wires five of them to the
 * fragment's onClick, and unbind undoes both. The constructor looks up each id under source, and a
 * missing view or a wrong type stops binding with an exception that names the field. The five
 * clickable views are gathered in clickViews so that unbind can detach their listeners. unbind may
 * run once after the constructor, and a second call throws.
 */
package com.lc.xgapp.fragment.home_single_common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.xgapp.R;
import com.lc.xgapp.view.BezierAnim;
import com.lc.xgapp.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds HomeFragmentSingleCommon's views and routes its five clickable views (search, scan, member
 * code, go-to-top and cart) to HomeFragmentSingleCommon.onClick.
 */
public class HomeFragmentSingleCommon_ViewBinding implements Unbinder {
    /**
     * Read by the click listeners to reach the fragment; unbind sets it to null, which marks the
     * binding as cleared.
     */
    private HomeFragmentSingleCommon target;
    /**
     * The views that got a listener from click, in the order search, sys, fkm, gotop, addcar;
     * unbind walks this array.
     */
    private View[] clickViews;

    @UiThread
    public HomeFragmentSingleCommon_ViewBinding(final HomeFragmentSingleCommon target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
        target.titleView = Utils.findRequiredView(source, R.id.home_title_view, "field 'titleView'");
        target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
        target.searchBG = Utils.findRequiredView(source, R.id.home_title_search_bg, "field 'searchBG'");
        // click finds the view and sets its listener first, then castView checks that it is a
        // LinearLayout and throws, naming the field, if it is not.
        target.search = Utils.castView(click(source, R.id.home_title_search, "field 'search' and method 'onClick'"), R.id.home_title_search, "field 'search'", LinearLayout.class);
        target.sys = Utils.castView(click(source, R.id.home_title_sys, "field 'sys' and method 'onClick'"), R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
        target.fkm = Utils.castView(click(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'"), R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
        target.gotop = Utils.castView(click(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'"), R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
        target.addcar = Utils.castView(click(source, R.id.home_addcar, "field 'addcar' and method 'onClick'"), R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
        target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
        target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
        // Built after the five assignments above so it holds the bound views rather than nulls.
        clickViews = new View[]{target.search, target.sys, target.fkm, target.gotop, target.addcar};
    }

    /**
     * Finds the required view with this id under source, with who used in the error message, and
     * routes its taps to target.onClick through Butter Knife's DebouncingOnClickListener, which
     * drops taps that follow too closely.
     */
    private View click(View source, int id, String who) {
        View view = Utils.findRequiredView(source, id, who);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return view;
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragmentSingleCommon target = this.target;
        // A second call finds target already null and throws, so each binding is unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the fragment holds no reference to the old views.
        target.smartRefreshLayout = null;
        target.recyclerview = null;
        target.titleView = null;
        target.bg = null;
        target.searchBG = null;
        target.search = null;
        target.sys = null;
        target.fkm = null;
        target.gotop = null;
        target.addcar = null;
        target.addcarImage = null;
        target.addcarNumber = null;
        target.bz = null;

        // Listeners are removed through clickViews because the matching fields on target were just
        // set to null.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
