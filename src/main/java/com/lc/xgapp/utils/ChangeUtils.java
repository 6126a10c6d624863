package com.lc.xgapp.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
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

    public static void setTextColor(TextView view) {
        view.setTextColor(mainColor(view.getContext()));
    }

    public static void setViewBackground(View view) {
        view.setBackgroundColor(mainColor(view.getContext()));
    }

    /** The shop's theme colour, or the app's main colour when the shop has none. */
    private static int mainColor(Context context) {
        String color = BaseApplication.basePreferences.getMainTextColorString();
        return TextUtils.isEmpty(color) ? ContextCompat.getColor(context, R.color.main_color) : Color.parseColor(color);
    }
}
