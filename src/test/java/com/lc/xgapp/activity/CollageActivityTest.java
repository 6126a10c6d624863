/*
 * Opens CollageActivity under Robolectric against the test shop server and checks, through the
 * shown rows and texts, how the shop side lists goods by category and sub-category and how the
 * member's side lists orders by status. Each test starts with the server running and a member
 * token saved, so both sides load without a sign-in. The expected strings come from the server's
 * data, each row read as a title, a colon and a price or status, ending in a bar.
 */
package com.lc.xgapp.activity;

import static com.lc.xgapp.activity.ListPages.awaitRows;
import static com.lc.xgapp.activity.ListPages.pull;
import static com.lc.xgapp.activity.ListPages.rows;
import static com.lc.xgapp.activity.ListPages.tap;
import static com.lc.xgapp.activity.ListPages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.entity.CollageOrderList;
import com.lc.xgapp.fragment.CollageMyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Group buying, opened as the home nav cell (status true) and the personal centre (false) open it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CollageActivityTest {

    @Before
    public void setUp() throws Exception {
        // start also clears the default EventBus, so screens left from earlier tests do not take
        // this test's events.
        TestServer.start();
        BaseApplication.basePreferences.saveToken("member-token-1");
    }

    private static CollageActivity open(boolean status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class).putExtra("status", status);
        // setup takes the activity through create, start, resume and visible before the test reads
        // its views.
        return Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
    }

    @Test
    public void shopListsGoodsByCategory() throws Exception {
        CollageActivity activity = open(true);
        RecyclerView list = activity.findViewById(R.id.collage_classily_rec);
        View tabs = activity.findViewById(R.id.collage_classily_tab);
        View subTabs = activity.findViewById(R.id.collage_classfy_twotab);
        awaitRows(list, 2);
        assertEquals("精选 水果 零食 日用 全部 ", texts(tabs));
        assertEquals("红富士苹果 5斤:单买价¥39.9|赣南脐橙 5斤:单买价¥35.0|", rows(list));
        assertEquals(View.GONE, subTabs.getVisibility());

        // a category with sub-categories shows them and lists the first
        assertTrue(tap(tabs, "水果"));
        // Five rows of the first sub-category; pulling with false then adds one row from the next
        // page, taking 5 to 6.
        awaitRows(list, 5);
        assertEquals("苹果 柑橘 ", texts(subTabs));
        pull(activity.findViewById(R.id.collage_refreshLayout), false);
        awaitRows(list, 6);
        assertTrue(rows(list).endsWith("蛇果 4个:单买价¥22.0|苹果礼盒:单买价¥88.0|"));

        tap(subTabs, "柑橘");
        awaitRows(list, 2);
        assertEquals("赣南脐橙 5斤:单买价¥35.0|砂糖橘 3斤:单买价¥19.9|", rows(list));

        // a category without goods shows the no-goods placeholder; "全部" lists every category
        tap(tabs, "全部");
        // The category list of "全部" lives in a popup window, outside the activity's views, so it
        // is reached through the latest popup.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "日用");
        // The list hides itself when a category has no goods, so its gone state is what the wait
        // looks for.
        TestServer.await(() -> list.getVisibility() == View.GONE);
        assertEquals("没有找到相关商品 ", texts(activity.findViewById(R.id.collage_shop_empty)));
    }

    @Test
    public void shopShowsTheNetworkPlaceholderWhenTheServerFails() throws Exception {
        CollageActivity activity = open(true);
        RecyclerView list = activity.findViewById(R.id.collage_classily_rec);
        awaitRows(list, 2);
        String server = System.getProperty("xgapp.server");
        // Requests now fail to connect; the finally block restores the address so a failed wait
        // does not leave it broken for later code.
        System.setProperty("xgapp.server", "http://127.0.0.1:1/");
        try {
            tap(activity.findViewById(R.id.collage_classily_tab), "零食");
            TestServer.await(() -> list.getVisibility() == View.GONE);
        } finally {
            System.setProperty("xgapp.server", server);
        }
        assertEquals("网络不太给力 ", texts(activity.findViewById(R.id.collage_shop_empty)));
    }

    @Test
    public void myOrdersByStatus() throws Exception {
        CollageActivity activity = open(false);
        RecyclerView list = activity.findViewById(R.id.collage_my_classily_rec);
        View refresh = activity.findViewById(R.id.collage_my_refreshLayout);
        CollageMyFragment fragment = (CollageMyFragment) activity.getSupportFragmentManager().getFragments().get(0);
        awaitRows(list, 5);
        assertEquals("红富士苹果 5斤:拼团中|赣南脐橙 5斤:拼团成功|坚果礼包:拼团中|烟台苹果 3斤:拼团成功|砂糖橘 3斤:拼团中|", rows(list));
        pull(refresh, false);
        awaitRows(list, 6);

        activity.findViewById(R.id.collage_my_success).performClick();
        awaitRows(list, 3);
        assertEquals("赣南脐橙 5斤:拼团成功|烟台苹果 3斤:拼团成功|苹果礼盒:拼团成功|", rows(list));
        // the shown tab again: no new request
        CollageOrderList shown = fragment.currentInfo;
        activity.findViewById(R.id.collage_my_success).performClick();
        // A repeated tap must send nothing: the 300 ms wait lets any answer arrive, idling runs
        // it, and currentInfo must still be the same object.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, fragment.currentInfo);

        pull(refresh, true);
        // A pull with true reloads: a new currentInfo object appears, still with the three
        // successful orders.
        TestServer.await(() -> fragment.currentInfo != shown);
        assertEquals(3, list.getAdapter().getItemCount());

        activity.findViewById(R.id.collage_my_fail).performClick();
        awaitRows(list, 0);
        // With no orders the placeholder is the second child of the refresh layout's parent.
        assertEquals("暂无订单 快去挑选下单吧 ", texts(((ViewGroup) refresh.getParent()).getChildAt(1)));
    }
}
