/*
 * Drives MyLuckDrawActivity in Robolectric against TestServer with a saved member token, and
 * judges the draw list by its row count. The first test pages the list, switches status tabs, then
 * opens a second member whose list is empty to find the placeholder. The second test pages to two
 * pages, posts an OrderItem event and expects the list to go back to its first page. Both tests go
 * through open, which starts the server and saves the token before the activity is built.
 */
package com.lc.xgapp.activity;

import static com.lc.xgapp.TestViews.rows;
import static com.lc.xgapp.TestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.TestViews;
import com.lc.xgapp.eventbus.OrderItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The member's lucky draws, as the personal centre opens them. */
@RunWith(RobolectricTestRunner.class)
public class MyLuckDrawActivityTest {

    /**
     * The token is saved before building, so the requests the activity makes during setup()
     * already carry this member's token.
     */
    private static MyLuckDrawActivity open(String token) throws Exception {
        TestServer.start();
        BaseApplication.basePreferences.saveToken(token);
        return Robolectric.buildActivity(MyLuckDrawActivity.class).setup().get();
    }

    @Test
    public void drawsByStatusPagedWithPlaceholder() throws Exception {
        MyLuckDrawActivity activity = open("member-token-1");
        RecyclerView list = activity.findViewById(R.id.luck_draw_record_rec);
        // Member 1 shows five rows on the first page, and loadMore adds two more for seven.
        TestServer.await(() -> rows(list) == 5);
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("我的抽奖", "蓝牙耳机", "待收货", "已获得")));
        TestViews.loadMore(list);
        assertEquals(7, rows(list));

        // Each tab tap reloads the list for that status: three rows under 待收货, then two under 已获得
        // with 保温杯 among them.
        TestViews.tap(activity.findViewById(R.id.luck_draw_tab), "待收货");
        TestServer.await(() -> rows(list) == 3);
        TestViews.tap(activity.findViewById(R.id.luck_draw_tab), "已获得");
        TestServer.await(() -> rows(list) == 2 && texts(list).contains("保温杯"));

        // The placeholder is looked for two parents up from the list, so the check covers the
        // list's container and not the rows.
        RecyclerView empty = open("member-token-2").findViewById(R.id.luck_draw_record_rec);
        TestServer.await(() -> texts((View) empty.getParent().getParent()).contains("暂无相关记录"));
    }

    @Test
    public void orderChangeReloadsFromTheFirstPage() throws Exception {
        MyLuckDrawActivity activity = open("member-token-1");
        RecyclerView list = activity.findViewById(R.id.luck_draw_record_rec);
        TestServer.await(() -> rows(list) == 5);
        TestViews.loadMore(list);
        EventBus.getDefault().post(new OrderItem());
        // Waiting only for the count to leave seven lets the assertion below pin the exact result.
        TestServer.await(() -> rows(list) != 7);
        // page one again, not page two alone
        assertEquals(5, rows(list));
    }
}
