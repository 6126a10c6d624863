/*
 * Runs CouponCenterGetPost and CouponCenterExchangePost through their own execute path against
 * TestServer and checks the parsed Info objects. One callback factory logs "success <type>", "fail
 * <toast>" and "end" into events and keeps the last successful result in answer. await blocks
 * until "end" is logged, so a test that sends a second request must clear events first. rows()
 * reduces a parsed list to its item kinds, and the kinds follow each coupon's state.
 */
package com.lc.xgapp.conn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.recycler.item.CouponFiveItem;
import com.lc.xgapp.recycler.item.CouponFourItem;
import com.lc.xgapp.recycler.item.CouponOneItem;
import com.lc.xgapp.recycler.item.CouponSixItem;
import com.lc.xgapp.recycler.item.CouponTwoItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

import java.util.ArrayList;
import java.util.List;

/** The coupon centre requests against the stand-in server, executed as the app executes them. */
@RunWith(RobolectricTestRunner.class)
public class CouponCenterPostTest {
    /**
     * Ordered log of callback calls; JUnit makes a new instance per test, so each test starts with
     * it empty.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Stays null unless onSuccess ran, which refusedAnswerReachesOnFail relies on.
     */
    private Object answer;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    /**
     * Generic so one factory serves both request types; T only fixes the type of the value handed
     * to onSuccess.
     */
    private <T> AsyCallBack<T> callBack() {
        return new AsyCallBack<T>() {
            @Override
            public void onSuccess(String toast, int type, T t) {
                events.add("success " + type);
                answer = t;
            }

            @Override
            public void onFail(String toast, int type) {
                events.add("fail " + toast);
            }

            @Override
            public void onEnd(String toast, int type) {
                events.add("end");
            }
        };
    }

    private void await() throws Exception {
        // The wait is on "end", which is logged after either outcome, so the full sequence such as
        // "[success 1, end]" is present when it returns.
        TestServer.await(() -> events.contains("end"));
    }

    /**
     * Takes each item's simple class name without "Item", so CouponTwoItem becomes CouponTwo.
     * Names are joined by spaces and the trailing space is trimmed; an empty list gives "".
     */
    private static String rows(List<Item> list) {
        StringBuilder rows = new StringBuilder();
        for (Item item : list) {
            rows.append(item.getClass().getSimpleName().replace("Item", "")).append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void couponCenterRowsFollowTheCouponState() throws Exception {
        CouponCenterGetPost post = new CouponCenterGetPost(this.<CouponCenterGetPost.Info>callBack());
        post.category = "2";
        // The 1 passed here comes back as the type in onSuccess, hence "success 1" in the log.
        post.execute(false, 1);
        await();
        assertEquals("[success 1, end]", events.toString());
        CouponCenterGetPost.Info info = (CouponCenterGetPost.Info) answer;
        // not started, claimable, claimable, sold out
        assertEquals("CouponTwo CouponOne CouponOne CouponFour", rows(info.list));
        assertEquals("c4", ((CouponTwoItem) info.list.get(0)).couponItem.coupon_id);
        // The not-started coupon carries a positive time until its start.
        assertTrue(((CouponTwoItem) info.list.get(0)).couponItem.distance_start_time > 0);
        assertEquals(0, ((CouponOneItem) info.list.get(1)).couponItem.state);
        assertEquals(4, info.total);
    }

    @Test
    public void couponCenterForAMemberIsPagedAndShowsClaimed() throws Exception {
        // With a member token the answer marks coupons already claimed: c1 comes back with state
        // 1, where the anonymous run saw 0.
        BaseApplication.basePreferences.saveToken("member-token-1");
        CouponCenterGetPost post = new CouponCenterGetPost(this.<CouponCenterGetPost.Info>callBack());
        post.execute();
        await();
        CouponCenterGetPost.Info info = (CouponCenterGetPost.Info) answer;
        assertEquals(7, info.total);
        assertEquals(ShopServer.PER_PAGE, info.per_page);
        assertEquals(1, info.current_page);
        CouponOneItem claimed = (CouponOneItem) info.list.get(0);
        assertEquals("c1", claimed.couponItem.coupon_id);
        assertEquals(1, claimed.couponItem.state);
        assertEquals("[uploads/goods/1.png, uploads/goods/2.png]", claimed.couponItem.list.toString());

        // Without clearing, the "end" left by the first request would end await at once and the
        // assertions would read the old answer.
        events.clear();
        post.page = 2;
        post.execute();
        await();
        info = (CouponCenterGetPost.Info) answer;
        assertEquals(2, info.current_page);
        assertEquals("CouponOne CouponFour", rows(info.list));
    }

    @Test
    public void exchangeRowsFollowWhatIsLeft() throws Exception {
        CouponCenterExchangePost post = new CouponCenterExchangePost(this.<CouponCenterExchangePost.Info>callBack());
        post.execute();
        await();
        CouponCenterExchangePost.Info info = (CouponCenterExchangePost.Info) answer;
        assertEquals("CouponFive CouponSix", rows(info.list));
        assertEquals("500", ((CouponFiveItem) info.list.get(0)).couponItem.integral);
        assertEquals(0, ((CouponSixItem) info.list.get(1)).couponItem.exchange_num);
        assertEquals(2, info.total);
    }

    @Test
    public void refusedAnswerReachesOnFail() throws Exception {
        CouponCenterExchangePost post = new CouponCenterExchangePost(this.<CouponCenterExchangePost.Info>callBack());
        // Page 0 is refused, so the server's message reaches onFail, onSuccess never runs and
        // answer stays null.
        post.page = 0;
        post.execute();
        await();
        assertEquals("[fail 页码错误, end]", events.toString());
        assertNull(answer);
    }
}
