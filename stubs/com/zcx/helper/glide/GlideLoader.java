/*
 * Stand-in for the zcx helper framework's image loader (not served by any registry): hands the
 * address on to Glide. A picture that can't be loaded, where the caller gives no placeholder of
 * its own, shows one plain colour.
 */
package com.zcx.helper.glide;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoader {
    private static final GlideLoader INSTANCE = new GlideLoader();
    /** Light steel blue: apart from white, the pages' grey and the headers' red. */
    private static final int MISSING = 0xFFB0C4DE;

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    public void get(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).error(new ColorDrawable(MISSING)).into(imageView);
    }

    public void get(String url, ImageView imageView) {
        get(imageView.getContext(), url, imageView);
    }

    public void get(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
