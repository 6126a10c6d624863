/*
 * Stand-in for the zcx helper framework's image loader (not served by any registry): hands the
 * address on to Glide.
 */
package com.zcx.helper.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoader {
    private static final GlideLoader INSTANCE = new GlideLoader();

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    public void get(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void get(String url, ImageView imageView) {
        get(imageView.getContext(), url, imageView);
    }

    public void get(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
