/*
 * Tests MyEvaluateActivity and EvaluateSuccessActivity, each built through open after a member
 * token is saved, so the server answers for that member. The review list is checked by tab, by
 * paging and for the placeholder. The write-review button must start the record screen with status
 * "0". The record screen's header and paging depend on the status it receives.
 */
package com.lc.xgapp.activity;

import static com.lc.xgapp.TestViews.rows;
import static com.lc.xgapp.TestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import java.util.Arrays;

/** The member's reviews and the review record, as the personal centre opens them. */
@RunWith(RobolectricTestRunner.class)
public class MyEvaluateActivityTest {

    /**
     * setClass points the caller's intent at the screen, keeping any extras already put on it.
     * setup() then runs the screen through to resumed.
     */
    private static <T extends BaseActivity> T open(Class<T> screen, String token, Intent intent) throws Exception {
        TestServer.start();
        BaseApplication.basePreferences.saveToken(token);
        return Robolectric.buildActivity(screen, intent.setClass(BaseApplication.INSTANCE, screen)).setup().get();
    }

    @Test
    public void reviewsByTabPagedWithPlaceholderAndTheRecordButton() throws Exception {
        MyEvaluateActivity activity = open(MyEvaluateActivity.class, "member-token-1", new Intent());
        RecyclerView list = activity.findViewById(R.id.evaluate_my_rec);
        // The first page has five rows, and loadMore adds the remaining two.
        TestServer.await(() -> rows(list) == 5);
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("我的评价", "全部评价", "有图评价", "有机苹果 5斤装", "很新鲜，很甜")));
        TestViews.loadMore(list);
        assertEquals(7, rows(list));

        TestViews.tap(activity.findViewById(R.id.evaluate_my_tab), "有图评价");
        // The pictures tab shows three rows, and going back to all shows the first five again.
        TestServer.await(() -> rows(list) == 3);
        TestViews.tap(activity.findViewById(R.id.evaluate_my_tab), "全部评价");
        TestServer.await(() -> rows(list) == 5);

        TestViews.tap(activity.getWindow().getDecorView(), "写评论");
        // The started intent is only captured, not launched, so its target and extra can be
        // checked.
        Intent record = shadowOf(activity).getNextStartedActivity();
        assertEquals(EvaluateSuccessActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("0", record.getStringExtra("status"));

        // a member with no review with pictures
        MyEvaluateActivity other = open(MyEvaluateActivity.class, "member-token-2", new Intent());
        RecyclerView otherList = other.findViewById(R.id.evaluate_my_rec);
        // The second member has a single review without pictures. On the pictures tab the
        // placeholder appears two parents above the list, and rows still reports one.
        TestServer.await(() -> rows(otherList) == 1 && texts(otherList).contains("还行"));
        TestViews.tap(other.findViewById(R.id.evaluate_my_tab), "有图评价");
        TestServer.await(() -> texts((View) otherList.getParent().getParent()).contains("暂无评价"));
        assertEquals(1, rows(otherList));
    }

    @Test
    public void recordShowsItsTitleHeaderAndPages() throws Exception {
        EvaluateSuccessActivity activity = open(EvaluateSuccessActivity.class, "member-token-1", new Intent().putExtra("status", "0"));
        RecyclerView list = activity.findViewById(R.id.evaluate_success_rec);
        // The record opens with six rows and a header counting six orders to review; loadMore
        // brings it to seven.
        TestServer.await(() -> rows(list) == 6);
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("写评论", "还有6个订单待评价", "订单号：202405010001")));
        TestViews.loadMore(list);
        assertEquals(7, rows(list));

        // Status "1" gives the record screen its success title instead.
        EvaluateSuccessActivity done = open(EvaluateSuccessActivity.class, "member-token-1", new Intent().putExtra("status", "1"));
        assertTrue(texts(done.getWindow().getDecorView()).contains("评价成功"));
    }
}
