package com.lc.xgapp.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.lc.xgapp.BaseApplication;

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
}
