/*
 * The two-argument constructor resolves every view id under source into the activity's fields. It
 * gives the six clickable views a debounced listener that calls target.onClick and keeps those six
 * here as well. unbind nulls every activity field and then detaches the six listeners through the
 * views kept here. The constructor needs the layout already inflated under source, and unbind may
 * run only once.
 */
package com.lc.xgapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.xgapp.R;
import com.lc.xgapp.view.BezierAnim;
import com.lc.xgapp.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds SearchResultActivity's views and routes its six clickable views (the four tabs and the
 * drawer's reset and confirm) to SearchResultActivity.onClick.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private SearchResultActivity target;
    /**
     * The six click views are kept here because unbind clears the activity's fields before it
     * removes their listeners.
     */
    private View multipleClickView;
    private View priceClickView;
    private View volumeClickView;
    private View screenClickView;
    private View resetClickView;
    private View confirmClickView;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        // Uses the activity's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step; it throws if the id is missing or
        // the view is not a MyRecyclerview.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_recyclerview, "field 'recyclerView'", MyRecyclerview.class);
        // The quoted text names the field and method and only appears in the error thrown when the
        // id is missing.
        view = Utils.findRequiredView(source, R.id.search_resault_tab_multiple, "field 'multiple' and method 'onClick'");
        // castView checks the found view is a LinearLayout and reports the field name if it is
        // not.
        target.multiple = Utils.castView(view, R.id.search_resault_tab_multiple, "field 'multiple'", LinearLayout.class);
        multipleClickView = view;
        // All six listeners call the same onClick, so the activity must tell the views apart by
        // their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_resault_tab_price_layout, "field 'price' and method 'onClick'");
        target.price = Utils.castView(view, R.id.search_resault_tab_price_layout, "field 'price'", LinearLayout.class);
        priceClickView = view;
        // The listener is on the price layout; priceImage below is bound without one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound for display only; no click is routed from this view.
        target.priceImage = Utils.findRequiredViewAsType(source, R.id.search_resault_tab_price_image, "field 'priceImage'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_resault_tab_volume, "field 'volume' and method 'onClick'");
        target.volume = Utils.castView(view, R.id.search_resault_tab_volume, "field 'volume'", LinearLayout.class);
        volumeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_resault_tab_screen, "field 'screen' and method 'onClick'");
        target.screen = Utils.castView(view, R.id.search_resault_tab_screen, "field 'screen'", LinearLayout.class);
        screenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rightView gets no listener; only reset and confirm, bound next, are clickable.
        target.rightView = Utils.findRequiredViewAsType(source, R.id.search_resault_right, "field 'rightView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_resault_right_reset, "field 'reset' and method 'onClick'");
        target.reset = Utils.castView(view, R.id.search_resault_right_reset, "field 'reset'", TextView.class);
        resetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_resault_right_confirm, "field 'confirm' and method 'onClick'");
        target.confirm = Utils.castView(view, R.id.search_resault_right_confirm, "field 'confirm'", TextView.class);
        confirmClickView = view;
        // Confirm is the last of the six clickable views; everything bound after it has no
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These lookups throw at bind time if the layout lacks any of the ids, so renaming an id
        // in the layout also needs a change here.
        target.vg = Utils.findRequiredViewAsType(source, R.id.search_resault_vg, "field 'vg'", BezierAnim.class);
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.search_resault_addcarimagview, "field 'addcarImage'", ImageView.class);
        target.carNumber = Utils.findRequiredViewAsType(source, R.id.search_resault_carnumber, "field 'carNumber'", TextView.class);
        target.addcar = Utils.findRequiredViewAsType(source, R.id.search_resault_addcar, "field 'addcar'", RelativeLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_resault_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // title_keyword belongs to the screen's title area but is resolved from the same source
        // view as the rest.
        target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
        target.gotop = Utils.findRequiredViewAsType(source, R.id.search_resault_gotop, "field 'gotop'", ImageView.class);
        target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_resault_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultActivity target = this.target;
        // Reading the field into a local and nulling it first means a second call throws before
        // touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Every field set in the constructor is nulled, so the activity holds none of these views
        // after unbind.
        target.recyclerView = null;
        target.multiple = null;
        target.price = null;
        target.priceImage = null;
        target.volume = null;
        target.screen = null;
        target.rightView = null;
        target.reset = null;
        target.confirm = null;
        target.vg = null;
        target.addcarImage = null;
        target.carNumber = null;
        target.addcar = null;
        target.drawerLayout = null;
        target.smartRefreshLayout = null;
        target.mTitleKeyword = null;
        target.gotop = null;
        target.rightRecyclerView = null;

        // For each kept view, the listener goes first and then the reference, so the views stop
        // calling into the activity.
        multipleClickView.setOnClickListener(null);
        multipleClickView = null;
        priceClickView.setOnClickListener(null);
        priceClickView = null;
        volumeClickView.setOnClickListener(null);
        volumeClickView = null;
        screenClickView.setOnClickListener(null);
        screenClickView = null;
        resetClickView.setOnClickListener(null);
        resetClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
    }
}
