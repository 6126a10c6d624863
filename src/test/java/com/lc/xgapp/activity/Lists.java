package com.lc.xgapp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.deleadapter.GoodView;
import com.lc.xgapp.deleadapter.ShopListView;
import com.lc.xgapp.deleadapter.TwoListGoodsView;
import com.lc.xgapp.entity.BrankListBean;
import com.lc.xgapp.entity.GoodItem;

import java.util.concurrent.Callable;

/** What the search screens' lists hold, views found by their text, and waiting for answers. */
final class Lists {

    /** Runs action and waits until the screen's answer is another one. */
    static <T> void answered(Callable<T> answer, Runnable action) throws Exception {
        // before is taken before action runs, so an answer that lands during it still ends the
        // wait.
        T before = answer.call();
        action.run();
        // The test compares by reference. A new answer equal to the old one still counts, but the
        // same object handed back never ends the wait.
        TestServer.await(() -> answer.call() != before);
    }

    /** The sections of a list: "one g1 g2", "two g1 g2", "shops s1 s2" or a section's class name. */
    static String shown(RecyclerView recyclerView) {
        DelegateAdapter adapter = (DelegateAdapter) recyclerView.getAdapter();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < adapter.getAdaptersCount(); i++) {
            DelegateAdapter.Adapter section = adapter.findAdapterByIndex(i);
            if (section instanceof GoodView || section instanceof TwoListGoodsView) {
                shown.append(section instanceof GoodView ? "one" : "two");
                // Both goods sections hold GoodItem, so both list their ids the same way.
                for (GoodItem good : section instanceof GoodView ? ((GoodView) section).goodItems : ((TwoListGoodsView) section).goodsItem) {
                    shown.append(' ').append(good.id);
                }
            } else if (section instanceof ShopListView) {
                shown.append("shops");
                for (BrankListBean.DataBean shop : ((ShopListView) section).wntjItem) {
                    shown.append(' ').append(shop.shop_id);
                }
            } else {
                // Sections are joined with nothing between them. A goods section and then shops
                // reads "one g1 g2shops s1".
                shown.append(section.getClass().getSimpleName());
            }
        }
        return shown.toString();
    }

    /** The first view under root that shows text. */
    static View withText(View root, String text) {
        // contentEquals compares the characters of styled text too. Unlike ListPages.tap, hidden
        // views match as well.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
