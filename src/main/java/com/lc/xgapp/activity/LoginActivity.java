package com.lc.xgapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;

/**
 * The sign-in screen. Signing in itself is not part of this app's code here; a member's token is
 * saved through BasePreferences.
 */
public class LoginActivity extends BaseActivity {

    /** What runs once the user is a member; login gets the member's token. */
    public interface LoginCallBack {
        void login(String token);
    }

    /**
     * Runs callBack for a member; a guest is sent to sign in instead (for a result with
     * requestCode, when context is an activity).
     */
    public static void CheckLoginStartActivity(Context context, LoginCallBack callBack, int requestCode) {
        String token = BaseApplication.basePreferences.getToken();
        // An empty token marks a guest. callBack is not kept, so for a guest it never runs, not
        // even after signing in.
        if (!token.isEmpty()) {
            callBack.login(token);
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(new Intent(context, LoginActivity.class), requestCode);
        } else {
            // A context that is not an activity has no task to start into, so the new-task flag is
            // needed, and no result comes back.
            context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitleName(getString(R.string.login));
    }
}
