/*
 * Drives SearchShopResultActivity under Robolectric against TestServer and checks which shops the
 * list shows for a keyword. It also covers paging on scroll, where a tapped row leads, the empty
 * placeholder, a new search from the title bar or the keyboard, and the drawer filters and sort
 * tabs. setUp starts the server before every test. Each test opens the screen with open(), which
 * waits for the first answer. Each later action is wrapped in answered(...), so its assertion runs
 * only after currentInfo changes with the next answer.
 */
package com.lc.xgapp.activity;

import static com.lc.xgapp.activity.Lists.answered;
import static com.lc.xgapp.activity.Lists.shown;
import static com.lc.xgapp.activity.Lists.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop search results against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchShopResultActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    /**
     * Passes the keyword in the "goods_name" extra and runs the activity through create, start and
     * resume. It then blocks until currentInfo is non-null, so callers assert on a list that
     * already holds the first response.
     */
    private static SearchShopResultActivity open(String word) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchShopResultActivity.class).putExtra("goods_name", word);
        SearchShopResultActivity activity = Robolectric.buildActivity(SearchShopResultActivity.class, intent).setup().get();
        TestServer.await(() -> activity.currentInfo != null);
        return activity;
    }

    @Test
    public void shopsOfTheWordComePagedAndATapOpensTheShop() throws Exception {
        SearchShopResultActivity activity = open("店");
        assertEquals("shops s1 s2 s4 s5 s6", shown(activity.recyclerView));
        // Idling the main looper lets the list lay out its rows; without it getChildAt(2) may not
        // exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Child 2 is the third shown row, s4, which is why "s4" is the extra expected below.
        activity.recyclerView.getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewShopActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("s4", started.getStringExtra("integral_order_id"));

        // A scroll far past the end asks for the next page; once currentInfo changes, s7 has been
        // appended after the first five rows.
        answered(() -> activity.currentInfo, () -> activity.recyclerView.scrollBy(0, 100000));
        assertEquals("shops s1 s2 s4 s5 s6 s7", shown(activity.recyclerView));
    }

    @Test
    public void aWordWithoutShopsShowsThePlaceholder() throws Exception {
        SearchShopResultActivity activity = open("水果");
        assertEquals("shops s2 s7", shown(activity.recyclerView));
        answered(() -> activity.currentInfo, () -> {
            activity.mTitleKeyword.setText("无此店");
            // Clicking the right title button after changing the title keyword starts a new search
            // that replaces the list.
            activity.findViewById(R.id.title_right_name).performClick();
        });
        assertEquals("EmptyView", shown(activity.recyclerView));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有找到相关店铺", ((TextView) activity.findViewById(R.id.empty_text)).getText().toString());

        // the keyboard's search key searches as well
        answered(() -> activity.currentInfo, () -> {
            activity.mTitleKeyword.setText("水果");
            // Searching the first keyword again brings the rows back in place of the placeholder,
            // so a new search replaces the empty state rather than adding to it.
            activity.mTitleKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        });
        assertEquals("shops s2 s7", shown(activity.recyclerView));
    }

    @Test
    public void drawerNarrowsByTypeAndTabsSortBySalesOrDistance() throws Exception {
        // A saved location lets the distance sort measure from these coordinates; the first row by
        // distance then shows 0.0km.
        BaseApplication.basePreferences.saveLat("34.70");
        BaseApplication.basePreferences.saveLng("113.63");
        // An empty keyword lets the drawer narrow the whole shop set.
        SearchShopResultActivity activity = open("");
        shadowOf(Looper.getMainLooper()).idle();
        // A drawer option is only marked here; the request that applies it goes out on confirm.
        withText(activity.rightRecyclerView, "个人店铺").performClick();
        answered(() -> activity.currentInfo, () -> activity.confirm.performClick());
        assertEquals("shops s2 s4 s7", shown(activity.recyclerView));
        answered(() -> activity.currentInfo, () -> activity.volume.performClick());
        assertEquals("shops s2 s7 s4", shown(activity.recyclerView));
        answered(() -> activity.currentInfo, () -> activity.distance.performClick());
        assertEquals("shops s7 s4 s2", shown(activity.recyclerView));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.0km", ((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.shop_distance)).getText().toString());

        // A second option, once confirmed, drops s2 and keeps the distance order of what is left.
        withText(activity.rightRecyclerView, "同城配送").performClick();
        answered(() -> activity.currentInfo, () -> activity.confirm.performClick());
        assertEquals("shops s7 s4", shown(activity.recyclerView));
        // Reset drops the drawer choices and reloads, giving five shops, more than either filtered
        // result.
        answered(() -> activity.currentInfo, () -> activity.reset.performClick());
        assertEquals("shops s7 s3 s4 s1 s6", shown(activity.recyclerView));
    }
}
