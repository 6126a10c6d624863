/*
 * Wires ExpressMileOrderActivity's view fields and click handling to a layout: the constructor
 * finds each required view by ID under a root view and stores it in the activity's package-visible
 * fields. The two clickable views get listeners that forward to the activity's onClick, and
 * references to them are kept so unbind can remove those listeners. unbind clears every field and
 * may run only once per binding.
 */
package com.lc.xgapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.xgapp.R;
import com.lc.xgapp.view.MyRecyclerview;
import com.lc.xgapp.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpressMileOrderActivity_ViewBinding implements Unbinder
{
    private ExpressMileOrderActivity target;
    
    /**
     * Held only so unbind can detach the click listener on the order text.
     */
    private View view12b2;
    
    /**
     * Held only so unbind can detach the click listener on the search icon.
     */
    private View view124e;
    
    @UiThread
    public ExpressMileOrderActivity_ViewBinding(ExpressMileOrderActivity target)
    {
        // With no root given, lookups start at the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
        
    }
    
    @UiThread
    public ExpressMileOrderActivity_ViewBinding(final ExpressMileOrderActivity target, View source)
    {
        this.target = target;
        
        View view;
        // A missing ID fails with this description in its message.
        view = Utils.findRequiredView(source, R.id.express_mile_order_shorder, "field 'mShorder' and method 'onClick'");
        target.mShorder = Utils.castView(view, R.id.express_mile_order_shorder, "field 'mShorder'", TextView.class);
        view12b2 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, then passes the clicked view to
        // onClick, which switches on its ID.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.express_mile_order_search, "field 'mSearch' and method 'onClick'");
        target.mSearch = Utils.castView(view, R.id.express_mile_order_search, "field 'mSearch'", ImageView.class);
        view124e = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // These views have no handlers, so each is found and cast in one call.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.express_mile_order_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.express_mile_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mOrderTab = Utils.findRequiredViewAsType(source, R.id.express_mile_order_ordertab, "field 'mOrderTab'", OrderFiveTabBar.class);
    }
    
    @Override
    @CallSuper
    public void unbind()
    {
        ExpressMileOrderActivity target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        
        target.mShorder = null;
        target.mSearch = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.mOrderTab = null;
        
        // Removing the listeners stops these views from reaching the activity through them.
        view12b2.setOnClickListener(null);
        view12b2 = null;
        view124e.setOnClickListener(null);
        view124e = null;
    }
}
