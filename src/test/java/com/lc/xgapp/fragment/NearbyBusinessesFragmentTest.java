/*
 * Drives the nearby-shops tab of MainActivity against TestServer. open() saves a location, builds
 * the activity, taps the tab and waits until the fragment holds its first answer in currentInfo.
 * The tests then act on the list, the category popup and the filter drawer, using answered() to
 * wait for the next answer. They read the results through shops() and through blankViewAdapter's
 * height and type. Robolectric's main looper is paused, so posted work and animations run only
 * when idle, idleFor or slide() advances it.
 */
package com.lc.xgapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.TestViews;
import com.lc.xgapp.activity.ListPages;
import com.lc.xgapp.activity.MainActivity;
import com.lc.xgapp.activity.SearchNearbyActivity;
import com.lc.xgapp.conn.NearByShopListPost;
import com.lc.xgapp.deleadapter.SearchShopAdapter;
import com.lc.xgapp.entity.BrankListBean;
import com.lc.xgapp.recycler.item.CityItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

/** The nearby shops as the main screen's tab. */
@RunWith(RobolectricTestRunner.class)
public class NearbyBusinessesFragmentTest {
    private MainActivity main;
    private NearbyBusinessesFragment nearby;

    @Before
    public void open() throws Exception {
        TestServer.start();
        BaseApplication.basePreferences.saveLat("34.70");
        BaseApplication.basePreferences.saveLng("113.63");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestViews.tap(main.findViewById(R.id.main_tabs), main.getString(R.string.nearby_tab));
        nearby = (NearbyBusinessesFragment) TestViews.fragment(main, NearbyBusinessesFragment.class);
        TestServer.await(() -> nearby.currentInfo != null);
        settle();
    }

    /**
     * Also called at the end of open(): one second of main-looper time lets posted tasks and
     * animations finish, both before a test and after it.
     */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The shops listed, "s1 s2". */
    private String shops() {
        StringBuilder shops = new StringBuilder();
        for (int i = 0; i < nearby.adapter.getAdaptersCount(); i++) {
            DelegateAdapter.Adapter section = nearby.adapter.findAdapterByIndex(i);
            // The instanceof test is part of the loop condition, so a section of any other type
            // adds nothing. With one shop section of five rows, the result is "s1 s2 s3 s4 s5".
            for (int j = 0; section instanceof SearchShopAdapter && j < section.getItemCount(); j++) {
                shops.append(shops.length() > 0 ? " " : "").append(((SearchShopAdapter) section).list.get(j).shop_id);
            }
        }
        return shops.toString();
    }

    /** Runs action and waits for the next answer. */
    private void answered(Runnable action) throws Exception {
        // Compared by reference: the wait ends only when currentInfo is replaced by another
        // object, so the action must bring a new answer. idle() then runs the work that the answer
        // posted.
        NearByShopListPost.Info before = nearby.currentInfo;
        action.run();
        TestServer.await(() -> nearby.currentInfo != before);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(View root, String text) throws Exception {
        answered(() -> TestViews.tap(root, text));
    }

    /** The category popup, once shown. */
    private static View popup() throws Exception {
        // Advances the looper by 100 ms before each check, since the popup may be shown only after
        // posted work runs. popupWindow() gives the latest popup of the whole application, so
        // after a second tap it is the newly shown one.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return popupWindow() != null && popupWindow().isShowing();
        });
        return popupWindow().getContentView();
    }

    private static PopupWindow popupWindow() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Lets the drawer slide, as drawing it would. */
    private void slide() {
        // Robolectric does not draw, so computeScroll is called by hand to step the drawer's
        // settling; 50 steps of 20 ms make one second.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            nearby.drawerLayout.computeScroll();
        }
    }

    @Test
    public void listsTheShopsAfterBannerAndTabsRefreshesAndPages() throws Exception {
        assertTrue(TestViews.texts(nearby.recyclerView).containsAll(Arrays.asList("热门推荐", "附近门店", "距离", "全部分类", "鲜果优选旗舰店")));
        assertEquals("s1 s2 s3 s4 s5", shops());
        // seven shops of five a page under the banner leave no room for a filler
        assertEquals(0, nearby.blankViewAdapter.height);

        answered(() -> nearby.recyclerView.scrollBy(0, 100000));
        assertEquals("s1 s2 s3 s4 s5 s6 s7", shops());
        nearby.recyclerView.scrollBy(0, -100000);
        // A pull to refresh starts again from the first page.
        answered(() -> ListPages.pull(nearby.smartRefreshLayout, true));
        assertEquals("s1 s2 s3 s4 s5", shops());
        // Once the last page is in, going back a little and reaching the end again must send
        // nothing, so currentInfo stays the same object after a second of looper time.
        answered(() -> nearby.recyclerView.scrollBy(0, 100000));
        NearByShopListPost.Info last = nearby.currentInfo;
        nearby.recyclerView.scrollBy(0, -500);
        nearby.recyclerView.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(last, nearby.currentInfo);

        nearby.mFjmdRlSearch.performClick();
        assertEquals(SearchNearbyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabRowSortsFiltersByCategoryAndOpensTheDrawer() throws Exception {
        // tap() waits for the answer; each order comes from TestServer's data for the point saved
        // in open().
        tap(nearby.recyclerView, "距离");
        assertEquals("s7 s3 s4 s1 s6", shops());
        tap(nearby.recyclerView, "销量");
        assertEquals("s6 s1 s5 s3 s2", shops());

        // Opening the popup sends no request, so a plain tap is used here, and tap() is used only
        // for the choice.
        TestViews.tap(nearby.recyclerView, "全部分类");
        tap(popup(), "水果");
        assertEquals("s1 s2 s5 s7", shops());
        TestViews.tap(nearby.recyclerView, "全部分类");
        assertEquals(Arrays.asList("全部", "水果", "蔬菜", "零食"),
                TestViews.texts(popup()));
        tap(popup(), "全部");
        assertEquals("s1 s2 s3 s4 s5", shops());

        // Tapping this only opens the drawer, and slide() must let it settle before isDrawerOpen
        // is true.
        TestViews.tap(nearby.recyclerView, "筛选");
        slide();
        assertTrue(nearby.drawerLayout.isDrawerOpen(nearby.rightView));
    }

    @Test
    public void aPlaceSavedAfterTheTabWasMadeSortsByDistance() throws Exception {
        // The point is saved after the fragment was made. The order differs from the one the same
        // tap gives in the test above, which shows the point is read when the sort is requested.
        BaseApplication.basePreferences.saveLat("34.80");
        BaseApplication.basePreferences.saveLng("113.70");
        tap(nearby.recyclerView, "距离");
        assertEquals("s5 s2 s1 s6 s4", shops());
    }

    @Test
    public void drawerNarrowsTheListAndResetClearsIt() throws Exception {
        nearby.openRightLayout();
        slide();
        // Choosing options sends nothing; only confirm sends a request, so only confirm is wrapped
        // in answered().
        TestViews.tap(nearby.rightRecyclerView, "个人店铺");
        TestViews.tap(nearby.rightRecyclerView, "同城配送");
        answered(() -> nearby.confirm.performClick());
        assertEquals("s4 s7", shops());
        slide();
        assertFalse(nearby.drawerLayout.isDrawerOpen(nearby.rightView));
        // two shop rows and the banner: 816 - 2 * 127 - 230
        assertEquals(332, nearby.blankViewAdapter.height);
        // With shops shown the filler has type 1; the empty list in the city test gives type 0.
        assertEquals(1, nearby.blankViewAdapter.type);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        answered(() -> nearby.reset.performClick());
        assertEquals("s1 s2 s3 s4 s5", shops());
        assertFalse(nearby.multipleViewShopType1.get(1).isSelect || nearby.multipleViewShopType2.get(0).isSelect);
    }

    @Test
    public void aCityFromTheHomePageReloadsFromItsFirstPage() throws Exception {
        // A second page is loaded first, which shows that the city reload starts again from page
        // one.
        answered(() -> nearby.recyclerView.scrollBy(0, 100000));
        // A city posted on the EventBus reloads the list; TestServer has no shops for this one, so
        // the list shows the empty text.
        answered(() -> EventBus.getDefault().post(new CityItem("北京市")));
        assertEquals("", shops());
        assertEquals(903, nearby.blankViewAdapter.height);
        assertEquals(0, nearby.blankViewAdapter.type);
        assertTrue(TestViews.texts(nearby.recyclerView).contains("没有找到相关店铺"));

        answered(() -> EventBus.getDefault().post(new CityItem("郑州市")));
        assertEquals("s1 s2 s3 s4 s5", shops());
        answered(() -> EventBus.getDefault().post(new CityItem("全国")));
        assertEquals("s1 s2 s3 s4 s5", shops());
    }
}
