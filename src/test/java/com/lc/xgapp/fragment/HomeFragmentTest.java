/*
 * Robolectric tests that launch MainActivity against the local test server and drive the home
 * tab's list, dialogs, title-bar buttons and clipboard, checking the screens started, the
 * preferences stored and the EventBus posts seen. The test instance registers on the default bus
 * in setUp, and its three subscribers append to events, so assertions compare posts in the order
 * they arrived. open() stores the agreement flag and token before building the activity, because
 * setup reads them. It then waits for the server's home answer and idles the main looper. Tests
 * that edit the server's shared JSON data put it back in finally blocks, so later tests see the
 * original fixture.
 */
package com.lc.xgapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.TestViews;
import com.lc.xgapp.Toasts;
import com.lc.xgapp.activity.CityChooseActivity;
import com.lc.xgapp.activity.CollageActivity;
import com.lc.xgapp.activity.GetCouponActivity;
import com.lc.xgapp.activity.GoodDeatilsActivity;
import com.lc.xgapp.activity.InvokeDistributionActivity;
import com.lc.xgapp.activity.ListPages;
import com.lc.xgapp.activity.LoginActivity;
import com.lc.xgapp.activity.MainActivity;
import com.lc.xgapp.activity.ScanQRCodeActivity;
import com.lc.xgapp.activity.SearchActivity;
import com.lc.xgapp.activity.SearchResultActivity;
import com.lc.xgapp.activity.WebActivity;
import com.lc.xgapp.dialog.AgreementDialog;
import com.lc.xgapp.dialog.AgreementRemindDialog;
import com.lc.xgapp.dialog.NewPersonDialog;
import com.lc.xgapp.entity.GoodDistributiorInfo;
import com.lc.xgapp.eventbus.MainItem;
import com.lc.xgapp.fragment.home_multiple_new.HomeFragment;
import com.lc.xgapp.recycler.item.CityItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;

/** The multi-shop home as the main screen's first tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Kept beside main so share() can send window focus changes to the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private RecyclerView list;
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * EventBus's default posting thread mode delivers on the poster's thread, so entries land in
     * posting order.
     */
    @Subscribe
    public void onCity(CityItem item) {
        events.add(item.name);
    }

    @Subscribe
    public void onMain(MainItem item) {
        events.add(item.position);
    }

    @Subscribe
    public void onDistributor(GoodDistributiorInfo info) {
        events.add(info.superiorId);
    }

    @Before
    public void setUp() throws Exception {
        // The server must be running before open() builds the activity, which loads the home data.
        TestServer.start();
        // Coarse location is granted up front so the location flow in the first test runs without
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The default bus is process-wide, so tearDown must unregister this instance or a finished
        // test would keep receiving posts.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * One test calls this twice; each call builds a new MainActivity, while the preferences
     * persist between the two calls.
     */
    private void open(boolean agreed, String token) throws Exception {
        BaseApplication.basePreferences.saveIsAgreement(agreed);
        BaseApplication.basePreferences.saveToken(token);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        list = main.findViewById(R.id.home_recycler_view);
        // Returns once the adapter holds at least one section, meaning the server's home answer
        // has been applied.
        TestServer.await(() -> sections().size() > 0);
        idle();
    }

    private static void idle() {
        // Runs queued main-looper tasks and moves the paused clock on by one second, so delayed
        // posts and animations finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The home list's sections, by class name, in order. */
    private List<String> sections() {
        // The home list's adapter is a vlayout DelegateAdapter, and each section is one of its
        // sub-adapters.
        DelegateAdapter adapter = (DelegateAdapter) list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getAdaptersCount(); i++) {
            names.add(adapter.findAdapterByIndex(i).getClass().getSimpleName());
        }
        return names;
    }

    /** The texts of the limited-time goods row. */
    private List<String> limitRow() {
        // findViewByPosition returns null for positions that are not laid out, so the list scrolls
        // to position 7, where the limited-time row sits for the fixture data, before the lookup.
        list.scrollToPosition(7);
        idle();
        return TestViews.texts(list.getLayoutManager().findViewByPosition(7));
    }

    /** Pulls the list down and waits for the home's next answer. */
    private void refresh() throws Exception {
        list.scrollToPosition(0);
        idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Cleared so the wait below only ends once the new load sets the flag again; otherwise it
        // would return at once from the earlier load.
        ReflectionHelpers.setField(home, "isLoadMainData", false);
        ListPages.pull(main.findViewById(R.id.home_refreshLayout), true);
        TestServer.await(() -> ReflectionHelpers.getField(home, "isLoadMainData"));
        idle();
    }

    /** The latest dialog of type shown: the other tabs show loading dialogs of their own. */
    private static Dialog dialog(Class<? extends Dialog> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walking from the end gives the most recently shown dialog of the type.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private String city() {
        // The city name is the first child of the title's city layout.
        return ((TextView) ((LinearLayout) main.findViewById(R.id.home_title_city)).getChildAt(0)).getText().toString();
    }

    private Intent click(int id) {
        main.findViewById(id).performClick();
        idle();
        // getNextStartedActivity consumes the intent, so each call sees only activities started
        // after the previous one.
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

    @Test
    public void firstRunAgreesThenTakesTheCityFromTheFixThenFromTheSavedCity() throws Exception {
        open(false, "member-token-1");
        // Agreeing stores the flag before any location work starts.
        dialog(AgreementDialog.class).findViewById(R.id.agreement_agreement).performClick();
        assertTrue(BaseApplication.basePreferences.readIsAgreement());

        Address address = new Address(Locale.CHINA);
        address.setCountryName("中国");
        address.setAdminArea("浙江省");
        address.setLocality("杭州市");
        // The geocoder result is set before the fix arrives so that the reverse lookup of the fix
        // returns this address.
        Geocoder geocoder = ReflectionHelpers.getField(BaseApplication.locationModular, "geocoder");
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        // Delivers the fix to the location manager's listeners and starts the lookup that fills
        // the title and the saved latitude and city.
        shadowOf(main.getSystemService(LocationManager.class)).simulateLocation(fix);
        idle();
        assertEquals("杭州市", city());
        assertEquals("30.25", BaseApplication.basePreferences.getLat());
        assertEquals("杭州市", BaseApplication.basePreferences.readCity());

        // Reopened without a fix, so the city shown must come from the saved preferences.
        open(true, "member-token-1");
        assertEquals("杭州市", city());
        assertEquals("杭州市", BaseApplication.basePreferences.getNearCity());
    }

    @Test
    public void cancellingTwiceClosesTheScreen() throws Exception {
        open(false, "member-token-1");
        // A first cancel only shows the remind dialog; the second cancel, below, finishes the
        // screen with the agreement still false.
        dialog(AgreementDialog.class).findViewById(R.id.agreement_cancel).performClick();
        Dialog remind = dialog(AgreementRemindDialog.class);
        assertTrue(remind.isShowing());
        remind.findViewById(R.id.agreement_remind_cancel).performClick();
        assertFalse(BaseApplication.basePreferences.readIsAgreement());
        assertTrue(main.isFinishing());
    }

    @Test
    public void listFollowsTheServerAndRefreshes() throws Exception {
        // An empty token opens the home as a guest, so the new-person popup's confirm leads to
        // sign-in.
        open(true, "");
        assertEquals("[HomeFragmentBannerAdapter, HomeFragmentTabAdapter, HomeFragmentRushAdapter, "
                + "HomeHorizontalAdapter, HomeLimitBuyAdapter, HomeGoodRecommendAdapter, HomeClassAdapter, "
                + "HomeRecommendTitleAdapter, HomeRecommendAdapter]", sections().toString());
        assertEquals("[限时抢购, 沃柑\n¥19.90, 新鲜番茄\n¥6.50]", limitRow().toString());
        Dialog popup = dialog(NewPersonDialog.class);
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.affirm_affirm).performClick();
        assertOpens(LoginActivity.class, shadowOf(main).getNextStartedActivity());

        // Index 1 and index 0 match the row's order, with the orange first and the tomato second.
        JSONObject tomato = TestServer.data().getJSONArray("home_limit").getJSONObject(1);
        JSONObject orange = TestServer.data().getJSONArray("home_limit").getJSONObject(0);
        try {
            // An end time in the past drops only that good from the row after the next refresh,
            // and the refresh also dismisses the popup.
            tomato.put("end_time", "2024-01-01 00:00:00");
            refresh();
            assertEquals("[限时抢购, 沃柑\n¥19.90]", limitRow().toString());
            assertFalse(popup.isShowing());

            // With both goods expired the whole limited-time section leaves the adapter list.
            orange.put("end_time", "2024-01-01 00:00:00");
            refresh();
            assertFalse(sections().contains("HomeLimitBuyAdapter"));
        } finally {
            // Far-future end times are restored even if an assertion failed.
            tomato.put("end_time", "2099-12-31 23:59:59");
            orange.put("end_time", "2099-12-31 23:59:59");
        }

        // nine navs: the fifth column has no bottom nav to show or tap
        JSONArray navs = TestServer.data().getJSONArray("home_nav");
        // Removing from the end lets the put below restore the original order.
        Object last = navs.remove(navs.length() - 1);
        try {
            refresh();
            RecyclerView cells = list.findViewById(R.id.home_tab_cells);
            cells.scrollToPosition(4);
            idle();
            assertFalse(cells.getLayoutManager().findViewByPosition(4).findViewById(R.id.ll_bottom).isShown());
        } finally {
            navs.put(last);
        }
    }

    @Test
    public void tapsOpenTheirScreens() throws Exception {
        open(true, "member-token-1");
        Intent intent = click(R.id.home_title_city);
        assertOpens(CityChooseActivity.class, intent);
        // The chooser is built from the intent the home started, so the pick returns to this home.
        CityChooseActivity cities = Robolectric.buildActivity(CityChooseActivity.class, intent).setup().get();
        ListView cityList = cities.findViewById(R.id.city_list);
        TestServer.await(() -> cityList.getAdapter() != null);
        // The test server lists three cities; item 2 selects the city that the title then shows.
        assertEquals(3, cityList.getCount());
        shadowOf(cityList).performItemClick(2);
        assertEquals("杭州市", city());
        assertTrue(cities.isFinishing());

        // Search opens with type 0.
        assertEquals(0, click(R.id.home_title_search).getIntExtra("type", -1));
        intent = tap("水果");
        assertOpens(SearchResultActivity.class, intent);
        // The tapped category sends its classify id as a string.
        assertEquals("1", intent.getStringExtra("goods_classify_id"));
        intent = tap("拼团");
        assertOpens(CollageActivity.class, intent);
        assertTrue(intent.getBooleanExtra("status", false));
        assertOpens(GetCouponActivity.class, tap("领券"));

        intent = click(R.id.home_title_fkm);
        assertOpens(WebActivity.class, intent);
        // The payment-code page URL ends with the signed-in member's parameter.
        assertTrue(intent.getStringExtra("file").endsWith("?parameter=p-member-1"));

        // The badge must match the cart count the server reports for this token.
        int count = TestServer.post("cart/number", "").getJSONObject("result").getInt("number");
        assertEquals(String.valueOf(count), ((TextView) main.findViewById(R.id.home_carnumber)).getText().toString());
        assertTrue(main.findViewById(R.id.home_addcar).isShown());
        click(R.id.home_addcar);
        // The city name was posted by the chooser pick, and position 3 by the cart button
        // switching the main tab.
        assertEquals("[杭州市, 3]", events.toString());
        assertFalse(TestViews.fragment(main, ShoppingCarFragment.class).isHidden());

        // Camera permission is granted first, so the scan button starts the scanner instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        intent = click(R.id.home_title_sys);
        assertOpens(ScanQRCodeActivity.class, intent);
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class, intent).setup().get();
        ((EditText) scan.findViewById(R.id.scan_code)).setText("xg-001");
        scan.findViewById(R.id.scan_confirm).performClick();
        assertEquals("xg-001", Toasts.latest());

        // With the token cleared, the payment-code button leads to sign-in instead.
        BaseApplication.basePreferences.saveToken("");
        assertOpens(LoginActivity.class, click(R.id.home_title_fkm));
    }

    /** Puts the iShop token of this share on the clipboard, encrypted with the app's public key. */
    private void share(String from) throws Exception {
        // The PEM header and footer are stripped by the regex, and the MIME decoder accepts the
        // line breaks left in the Base64 body before it is read as an X.509 public key.
        String pem = new String(Files.readAllBytes(Paths.get("src/main/assets/rsa_public_key.pem")), "UTF-8");
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", "")))));
        // The from field chooses the screen the share opens: goods or invite in these tests.
        String json = "{\"type\":\"dist\",\"scene\":\"1\",\"from\":\"" + from
                + "\",\"cid\":\"g1\",\"distribution_id\":\"d1\",\"nickname\":\"Ming\"}";
        // With PKCS#1 padding, RSA can only encrypt a payload a few bytes shorter than the key, so
        // this JSON must stay small.
        String text = "iShop:" + Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes("UTF-8")));
        main.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, text));
        // Losing and regaining focus makes the activity read the clipboard again.
        controller.windowFocusChanged(false).windowFocusChanged(true);
    }

    @Test
    public void clipboardShareBindsTheMemberAndOpensItsScreen() throws Exception {
        open(true, "member-token-2");
        // Stored as "0" before the share so the binding below starts from that value.
        BaseApplication.basePreferences.saveDistributionId("0");
        // The user record at index 1 is the one whose superior the server sets for this token.
        JSONObject member = TestServer.data().getJSONArray("users").getJSONObject(1);
        Intent intent;
        try {
            share("goods");
            // Binding goes through the server before the screen starts, so the test waits for the
            // start.
            TestServer.await(() -> shadowOf(main).peekNextStartedActivity() != null);
            intent = shadowOf(main).getNextStartedActivity();
            assertOpens(GoodDeatilsActivity.class, intent);
            // The shared goods id travels in the integral_order_id extra.
            assertEquals("g1", intent.getStringExtra("integral_order_id"));
            assertEquals("d1", member.getString("superior"));
            // The clipboard is emptied after handling, so the same share is not handled again.
            assertEquals("", main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
            idle();
            assertEquals("[d1]", events.toString());
        } finally {
            // Removing the superior puts the server's user record back.
            member.remove("superior");
        }

        BaseApplication.basePreferences.saveToken("");
        // Signed out, the invite share opens its screen straight away, carrying the superior id
        // and with nothing stored as bound.
        share("invite");
        intent = shadowOf(main).getNextStartedActivity();
        assertOpens(InvokeDistributionActivity.class, intent);
        assertEquals("d1", intent.getStringExtra("superiorId"));
        assertTrue(intent.getBooleanExtra("receive", false));
        assertFalse(main.getSharedPreferences("xgapp", Context.MODE_PRIVATE).getBoolean("is_bind_distribution", true));
    }
}
