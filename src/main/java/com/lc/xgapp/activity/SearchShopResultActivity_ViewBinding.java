/*
 * Connects SearchShopResultActivity to its layout by looking up each annotated view by id under a
 * root view and storing it in the matching activity field. Seven of those views also get a
 * debouncing click listener that forwards the click to the activity's single onClick, which then
 * switches on the view id. unbind undoes both steps, and a second call throws because the target
 * has already been cleared. The lookups use ButterKnife's required-view helpers, so a missing id
 * or a view of the wrong type fails at bind time.
 */
package com.lc.xgapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class SearchShopResultActivity_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind; while it is null the binding counts as released.
     */
    private SearchShopResultActivity target;
    /**
     * The click views are kept so unbind can detach their listeners after the activity fields are
     * cleared.
     */
    private View resetClickView;
    private View confirmClickView;
    private View multipleClickView;
    private View volumeClickView;
    private View distanceClickView;
    private View screenClickView;
    private View gotopClickView;

    @UiThread
    public SearchShopResultActivity_ViewBinding(SearchShopResultActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set, as onCreate
        // does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchShopResultActivity_ViewBinding(final SearchShopResultActivity target, View source) {
        this.target = target;

        // Throws with the quoted field name when the id is absent or the view is not an EditText,
        // so layout mistakes show up on screen creation.
        target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_shop_recyclerview, "field 'recyclerView'", MyRecyclerview.class);
        target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_shop_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
        target.rightView = Utils.findRequiredViewAsType(source, R.id.search_shop_right, "field 'rightView'", LinearLayout.class);
        View view;
        // The same view serves as both a field and a click target, so it is found once and then
        // cast to its field type.
        view = Utils.findRequiredView(source, R.id.search_shop_right_reset, "field 'reset' and method 'onClick'");
        target.reset = Utils.castView(view, R.id.search_shop_right_reset, "field 'reset'", TextView.class);
        resetClickView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap does not
        // start two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Confirm, the three sort tabs, the screen tab and the go-top button follow the same
        // pattern, each forwarding to the same onClick.
        view = Utils.findRequiredView(source, R.id.search_shop_right_confirm, "field 'confirm' and method 'onClick'");
        target.confirm = Utils.castView(view, R.id.search_shop_right_confirm, "field 'confirm'", TextView.class);
        confirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_shop_tab_multiple, "field 'multiple' and method 'onClick'");
        target.multiple = Utils.castView(view, R.id.search_shop_tab_multiple, "field 'multiple'", LinearLayout.class);
        multipleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_shop_tab_volume, "field 'volume' and method 'onClick'");
        target.volume = Utils.castView(view, R.id.search_shop_tab_volume, "field 'volume'", LinearLayout.class);
        volumeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_shop_distance, "field 'distance' and method 'onClick'");
        target.distance = Utils.castView(view, R.id.search_shop_distance, "field 'distance'", LinearLayout.class);
        distanceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_shop_tab_screen, "field 'screen' and method 'onClick'");
        target.screen = Utils.castView(view, R.id.search_shop_tab_screen, "field 'screen'", LinearLayout.class);
        screenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_shop_gotop, "field 'gotop' and method 'onClick'");
        target.gotop = Utils.castView(view, R.id.search_shop_gotop, "field 'gotop'", ImageView.class);
        gotopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three views are bound for field access only, with no click handling.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.vg = Utils.findRequiredViewAsType(source, R.id.search_shop_vg, "field 'vg'", BezierAnim.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchShopResultActivity target = this.target;
        // Guards against double release: after the first call target is null, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer refers to the activity once released.
        this.target = null;
        target.mTitleKeyword = null;
        target.recyclerView = null;
        target.rightRecyclerView = null;
        target.rightView = null;
        target.reset = null;
        target.confirm = null;
        target.multiple = null;
        target.volume = null;
        target.distance = null;
        target.screen = null;
        target.gotop = null;
        target.smartRefreshLayout = null;
        target.drawerLayout = null;
        target.vg = null;
        // Removing listeners drops the anonymous handlers, which hold the activity through target.
        resetClickView.setOnClickListener(null);
        resetClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
        multipleClickView.setOnClickListener(null);
        multipleClickView = null;
        volumeClickView.setOnClickListener(null);
        volumeClickView = null;
        distanceClickView.setOnClickListener(null);
        distanceClickView = null;
        screenClickView.setOnClickListener(null);
        screenClickView = null;
        gotopClickView.setOnClickListener(null);
        gotopClickView = null;
    }
}
