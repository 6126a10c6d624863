/*
 * Tests FansActivity, opened after a member token is saved; the token decides whether the server
 * answers with fans, with none, or with a refusal. Rows arrive asynchronously, so each check waits
 * on the fans_rec list through TestViews and TestServer.await. Tapping a tab or a column header
 * reloads the list, and the test waits for an expected first name to tell the new answer from the
 * old.
 */
package com.lc.xgapp.activity;

import static com.lc.xgapp.TestViews.rows;
import static com.lc.xgapp.TestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The distributor's fans, as the distribution block opens them. */
@RunWith(RobolectricTestRunner.class)
public class FansActivityTest {
    private FansActivity activity;
    private RecyclerView list;

    /**
     * The server and token are set before the activity is built, because the list is requested
     * while it opens.
     */
    private void open(String token) throws Exception {
        TestServer.start();
        BaseApplication.basePreferences.saveToken(token);
        activity = Robolectric.buildActivity(FansActivity.class).setup().get();
        list = activity.findViewById(R.id.fans_rec);
    }

    private String count() {
        return ((TextView) activity.findViewById(R.id.fans_number)).getText().toString();
    }

    /** Taps text and waits until the list's first fan is first. */
    private void tap(String text, String first) throws Exception {
        // Sorting keeps the row count unchanged, so the wait is on the first text of the list
        // being the expected name.
        TestViews.tap(activity.getWindow().getDecorView(), text);
        TestServer.await(() -> texts(list).indexOf(first) == 0);
    }

    @Test
    public void fansByTypeSortedAndPaged() throws Exception {
        open("member-token-1");
        // The first page holds five rows. loadMore brings the total to seven, matching the count
        // label.
        TestServer.await(() -> rows(list) == 5);
        assertEquals("7位", count());
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("我的粉丝", "全部", "直属粉丝", "推荐粉丝")));
        TestViews.loadMore(list);
        assertEquals(7, rows(list));

        tap("直属粉丝", "阿杰");
        // The direct-fans tab narrows the count to four.
        assertEquals("4位", count());
        // a header sorts high to low, a second tap on it low to high
        tap("累计收益", "小雨");
        tap("订单数", "珊珊");
        tap("订单数", "小雨");
        // Each row gives four texts: name, order count, earnings and a date. The first nine texts
        // cover two whole rows plus the third row's name.
        assertEquals("[小雨, 3, 120.00, 2024-04-15, 晓丽, 7, 54.00, 2024-05-01, 阿杰]", texts(list).subList(0, 9).toString());
        tap("推荐日期", "晓丽");
        tap("推荐粉丝", "阿凯");
        // The referred tab shows three rows.
        assertEquals(3, rows(list));
    }

    @Test
    public void noFansShowsThePlaceholder() throws Exception {
        open("member-token-3");
        // The placeholder sits outside the RecyclerView, two parents up, so the search starts
        // there.
        TestServer.await(() -> texts((View) list.getParent().getParent()).contains("暂无粉丝"));
        assertEquals("0位", count());
    }

    @Test
    public void refusalShowsTheServersMessage() throws Exception {
        open("member-token-2");
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        // The refusal text is read from the toast view's standard message TextView.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("您还不是分销员", message.getText().toString());
        // A refusal leaves the list empty.
        assertEquals(0, rows(list));
    }
}
