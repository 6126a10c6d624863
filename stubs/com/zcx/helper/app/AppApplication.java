/*
 * Stand-in for the zcx helper framework's application base (not served by any registry).
 */
package com.zcx.helper.app;

import android.app.Application;

public class AppApplication extends Application {
}
