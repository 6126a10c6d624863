/*
 * Tests GoodTabView's view holder directly: bind creates one holder in a FrameLayout parent and
 * binds position 0. The tests then check whether the ranking tab shows and which list feeds the
 * inner adapter. They also check the no-goods image and where "look more" leads. The ranking tab
 * shows only when BaseApplication.swichInfo.is_ranking is "1". That field is static, so tearDown
 * sets it back to "0" for later tests.
 */
package com.lc.xgapp.deleadapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.activity.NewShopActivity;
import com.lc.xgapp.activity.RandkingListActivity;
import com.lc.xgapp.recycler.item.GoodTabItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The goods block of a goods detail, created with a GoodTabItem as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class GoodTabViewTest {
    /**
     * A plain Activity serves both as the context and as the source of the started intents that
     * lookMore reads.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        BaseApplication.swichInfo.is_ranking = "0";
    }

    private GoodTabView.ViewHolder bind(GoodTabView view) {
        // The FrameLayout parent only supplies layout params for inflation.
        GoodTabView.ViewHolder holder = view.onCreateViewHolder(new FrameLayout(activity), 1);
        view.onBindViewHolder(holder, 0);
        return holder;
    }

    /**
     * Returns the intent the click started, or null if it started none.
     */
    private Intent lookMore(GoodTabView.ViewHolder holder) {
        holder.lookmore.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * One recommended good and an empty ranking list, so the recommend tab hides ivNoGood while
     * the ranking tab shows it.
     */
    private static GoodTabItem item() {
        GoodTabItem item = new GoodTabItem();
        item.shop_id = "1";
        item.goods_classfy_id = "7";
        item.recommend.add(new GoodTabItem.Good());
        return item;
    }

    @Test
    public void recommendListWithoutRankingTab() {
        GoodTabView view = new GoodTabView(activity, item());
        GoodTabView.ViewHolder holder = bind(view);
        assertEquals(View.GONE, holder.rl_single_tab.getVisibility());
        assertEquals(view.tabItem.recommend, view.goodTabAdapter.list);
        assertEquals(View.GONE, holder.ivNoGood.getVisibility());
        Intent shop = lookMore(holder);
        assertEquals(NewShopActivity.class.getName(), shop.getComponent().getClassName());
        // The shop id travels in the "integral_order_id" extra together with status 1.
        assertEquals("1", shop.getStringExtra("integral_order_id"));
        assertEquals(1, shop.getIntExtra("status", 0));
    }

    @Test
    public void rankingTabAndBackToTheShopsRecommendations() {
        BaseApplication.swichInfo.is_ranking = "1";
        GoodTabView view = new GoodTabView(activity, item());
        GoodTabView.ViewHolder holder = bind(view);
        assertEquals(View.VISIBLE, holder.rl_single_tab.getVisibility());

        // Switching to ranking swaps the adapter's list and retargets look-more to
        // RandkingListActivity. Look-more then carries the goods category id "7" instead of the
        // shop id.
        holder.tabPhb.performClick();
        assertEquals(view.tabItem.ranking, view.goodTabAdapter.list);
        assertEquals(View.VISIBLE, holder.ivNoGood.getVisibility());
        assertEquals("查看完整优品推荐榜单", ((TextView) holder.lookmore.getChildAt(0)).getText().toString());
        Intent ranking = lookMore(holder);
        assertEquals(RandkingListActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals("7", ranking.getStringExtra("integral_order_id"));

        // Switching back restores the recommend list, the hidden image, the original label and the
        // shop target.
        holder.tabShop.performClick();
        assertEquals(view.tabItem.recommend, view.goodTabAdapter.list);
        assertEquals(View.GONE, holder.ivNoGood.getVisibility());
        assertEquals("查看更多推荐", ((TextView) holder.lookmore.getChildAt(0)).getText().toString());
        assertEquals(NewShopActivity.class.getName(), lookMore(holder).getComponent().getClassName());
    }
}
