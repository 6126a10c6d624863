package com.lc.xgapp.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;

/**
 * Paints views in the shop's theme colour, when the shop has one.
 */
public class ChangeUtils {

    public static void setViewColor(View view) {
        String color = BaseApplication.basePreferences.getMainTextColorString();
        if (TextUtils.isEmpty(color)) {
            return;
        }
        Drawable background = view.getBackground();
        if (background == null) {
            view.setBackgroundColor(Color.parseColor(color));
        } else {
            background = DrawableCompat.wrap(background.mutate());
            DrawableCompat.setTint(background, Color.parseColor(color));
            view.setBackground(background);
        }
    }

    /** The shop's theme colour, or the app's main colour when the shop sets none. */
    private static int mainColor(Context context) {
        String color = BaseApplication.basePreferences.getMainTextColorString();
        return TextUtils.isEmpty(color) ? ContextCompat.getColor(context, R.color.main_color) : Color.parseColor(color);
    }

    public static void setTextColor(TextView textView) {
        textView.setTextColor(mainColor(textView.getContext()));
    }

    public static void setImageColor(ImageView imageView) {
        setImageColorGray(imageView, mainColor(imageView.getContext()));
    }

    /** Paints the picture of imageView in color. */
    public static void setImageColorGray(ImageView imageView, int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /** A rounded outline of the given width in the theme colour. */
    public static void setstroke(TextView textView, int width) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(width * 20);
        drawable.setStroke(width, mainColor(textView.getContext()));
        textView.setBackground(drawable);
    }
}
