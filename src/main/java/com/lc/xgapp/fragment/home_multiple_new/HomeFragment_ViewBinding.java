/*
 * Finds each of HomeFragment's views by id, casts it to its field's type and stores it on the
 * fragment. Each of the six clickable views also gets a debouncing listener that forwards the
 * tapped view to onClick, and is kept in a field of its own. unbind reverses this: it nulls every
 * view field on the fragment, then removes the six listeners and drops the saved views. It may run
 * only once, after the constructor.
 */
package com.lc.xgapp.fragment.home_multiple_new;

import android.view.View;
import android.widget.FrameLayout;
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
 * Binds HomeFragment's views and routes its six clickable views (city, search, scan, member code,
 * cart and go-to-top) to HomeFragment.onClick.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;
    /**
     * The clickable views are held here apart from the fragment's fields, so unbind can still
     * reach them after it nulls those fields.
     */
    private View searchClickView;
    private View titleClickView;
    private View fkmClickView;
    private View sysClickView;
    private View addcarClickView;
    private View gotopClickView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. castView then checks the type as a
        // separate step, so the untyped view can be saved for unbinding.
        view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
        searchClickView = view;
        // Each clickable view gets its own listener instance, but all of them pass the tapped view
        // to the same onClick. The debouncing lets a quick double tap reach it once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and type-checked in one step.
        target.searchBG = Utils.findRequiredViewAsType(source, R.id.home_title_search_bg, "field 'searchBG'", LinearLayout.class);
        target.shop = Utils.findRequiredViewAsType(source, R.id.home_title_shop, "field 'shop'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_title_city, "field 'title' and method 'onClick'");
        target.title = Utils.castView(view, R.id.home_title_city, "field 'title'", LinearLayout.class);
        titleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
        target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
        fkmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
        target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
        sysClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
        target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
        addcarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
        target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
        target.titleBarHigh13 = Utils.findRequiredViewAsType(source, R.id.title_bar_high13, "field 'titleBarHigh13'", FrameLayout.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
        // bz must be a BezierAnim at this id in the layout, or binding throws here.
        target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
        view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
        target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
        gotopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view fields are nulled first. The saved click views below still let the listeners be
        // removed afterwards.
        target.search = null;
        target.searchBG = null;
        target.shop = null;
        target.title = null;
        target.fkm = null;
        target.ll_root = null;
        target.sys = null;
        target.smartRefreshLayout = null;
        target.addcar = null;
        target.addcarImage = null;
        target.addcarNumber = null;
        target.titleBarHigh13 = null;
        target.bg = null;
        target.bz = null;
        target.gotop = null;
        target.recyclerview = null;

        // Removing each listener before dropping its view stops the views from reaching the
        // fragment through the listener.
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        titleClickView.setOnClickListener(null);
        titleClickView = null;
        fkmClickView.setOnClickListener(null);
        fkmClickView = null;
        sysClickView.setOnClickListener(null);
        sysClickView = null;
        addcarClickView.setOnClickListener(null);
        addcarClickView = null;
        gotopClickView.setOnClickListener(null);
        gotopClickView = null;
    }
}
