/*
 * Stand-in for the zcx helper framework's application base (not served by any registry): tells the
 * request manager (Http) which screens are open.
 */
package com.zcx.helper.app;

import android.app.Application;

import com.zcx.helper.http.Http;

public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(Http.getInstance());
    }
}
