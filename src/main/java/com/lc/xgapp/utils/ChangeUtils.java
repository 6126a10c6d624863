package com.lc.xgapp.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.lc.xgapp.BaseApplication;
import com.lc.xgapp.R;

/**
 * Paints views in the shop's theme colour, when the shop has one.
 */
public class ChangeUtils {

    /**
     * Unlike the methods below, does nothing when the shop has no colour, instead of falling back
     * to R.color.main_color.
     */
    public static void setViewColor(View view) {
        String color = BaseApplication.basePreferences.getMainTextColorString();
        if (TextUtils.isEmpty(color)) {
            return;
        }
        Drawable background = view.getBackground();
        if (background == null) {
            // With no background, the view is filled flat with the colour.
            view.setBackgroundColor(Color.parseColor(color));
        } else {
            // mutate comes first, so the tint does not spread to other views sharing the same
            // drawable.
            background = DrawableCompat.wrap(background.mutate());
            DrawableCompat.setTint(background, Color.parseColor(color));
            view.setBackground(background);
        }
    }

    /** Tints the image in the theme colour (the app's main colour when the shop has none). */
    public static void setImageColor(ImageView imageView) {
        setImageColorGray(imageView, mainColor(imageView));
    }

    /** Tints the image in color. */
    public static void setImageColorGray(ImageView imageView, int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /** Writes the text in the theme colour (the app's main colour when the shop has none). */
    public static void setTextColor(TextView textView) {
        textView.setTextColor(mainColor(textView));
    }

    /** Fills the view with the theme colour (the app's main colour when the shop has none). */
    public static void setViewBackground(View view) {
        view.setBackgroundColor(mainColor(view));
    }

    /** Outlines the view in the theme colour: the hollow form of setViewBackground. */
    public static void setViewBackgroundS(View view) {
        GradientDrawable drawable = new GradientDrawable();
        // The stroke is 2 pixels wide and there is no fill, so the view's own content shows
        // through.
        drawable.setStroke(2, mainColor(view));
        view.setBackground(drawable);
    }

    private static int mainColor(View view) {
        String color = BaseApplication.basePreferences.getMainTextColorString();
        // A stored colour must be a form Color.parseColor reads, such as "#FF6600", or this
        // throws.
        return TextUtils.isEmpty(color) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(color);
    }

    /** A rounded outline of the given width in the theme colour. */
    public static void setstroke(TextView textView, int width) {
        GradientDrawable drawable = new GradientDrawable();
        // The corner radius is 20 times the stroke width: width 2 gives a radius of 40 pixels.
        drawable.setCornerRadius(width * 20);
        drawable.setStroke(width, mainColor(textView));
        textView.setBackground(drawable);
    }
}
