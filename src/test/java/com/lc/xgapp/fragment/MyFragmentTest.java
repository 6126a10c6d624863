/*
 * Robolectric tests of the main screen's third tab for a guest and for members, against the test
 * server. open() starts the server, stores the token, taps the tab by its label and waits until
 * the order row shows. event() stores a token and then posts a UserInfo state, as a sign-in change
 * does. Tests then read the header text and the section count, which is 3 for a guest and 4 for a
 * member, after states 0, 1, 2 and 8.
 */
package com.lc.xgapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.TestViews;
import com.lc.xgapp.activity.CutPriceActivity;
import com.lc.xgapp.activity.DistributionMyLevelActivity;
import com.lc.xgapp.activity.EndorsementActivity;
import com.lc.xgapp.activity.FansActivity;
import com.lc.xgapp.activity.LoginActivity;
import com.lc.xgapp.activity.MainActivity;
import com.lc.xgapp.activity.MyEvaluateActivity;
import com.lc.xgapp.activity.MyLuckDrawActivity;
import com.lc.xgapp.activity.PrivateStoreOrderActivity;
import com.lc.xgapp.activity.RefundReturnActivity;
import com.lc.xgapp.activity.ShopAdmissionActivity;
import com.lc.xgapp.eventbus.MainItem;
import com.lc.xgapp.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/** The personal centre as the main screen's third tab, for a guest and for members. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private MainActivity main;
    private RecyclerView list;

    private void open(String token) throws Exception {
        TestServer.start();
        BaseApplication.basePreferences.saveToken(token);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is found by its label text, so this keeps working if the tab order changes.
        TestViews.tap(main.findViewById(R.id.main_tabs), main.getString(R.string.my_tab));
        list = main.findViewById(R.id.my_rec);
        TestServer.await(() -> shows("待付款"));
    }

    /** Whether text is shown once the list's animations are over. */
    private boolean shows(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return TestViews.texts(list).contains(text);
    }

    private int sections() {
        // Reads the fragment's vlayout adapter directly and counts its sub-adapters as sections.
        return ((MyFragment) TestViews.fragment(main, MyFragment.class)).adapter.getAdaptersCount();
    }

    /** Taps text and gives the screen it opened; the clock moves on, so taps are not too fast. */
    private Intent tap(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestViews.tap(list, text);
        // Plain idle runs pending tasks without moving the clock, so the started activity is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** What a sign-in change posts, once it has stored the token ("" signed out). */
    private void event(int state, String token) {
        // The token is stored before the post because subscribers may reload using the stored
        // token.
        BaseApplication.basePreferences.saveToken(token);
        UserInfo userInfo = new UserInfo();
        userInfo.state = state;
        userInfo.token = token;
        EventBus.getDefault().post(userInfo);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void guestSeesTheCentreAndIsSentToSignIn() throws Exception {
        open("");
        assertTrue(TestViews.texts(list).containsAll(Arrays.asList("登录/注册", "我的订单", "退款/售后", "我的砍价", "我的评价")));
        // A guest gets one section fewer than a member.
        assertEquals(3, sections());
        assertOpens(LoginActivity.class, tap("待付款"));
        assertOpens(LoginActivity.class, tap("我的抽奖"));
        assertOpens(LoginActivity.class, tap("全部订单 >"));
    }

    @Test
    public void memberSeesTheirCentreAndItsScreensAndFollowsSignInEvents() throws Exception {
        open("member-token-1");
        assertTrue(TestViews.texts(list).containsAll(Arrays.asList("小明", "13800000001", "我的分销", "V2银牌分销员")));
        assertEquals(4, sections());
        assertEquals("d1", BaseApplication.basePreferences.getDistributionId());
        // Loading a member stores their distribution id and page parameter.
        assertEquals("p-member-1", BaseApplication.basePreferences.getParamter());
        assertTrue(main.getSharedPreferences("xgapp", Context.MODE_PRIVATE).getBoolean("is_distribution", false));

        Intent intent = tap("待收货");
        assertOpens(PrivateStoreOrderActivity.class, intent);
        // The to-be-received entry opens the order list with state 2, while all orders carries no
        // state.
        assertEquals(2, intent.getIntExtra("state", 0));
        assertFalse(tap("全部订单 >").hasExtra("state"));
        assertOpens(RefundReturnActivity.class, tap("退款/售后"));
        intent = tap("我的砍价");
        assertOpens(CutPriceActivity.class, intent);
        assertFalse(intent.getBooleanExtra("status", true));
        assertOpens(MyLuckDrawActivity.class, tap("我的抽奖"));
        assertOpens(MyEvaluateActivity.class, tap("我的评价"));
        assertOpens(DistributionMyLevelActivity.class, tap("我的等级"));
        assertOpens(FansActivity.class, tap("我的粉丝"));
        // Scrolls far enough to bring the last entry into view.
        list.scrollBy(0, 10000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", tap("商家入驻").getStringExtra("in_state"));

        // 2 only swaps the token; 1 reloads as that member: not a distributor, so the
        // distribution entries lead to signing up
        list.scrollToPosition(0);
        // State 2 only swaps the token, so the previous member's name stays shown.
        event(2, "member-token-2");
        assertTrue(shows("小明"));
        event(1, "member-token-2");
        TestServer.await(() -> shows("小红"));
        assertFalse(shows("V2银牌分销员"));
        assertFalse(main.getSharedPreferences("xgapp", Context.MODE_PRIVATE).getBoolean("is_distribution", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // For a non-distributor this tap checks with the server before opening the sign-up screen,
        // so the test waits for the start.
        TestViews.tap(list, "我的粉丝");
        TestServer.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertOpens(EndorsementActivity.class, shadowOf(main).getNextStartedActivity());

        // 0 shows the guest header at once and keeps the sections
        event(0, "");
        TestServer.await(() -> shows("登录/注册"));
        // After signing out the member's sections are kept, even though the header shows the
        // guest.
        assertEquals(4, sections());

        // a failed load shows the guest header over the member's sections
        event(2, "member-token-1");
        event(1, "member-token-1");
        TestServer.await(() -> shows("小明"));
        String server = System.getProperty("xgapp.server");
        // Port 1 on localhost refuses connections, so the reload fails; the old value is restored
        // in finally.
        System.setProperty("xgapp.server", "http://127.0.0.1:1/");
        try {
            event(1, "member-token-1");
            TestServer.await(() -> shows("登录/注册"));
        } finally {
            System.setProperty("xgapp.server", server);
        }
        assertEquals(4, sections());

        // 8 reloads as a guest
        event(8, "");
        // Reloading as a guest drops back to three sections.
        TestServer.await(() -> sections() == 3);
        assertTrue(shows("登录/注册"));
    }
}
