/*
 * Each addTab call appends a bottom-bar TextView and its fragment, added but hidden, to two
 * parallel lists, so a tab's index is its position in both. select hides the shown fragment, shows
 * the chosen one and recolours every tab, and both tab clicks and MainItem events go through it.
 * With SINGLE_SHOP true the order is home, nearby, cart, my. Otherwise it is home, nearby, my,
 * cart. The EventBus subscription runs from onCreate to onDestroy, and the phone request's reply
 * is only saved through basePreferences.
 */
package com.lc.xgapp.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.conn.CustomerPhonePost;
import com.lc.xgapp.eventbus.MainItem;
import com.lc.xgapp.fragment.MyFragment;
import com.lc.xgapp.fragment.home_multiple_new.HomeFragment;
import com.lc.xgapp.fragment.NearbyBusinessesFragment;
import com.lc.xgapp.fragment.ShoppingCarFragment;
import com.lc.xgapp.fragment.home_single_common.HomeFragmentSingleCommon;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: hosts the tab fragments, all added at once and shown one at a time (they rely on
 * onHiddenChanged), and switches tabs on the bottom bar or on a MainItem event. On start it fetches
 * the customer-service phone number once and keeps it for the screens that dial it.
 */
public class MainActivity extends BaseActivity {
    /** The system property that, set to true, makes the home the single shop's. */
    public static final String SINGLE_SHOP = "xgapp.single";
    /**
     * Kept in step with tabs: entry i of each list belongs to the same tab, and both only grow
     * inside addTab.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
    /**
     * -1 means nothing is shown yet, which tells select to skip the hide step on its first call.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        // Boolean.getBoolean reads a system property, not a resource, and gives false when it is
        // unset or not "true" in any letter case.
        boolean single = Boolean.getBoolean(SINGLE_SHOP);
        addTab(getString(R.string.home_tab), single ? new HomeFragmentSingleCommon() : new HomeFragment());
        addTab(getString(R.string.nearby_tab), new NearbyBusinessesFragment());
        // The cart tab stands where each home's cart button sends its MainItem: 2 or 3.
        if (single) {
            addTab(getString(R.string.cart_tab), new ShoppingCarFragment());
        }
        addTab(getString(R.string.my_tab), new MyFragment());
        if (!single) {
            addTab(getString(R.string.cart_tab), new ShoppingCarFragment());
        }
        if (!fragments.isEmpty()) {
            select(0);
        }
        new CustomerPhonePost(new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String phone) throws Exception {
                // The number is only stored here; screens that dial it read it back from
                // basePreferences.
                BaseApplication.basePreferences.saveContact(phone);
            }
        }).execute(false);
    }

    private void addTab(String title, Fragment fragment) {
        // The size is read before this tab is appended, so it becomes the new tab's index; the
        // third call, for example, sees 2 and selects fragment 2 on click.
        final int index = fragments.size();
        TextView tab = new TextView(this);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(index);
            }
        });
        ((LinearLayout) findViewById(R.id.main_tabs)).addView(tab,
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        tabs.add(tab);
        fragments.add(fragment);
        // commitNow adds the fragment at once, so select(0) can show it right after the last
        // addTab; hiding it leaves only the selected tab visible.
        getSupportFragmentManager().beginTransaction().add(R.id.main_content, fragment).hide(fragment).commitNow();
    }

    private void select(int index) {
        // A repeat tap or a MainItem position outside the list does nothing; position 5 with four
        // tabs, for example, is ignored.
        if (index == current || index < 0 || index >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments.get(current));
        }
        // Hide and show go in one transaction, so at most one fragment is visible at a time.
        transaction.show(fragments.get(index)).commitNow();
        current = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(ContextCompat.getColor(this, i == index ? R.color.main_color : R.color.s20));
        }
    }

    /**
     * MAIN mode delivers the event on the UI thread, where fragment transactions and view changes
     * must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem mainItem) {
        select(mainItem.position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
