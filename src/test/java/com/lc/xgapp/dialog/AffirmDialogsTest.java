/*
 * Builds each confirm dialog on a live MainActivity and overrides onAffirm to bump the affirmed
 * counter. Tests check the bound texts and what the confirm and cancel views do.
 * assertConfirmAndCancel needs the counter at 0 on entry, because it expects exactly 0 after
 * cancel and 1 after confirm. A new test instance per test gives that. AffirmDialog3 hides cancel
 * and stays up on back.
 */
package com.lc.xgapp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lc.xgapp.R;
import com.lc.xgapp.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The confirm dialogs: confirm runs the callback and dismisses, cancel only dismisses. */
@RunWith(RobolectricTestRunner.class)
public class AffirmDialogsTest {
    private Activity activity;
    /**
     * Counts onAffirm runs for the current test only.
     */
    private int affirmed;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Reads the text of a view inside the dialog; the id must belong to a TextView or the cast
     * fails.
     */
    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Cancel dismisses without the callback; shown again, confirm runs it once and dismisses. */
    private void assertConfirmAndCancel(Dialog dialog, int confirmId, int cancelId) {
        // Cancel is tried first, so a count of 0 proves it never reached onAffirm. The dialog is
        // then shown again because cancel dismissed it.
        dialog.show();
        dialog.findViewById(cancelId).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, affirmed);
        dialog.show();
        dialog.findViewById(confirmId).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, affirmed);
    }

    @Test
    public void affirmDialog() {
        AffirmDialog dialog = new AffirmDialog(activity, "确定删除该地址吗？") {
            @Override
            public void onAffirm() {
                affirmed++;
            }
        };
        // Custom labels replace the defaults and can be read back from the layout before the
        // dialog is shown.
        dialog.setAffirmName("删除");
        dialog.setCancleName("再想想");
        assertEquals("确定删除该地址吗？", text(dialog, R.id.affirm_title));
        assertEquals("删除", text(dialog, R.id.affirm_affirm));
        assertEquals("再想想", text(dialog, R.id.affirm_cancel));
        assertConfirmAndCancel(dialog, R.id.affirm_iv_bg, R.id.affirm_cancel);
    }

    @Test
    public void affirm2Dialog() {
        // Only the confirm and cancel paths are checked here.
        assertConfirmAndCancel(new Affirm2Dialog(activity, System.currentTimeMillis()) {
            @Override
            public void onAffirm() {
                affirmed++;
            }
        }, R.id.affirm_iv_bg, R.id.affirm_cancel);
    }

    @Test
    public void affirmDialog3OnlyConfirms() {
        AffirmDialog3 dialog = new AffirmDialog3(activity, "请先完善资料") {
            @Override
            public void onAffirm() {
                affirmed++;
            }
        };
        dialog.show();
        assertEquals("请先完善资料", text(dialog, R.id.affirm_title));
        assertEquals(View.GONE, dialog.findViewById(R.id.affirm_cancel).getVisibility());
        // Back is swallowed and the dialog stays up, leaving confirm as the only way out.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.affirm_iv_bg).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, affirmed);
    }

    @Test
    public void affirmLeftConfirmDialog() {
        // The three strings fill the two title lines and the confirm label in that order.
        AffirmLeftConfirmDialog dialog = new AffirmLeftConfirmDialog(activity, "邀请码", "ABC123", "复制代码") {
            @Override
            public void onAffirm() {
                affirmed++;
            }
        };
        assertEquals("邀请码", text(dialog, R.id.affirm2_title1));
        assertEquals("ABC123", text(dialog, R.id.affirm2_title2));
        assertEquals("复制代码", text(dialog, R.id.affirm2_confirm));
        assertConfirmAndCancel(dialog, R.id.affirm2_confirm, R.id.affirm2_cancel);
    }
}
