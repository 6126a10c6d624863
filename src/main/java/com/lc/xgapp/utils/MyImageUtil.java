package com.lc.xgapp.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Images picked or made on the device.
 */
public class MyImageUtil {

    /** The file path of an image Uri: a file Uri's own path, or the media store's for a content Uri. */
    public static String getRealFilePath(Context context, Uri uri) {
        // Any scheme other than content, including none, gives the Uri's own path; a null Uri
        // gives null.
        if (uri == null || !ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri == null ? null : uri.getPath();
        }
        String path = null;
        // A null cursor or a query with no row leaves path null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            }
            // The cursor is closed on every path that opened it.
            cursor.close();
        }
        return path;
    }
}
