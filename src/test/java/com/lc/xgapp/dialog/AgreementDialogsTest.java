/*
 * Checks that three privacy-agreement dialogs behave alike. Each dialog's four hooks are forwarded
 * to a Callbacks instance. That instance logs affirm and cancel into calls and opens WebActivity
 * for the two links, as callers in the app do. tapAll clicks all four controls on a shown dialog
 * and asserts the log and that neither tap dismissed the dialog. It also checks the intents of
 * both links. For the user agreement link it goes further: it starts the WebActivity and checks
 * its title and the URL its WebView loaded.
 */
package com.lc.xgapp.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lc.xgapp.R;
import com.lc.xgapp.activity.MainActivity;
import com.lc.xgapp.activity.WebActivity;
import com.lc.xgapp.conn.Conn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The privacy agreement dialogs: texts, agree and cancel callbacks, and the two links. */
@RunWith(RobolectricTestRunner.class)
public class AgreementDialogsTest {
    private Activity activity;
    /**
     * Order-sensitive log; tapAll expects exactly [affirm, cancel], so each test can run tapAll
     * only once.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps the four controls; the links open WebActivity as the callers do. */
    private void tapAll(Dialog dialog, int affirm, int cancel, int agreement, int privacy) {
        dialog.show();
        dialog.findViewById(affirm).performClick();
        dialog.findViewById(cancel).performClick();
        assertEquals("[affirm, cancel]", calls.toString());
        // The dialog is still showing, so neither affirm nor cancel dismisses it here.
        assertTrue(dialog.isShowing());

        dialog.findViewById(agreement).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // Building the activity from the captured intent shows WebActivity uses the extras: the
        // title lands in title_name and the URL is loaded by the WebView.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.title_name)).getText().toString());
        assertEquals(Conn.USER_WEBURL, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        dialog.findViewById(privacy).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        // For privacy only the extras are checked: the title in "goods_name" and the URL in
        // "file".
        assertEquals("隐私政策", intent.getStringExtra("goods_name"));
        assertEquals(Conn.USER_PRIVACY_WEBURL, intent.getStringExtra("file"));
    }

    /**
     * Declared abstract with full bodies so each test can make an empty anonymous subclass. Being
     * an inner class, it reaches the test instance's calls and activity.
     */
    private abstract class Callbacks {
        public void onAffirm() {
            calls.add("affirm");
        }

        public void onCancle() {
            calls.add("cancel");
        }

        public void onUserAgreement() {
            WebActivity.startActivitys(activity, "用户协议", Conn.USER_WEBURL);
        }

        public void onPrivacy() {
            WebActivity.startActivitys(activity, "隐私政策", Conn.USER_PRIVACY_WEBURL);
        }
    }

    @Test
    public void agreementDialog() {
        final Callbacks callbacks = new Callbacks() { };
        // Each dialog hook is forwarded to callbacks, so all three tests share the same logging
        // and link behaviour.
        AgreementDialog dialog = new AgreementDialog(activity) {
            public void onAffirm() { callbacks.onAffirm(); }
            public void onCancle() { callbacks.onCancle(); }
            public void onUserAgreement() { callbacks.onUserAgreement(); }
            public void onPrivacy() { callbacks.onPrivacy(); }
        };
        assertEquals("欢迎来到xgapp!", text(dialog, R.id.app_name_tv));
        // This dialog's body text comes from the agreement_content string resource.
        assertEquals(activity.getString(R.string.agreement_content), text(dialog, R.id.agreement_content_tv));
        tapAll(dialog, R.id.agreement_agreement, R.id.agreement_cancel, R.id.agreement_tv1, R.id.agreement_tv2);
    }

    @Test
    public void agreementDialog2ShowsTheCallersText() {
        final Callbacks callbacks = new Callbacks() { };
        AgreementDialog2 dialog = new AgreementDialog2(activity, "为给您提供个人资料修改，我们可能会申请手机存储权限，摄像头权限") {
            public void onAffirm() { callbacks.onAffirm(); }
            public void onCancle() { callbacks.onCancle(); }
            public void onUserAgreement() { callbacks.onUserAgreement(); }
            public void onPrivacy() { callbacks.onPrivacy(); }
        };
        // Here the caller's text replaces the resource body.
        assertEquals("为给您提供个人资料修改，我们可能会申请手机存储权限，摄像头权限", text(dialog, R.id.agreement_content_tv));
        tapAll(dialog, R.id.agreement_agreement, R.id.agreement_cancel, R.id.agreement_tv1, R.id.agreement_tv2);
    }

    @Test
    public void agreementRemindDialog() {
        final Callbacks callbacks = new Callbacks() { };
        AgreementRemindDialog dialog = new AgreementRemindDialog(activity) {
            public void onAffirm() { callbacks.onAffirm(); }
            public void onCancle() { callbacks.onCancle(); }
            public void onUserAgreement() { callbacks.onUserAgreement(); }
            public void onPrivacy() { callbacks.onPrivacy(); }
        };
        assertEquals("欢迎来到xgapp!", text(dialog, R.id.remind_app_name_tv));
        // The remind dialog uses its own ids for the four controls, so they are passed explicitly.
        tapAll(dialog, R.id.agreement_remind_agreement, R.id.agreement_remind_cancel,
                R.id.agreement_remind_tv1, R.id.agreement_remind_tv2);
    }
}
