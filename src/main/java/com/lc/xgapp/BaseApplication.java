package com.lc.xgapp;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.lc.xgapp.location.LocationModular;
import com.zcx.helper.app.AppApplication;

import java.io.File;

/**
 * The app: holds the stored preferences, the user's place and the server's feature switches for
 * every screen.
 */
public class BaseApplication extends AppApplication {
    public static BaseApplication INSTANCE;
    public static BasePreferences basePreferences;
    public static SwichInfo swichInfo = new SwichInfo();
    public static LocationModular locationModular;

    public static BaseApplication getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // INSTANCE is null until onCreate runs, so getInstance returns null before that.
        INSTANCE = this;
        basePreferences = new BasePreferences(this);
        locationModular = new LocationModular(this);
        // The outside SDKs start only once the user has agreed to the privacy policy.
        if (basePreferences.readIsAgreement()) {
            initSDK(this);
        }
    }

    /** The folder, ending with a separator, that camera shots and cropped images are kept in. */
    public String getCameraCropCacheFodler() {
        File folder = new File(getExternalFilesDir(null), "camera_crop");
        // mkdirs returns false when the folder already exists; the result is not checked, so an
        // existing folder is simply reused.
        folder.mkdirs();
        return folder.getPath() + File.separator;
    }

    /**
     * Starts the outside SDKs; called once the user agrees to the privacy policy.
     */
    public static void initSDK(Context context) {
        // AMap needs both privacy calls made before any AMapLocationClient is created.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
    }

    /**
     * Feature switches of the shop: is_ranking "1" shows the goods ranking tab.
     */
    public static class SwichInfo {
        public String is_ranking = "0";
    }
}
