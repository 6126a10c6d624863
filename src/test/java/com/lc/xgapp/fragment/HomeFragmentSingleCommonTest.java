/*
 * Runs MainActivity in single-shop mode, set through a system property in setUp and cleared in
 * tearDown. Tests its first tab, HomeFragmentSingleCommon, against TestServer. open() saves the
 * agreement flag and token, builds the activity, finds the fragment and its list, and waits for
 * currentInfo. refresh() pulls the list and waits for the refresh layout to settle, while click()
 * and tap() idle and return the next started intent. Tests cover first-run agreement and
 * permissions, how sections follow the server data and a refusal, where taps lead, and clothing
 * and fresh section adapters placed into the list by hand.
 */
package com.lc.xgapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.TestViews;
import com.lc.xgapp.Toasts;
import com.lc.xgapp.activity.CollageActivity;
import com.lc.xgapp.activity.CutPriceActivity;
import com.lc.xgapp.activity.GoodDeatilsActivity;
import com.lc.xgapp.activity.ListPages;
import com.lc.xgapp.activity.LoginActivity;
import com.lc.xgapp.activity.MainActivity;
import com.lc.xgapp.activity.ScanQRCodeActivity;
import com.lc.xgapp.activity.SearchActivity;
import com.lc.xgapp.activity.SearchResultActivity;
import com.lc.xgapp.activity.WebActivity;
import com.lc.xgapp.deleadapter.home_single_clothing.HomeSingleClothingSeasonTitle;
import com.lc.xgapp.deleadapter.home_single_clothing.HomeSingleClothingTabAdapter;
import com.lc.xgapp.deleadapter.home_single_common.HomeSingleCommonTabAdapter;
import com.lc.xgapp.deleadapter.home_single_fresh.RushViewDan;
import com.lc.xgapp.dialog.AgreementDialog;
import com.lc.xgapp.entity.GoodItem;
import com.lc.xgapp.entity.HomeInfo;
import com.lc.xgapp.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.xgapp.recycler.item.SalesItem;
import com.lc.xgapp.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The single shop's home as the main screen's first tab, and the clothing and fresh sections. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentSingleCommonTest {
    private MainActivity main;
    private HomeFragmentSingleCommon home;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // A static field outlives a single test in the same JVM, so it is zeroed to give every
        // test the same starting value.
        ReflectionHelpers.setStaticField(Utils.class, "lastClick", 0L);
        // Must be set before any MainActivity is built, since open() reads the mode through the
        // activity.
        System.setProperty(MainActivity.SINGLE_SHOP, "true");
    }

    @After
    public void tearDown() {
        System.clearProperty(MainActivity.SINGLE_SHOP);
    }

    /**
     * Each call builds a new activity, so a test can call it twice to get a fresh first run.
     */
    private void open(boolean agreed, String token) throws Exception {
        BaseApplication.basePreferences.saveIsAgreement(agreed);
        BaseApplication.basePreferences.saveToken(token);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragmentSingleCommon) TestViews.fragment(main, HomeFragmentSingleCommon.class);
        list = main.findViewById(R.id.home_recycler_view);
        TestServer.await(() -> home.currentInfo != null);
        idle();
    }

    private static void idle() {
        // Runs main-looper work posted up to one second ahead, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Pulls the list down and waits for the home's answer. */
    private void refresh() throws Exception {
        // The list is moved back to the top and laid out before the pull is simulated on the
        // refresh layout.
        list.scrollToPosition(0);
        idle();
        View layout = main.findViewById(R.id.home_refreshLayout);
        ListPages.pull(layout, true);
        // The refresh layout's private state field is read by reflection; the wait ends when it
        // reads 0 again after the pull.
        TestServer.await(() -> (int) ReflectionHelpers.getField(layout, "state") == 0);
        idle();
    }

    private Intent click(int id) {
        main.findViewById(id).performClick();
        idle();
        // Null when the click started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    private Intent tap(String text) {
        TestViews.tap(list, text);
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Keeps the last AgreementDialog among all shown dialogs, so after a second open() it returns
     * the newest one; null if none was shown.
     */
    private static Dialog agreement() {
        Dialog agreement = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            agreement = dialog instanceof AgreementDialog ? dialog : agreement;
        }
        return agreement;
    }

    @Test
    public void firstRunCancelOnlyDismissesAgreeAsksForStorageAndCamera() throws Exception {
        open(false, "member-token-1");
        // On a first run cancel only dismisses: the flag stays false and the activity keeps
        // running.
        agreement().findViewById(R.id.agreement_cancel).performClick();
        assertFalse(agreement().isShowing());
        assertFalse(BaseApplication.basePreferences.readIsAgreement());
        assertFalse(main.isFinishing());

        open(false, "member-token-1");
        // Agreeing stores the flag and requests read storage, write storage and camera, in that
        // order.
        agreement().findViewById(R.id.agreement_agreement).performClick();
        assertFalse(agreement().isShowing());
        assertTrue(BaseApplication.basePreferences.readIsAgreement());
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA), Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void listFollowsTheAnswerRefreshesAndShowsARefusal() throws Exception {
        open(true, "");
        // The full sample answer yields these ten sections in this order.
        assertEquals("[HomeSingleCommonBanner, HomeOneImageAdapter, HomeSingleCommonTabAdapter, "
                + "HomeSingleCommonHeadlineAdapter, HomeSingleCommonLimitAdapter, HomeSingleCommonGoodRecommendAdapter, "
                + "HomeSingleCommonClassTitleAdapter, HomeSingleCommonClassAdapter, HomeSingleCommonGuessTitleAdapter, "
                + "HomeSingleCommonGuessAdapter]", TestViews.sections(list).toString());
        // Index 4 is the limit section, kept to check that the refresh reuses it.
        Object limit = ((DelegateAdapter) list.getAdapter()).findAdapterByIndex(4);

        // data() is the server's live answer data. saved is a deep copy made through a JSON round
        // trip, so the finally block can restore each changed key.
        JSONObject data = TestServer.data(), saved = new JSONObject(data.toString());
        String[] keys = {"home_banner", "home_hot", "home_classes", "home_for_you", "home_limit", "home_single"};
        try {
            for (String key : keys) {
                data.put(key, new JSONArray());
            }
            // Only one limit item and a home_single without a theme. Four sections remain, and the
            // banner stays with a single entry whose file is null.
            data.put("home_limit", new JSONArray().put(saved.getJSONArray("home_limit").get(0)));
            data.put("home_single", new JSONObject().put("theme", ""));
            refresh();
            assertEquals("[HomeSingleCommonBanner, HomeSingleCommonTabAdapter, HomeSingleCommonLimitAdapter, "
                    + "HomeSingleCommonGoodRecommendAdapter]", TestViews.sections(list).toString());
            assertNull(home.currentInfo.banners.get(0).file);
            // The same adapter object now sits at index 2, so the section was reused rather than
            // rebuilt.
            assertSame(limit, ((DelegateAdapter) list.getAdapter()).findAdapterByIndex(2));
            list.scrollToPosition(2);
            idle();
            // Row 2 shows the limit title and the one remaining item with its price.
            assertEquals("[限时抢购, 沃柑\n¥19.90]", TestViews.texts(list.getLayoutManager().findViewByPosition(2)).toString());

            // Without home_single the answer is refused: a toast appears and the list keeps its
            // four sections.
            data.remove("home_single");
            refresh();
            assertEquals("本店未开通单店首页", Toasts.latest());
            assertEquals(4, TestViews.sections(list).size());
        } finally {
            // Restoring in finally keeps the shared server data intact even if an assertion above
            // fails.
            for (String key : keys) {
                data.put(key, saved.get(key));
            }
        }

        // a home whose view is made again lists again
        FragmentManager tabs = main.getSupportFragmentManager();
        // Detach and attach recreate the fragment's view; a different currentInfo object shows a
        // new request was answered.
        tabs.beginTransaction().detach(home).commitNow();
        HomeInfo detached = home.currentInfo;
        tabs.beginTransaction().attach(home).commitNow();
        TestServer.await(() -> home.currentInfo != detached);
    }

    @Test
    public void tapsOpenTheirScreens() throws Exception {
        open(true, "member-token-1");
        Intent intent = click(R.id.home_title_search);
        assertOpens(SearchActivity.class, intent);
        // The search screen opens with type 0.
        assertEquals(0, intent.getIntExtra("type", -1));
        intent = tap("水果");
        assertOpens(SearchResultActivity.class, intent);
        // The category tile passes its classify id "1".
        assertEquals("1", intent.getStringExtra("goods_classify_id"));
        assertOpens(CollageActivity.class, tap("拼团"));
        intent = click(R.id.home_title_fkm);
        assertOpens(WebActivity.class, intent);
        // The payment-code icon opens WebActivity on a URL that ends with the member parameter.
        assertTrue(intent.getStringExtra("file").endsWith("?parameter=p-member-1"));
        // Camera is granted first, so the scan icon opens the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertOpens(ScanQRCodeActivity.class, click(R.id.home_title_sys));

        refresh();
        // The cart count is asked from the server directly and compared with the badge set by the
        // refresh.
        int count = TestServer.post("cart/number", "").getJSONObject("result").getInt("number");
        assertEquals(String.valueOf(count), ((TextView) main.findViewById(R.id.home_carnumber)).getText().toString());
        click(R.id.home_addcar);
        // The cart icon switches MainActivity to its ShoppingCarFragment tab instead of starting
        // an activity.
        assertFalse(TestViews.fragment(main, ShoppingCarFragment.class).isHidden());

        // Scrolling 3000 px down sets isGoTopAlive; the go-top button then brings the first
        // visible item back to 0.
        list.scrollBy(0, 3000);
        idle();
        assertTrue(home.isGoTopAlive);
        click(R.id.home_recycler_gotop);
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        // After the token is cleared, the payment-code icon leads to LoginActivity instead.
        BaseApplication.basePreferences.saveToken("");
        assertOpens(LoginActivity.class, click(R.id.home_title_fkm));
    }

    @Test
    public void clothingAndFreshSectionsShowTheirItemsAndOpenWhatATapNames() throws Exception {
        open(true, "member-token-1");
        // Two nav entries: the one titled 水果 leads to search results for classify "1", the one
        // titled 砍价 to CutPriceActivity.
        SalesItem item = new Gson().fromJson("{nav:[{title:'水果',type:'2',name:'1'},{title:'砍价',type:'1',name:'cut'}]}", SalesItem.class);
        // list_top holds both entries and list_bottom only the second, which is why 砍价 appears
        // twice in the texts.
        item.list_top = item.list;
        item.list_bottom = item.list.subList(1, 2);
        // Seven goods: the first has an id, title and price, the next five are empty and the last
        // has only id "4".
        List<GoodItem> goods = new Gson().fromJson("[{id:'g1',title:'苹果',shop_price:'9.90'},{},{},{},{},{},{id:'4'}]",
                new TypeToken<List<GoodItem>>() { }.getType());
        ((DelegateAdapter) list.getAdapter()).setAdapters(Arrays.asList(new HomeSingleClothingSeasonTitle(main),
                new HomeSingleClothingTabAdapter(main, item), new RushViewDan(main, goods)));
        idle();
        // Texts start with the season title, the two top entries, the bottom entry, then the first
        // good's title and price.
        assertEquals("[当季新品, 水果, 砍价, 砍价, 苹果, ¥9.90]", TestViews.texts(list).subList(0, 6).toString());
        Intent intent = tap("水果");
        assertOpens(SearchResultActivity.class, intent);
        assertEquals("1", intent.getStringExtra("goods_classify_id"));
        assertOpens(CutPriceActivity.class, tap("砍价"));
        intent = tap("苹果");
        assertOpens(GoodDeatilsActivity.class, intent);
        assertEquals("g1", intent.getStringExtra("integral_order_id"));

        // Position 0 is the season title and 1 the tab row, so goods fill 2 to 8 and position 8 is
        // the seventh good, id "4".
        list.scrollToPosition(8);
        idle();
        View more = list.findViewHolderForAdapterPosition(8).itemView;
        // That good has no title, so its cell shows no text, yet a click still opens search
        // results for classify "4".
        assertTrue(TestViews.texts(more).isEmpty());
        more.performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertOpens(SearchResultActivity.class, intent);
        assertEquals("4", intent.getStringExtra("goods_classify_id"));

        // a cell recycled into a column without a bottom entry shows none of the last one
        for (DelegateAdapter.Adapter<?> section : Arrays.asList(new HomeSingleClothingTabAdapter(main, item), new HomeSingleCommonTabAdapter(main, item))) {
            ((DelegateAdapter) list.getAdapter()).setAdapters(Collections.singletonList(section));
            idle();
            RecyclerView cells = list.getChildAt(0).findViewById(R.id.recyclerview);
            RecyclerView.Adapter grid = cells.getAdapter();
            RecyclerView.ViewHolder cell = grid.createViewHolder(cells, grid.getItemViewType(0));
            grid.bindViewHolder(cell, 0);
            grid.bindViewHolder(cell, 1);
            assertNotEquals(View.VISIBLE, cell.itemView.findViewById(R.id.ll_bottom).getVisibility());
        }
    }

    @Test
    public void clothingTabIndicatorFollowsTheListAfterARebind() throws Exception {
        open(true, "member-token-1");
        // Twenty empty entries make the tab row wide enough to scroll sideways.
        SalesItem item = new Gson().fromJson("{nav:[{},{},{},{},{},{},{},{},{},{},{},{},{},{},{},{},{},{},{},{}]}", SalesItem.class);
        item.list_top = item.list;
        HomeSingleClothingTabAdapter section = new HomeSingleClothingTabAdapter(main, item);
        ((DelegateAdapter) list.getAdapter()).setAdapters(Collections.singletonList(section));
        idle();
        RecyclerView cells = list.getChildAt(0).findViewById(R.id.recyclerview);
        cells.scrollBy(50, 0);
        section.notifyDataSetChanged();
        idle();
        // After a rebind the indicator's endX reads 0 even though the row was scrolled by 50
        // before.
        assertEquals(0f, (float) ReflectionHelpers.getField(section, "endX"), 0);
        section.notifyDataSetChanged();
        idle();
        // The inner RecyclerView is fetched again after the second rebind. Scrolling it by 10
        // gives endX 10, so the indicator follows the current list from zero.
        cells = list.getChildAt(0).findViewById(R.id.recyclerview);
        cells.scrollBy(10, 0);
        assertEquals(10f, (float) ReflectionHelpers.getField(section, "endX"), 0);
    }
}
