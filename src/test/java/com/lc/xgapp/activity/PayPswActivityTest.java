/*
 * Checks PayPswActivity's two rows. With a saved member token each row opens its own password
 * screen, while a guest's tap opens LoginActivity for a result. opened taps a row, idles the main
 * looper so the start is recorded, and returns the started class name.
 */
package com.lc.xgapp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The payment password menu: each row opens its screen for a member only. */
@RunWith(RobolectricTestRunner.class)
public class PayPswActivityTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each call reads a single row's
     * start. A tap that starts nothing gives null, and this line then throws NullPointerException.
     */
    private String opened(PayPswActivity activity, int row) {
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreensForAMember() {
        BaseApplication.basePreferences.saveToken("member-token-1");
        PayPswActivity activity = Robolectric.buildActivity(PayPswActivity.class).setup().get();
        // The title text shows the menu was built.
        assertEquals("支付密码", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        assertEquals(ChangePayPswActivity.class.getName(), opened(activity, R.id.change_psw));
        assertEquals(ForgetPayPswActivity.class.getName(), opened(activity, R.id.forget_psw));
    }

    @Test
    public void guestSignsInFirst() {
        // No token is saved in this test, so the screen treats the user as a guest.
        PayPswActivity activity = Robolectric.buildActivity(PayPswActivity.class).setup().get();
        activity.findViewById(R.id.forget_psw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The login screen is started for a result, which this record returns together with its
        // intent.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
    }
}
