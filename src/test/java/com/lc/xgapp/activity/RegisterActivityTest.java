/*
 * Exercises RegisterActivity. A valid number with the agreement ticked requests a code and opens
 * WriteverActivity with that phone. A short number, an unticked agreement or an already registered
 * number each end in a toast with nothing opened. next fills the phone, sets the box and taps
 * next, and click idles the looper so toasts and starts are recorded. The service test first finds
 * no number, then builds MainActivity so the number is fetched, and dials only after CALL_PHONE is
 * granted.
 */
package com.lc.xgapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;
import com.lc.xgapp.TestServer;
import com.lc.xgapp.Toasts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Fast register: the SMS code request and the agreement and service links. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private RegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void next(String phone, boolean agreed) {
        ((EditText) activity.findViewById(R.id.register_ed_phone)).setText(phone);
        ((CheckBox) activity.findViewById(R.id.register_agreen)).setChecked(agreed);
        click(R.id.register_next);
    }

    @Test
    public void codeIsRequestedAndVerificationOpens() throws Exception {
        next("13912345678", true);
        // The code request goes through the server, so the start is waited for, not checked right
        // after the tap.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WriteverActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13912345678", intent.getStringExtra("phone"));
    }

    @Test
    public void refusalsAreShownAndNothingOpens() throws Exception {
        // Five digits fail the phone check before any request, and the agreement check then
        // refuses a valid number.
        next("12345", true);
        assertEquals("请输入正确的手机号", Toasts.latest());
        next("13912345678", false);
        assertEquals("请同意协议", Toasts.latest());
        // a member's number cannot register again
        next("13800000001", true);
        // The refusal for a registered number comes back from the server, so its toast is awaited.
        TestServer.await(() -> "该手机号已注册".equals(Toasts.latest()));
        // None of the three refusals may have started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreementOpensTheWebPage() {
        click(R.id.register_agreement);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("用户协议", intent.getStringExtra("goods_name"));
        assertEquals("https://shop.example/download/user_agreement.html", intent.getStringExtra("file"));
    }

    @Test
    public void serviceDialsTheServersNumberOnceCallingIsAllowed() throws Exception {
        click(R.id.register_connect_kf);
        assertEquals("暂无客服电话", Toasts.latest());

        // the start fetches the number
        Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity's setup fetches the customer number into preferences. A new
        // RegisterActivity is then used for the tap.
        TestServer.await(() -> !BaseApplication.basePreferences.readContact().isEmpty());
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(R.id.register_connect_kf);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Before the grant, the tap asks for CALL_PHONE and does not dial.
        assertNotEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        // Delivers the grant with request code 89. The dial intent that follows carries the
        // server's customer_phone.
        activity.onRequestPermissionsResult(89, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + TestServer.data().getString("customer_phone"), dial.getDataString());
    }
}
