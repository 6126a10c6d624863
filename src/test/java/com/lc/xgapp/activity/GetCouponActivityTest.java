/*
 * Tests GetCouponActivity opened as the home screen opens it, with status "0" and a member token.
 * It checks the claim list's rows and states, the next page loaded by an upward pull, and the
 * switch to the points exchange list. rows() reads only children the RecyclerView has laid out.
 * The tall screen qualifier lets a whole page lay out at once, so no row is missed.
 */
package com.lc.xgapp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The coupon centre, opened as the home nav cell opens it; the screen is tall enough for a page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class GetCouponActivityTest {
    private GetCouponActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        BaseApplication.basePreferences.saveToken("member-token-1");
        // The status extra is the string "0", and setup() sends the first request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetCouponActivity.class).putExtra("status", "0");
        activity = Robolectric.buildActivity(GetCouponActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.get_coupon_rec);
    }

    /**
     * The adapter count can change before layout happens. Idling the looper lets the RecyclerView
     * lay out the new rows before rows() reads its children.
     */
    private void awaitRows(int count) throws Exception {
        TestServer.await(() -> list.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The title and the state label of each row. */
    private String rows() {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.append(((TextView) row.findViewById(R.id.coupon_title)).getText()).append(':')
                    .append(((TextView) row.findViewById(R.id.coupon_state)).getText());
            // Only the exchange row layout has coupon_integral, so claim rows give two fields and
            // exchange rows give three.
            TextView integral = row.findViewById(R.id.coupon_integral);
            if (integral != null) {
                rows.append(':').append(integral.getText());
            }
            rows.append('|');
        }
        return rows.toString();
    }

    @Test
    public void claimListShowsEachStateAndLoadsMore() throws Exception {
        awaitRows(5);
        assertEquals("满100减10:已领取|满200减30:立即领取|满50减5:已抢光|新春满300减50:即将开始|满80减8:立即领取|", rows());

        // pulling up at the end of the list loads the next page under it
        View refresh = activity.findViewById(R.id.get_coupon_refreshLayout);
        // All events share one down time. The finger moves from y 800 to 600 to 300, an upward
        // drag of 500 pixels at the list end, which asks for the next page.
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 800, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 100, 300, 0));
        // The second page adds two rows after the first five, seven in all.
        awaitRows(7);
        assertEquals("满100减10:已领取|满200减30:立即领取|满50减5:已抢光|新春满300减50:即将开始|满80减8:立即领取|"
                + "满120减15:立即领取|满60减6:已抢光|", rows());
    }

    @Test
    public void exchangeListShowsPoints() throws Exception {
        awaitRows(5);
        // The exchange tab replaces the claim rows with the two exchange rows.
        activity.findViewById(R.id.get_coupon_exchange).performClick();
        awaitRows(2);
        assertEquals("积分兑换满100减20:立即兑换:500积分|积分兑换满50减10:已兑完:200积分|", rows());
    }
}
