/*
 * Wraps the private preferences file "xgapp" as typed getters and savers for the member, the
 * agreement flag, the located place and the theme colour. A string key that was never saved reads
 * as the empty string, and the agreement flag reads as false. Every write goes through apply(), so
 * a value is readable at once while the disk write happens in the background. The colour getters
 * parse the stored colour text again on each call.
 */
package com.lc.xgapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;

/**
 * What the app keeps between runs: the member's token and details, the privacy agreement, the
 * located place and the shop's theme colour.
 */
public class BasePreferences {
    /**
     * Shared by every read and write; each save opens its own editor and applies just one key.
     */
    private final SharedPreferences preferences;

    public BasePreferences(Context context) {
        preferences = context.getSharedPreferences("xgapp", Context.MODE_PRIVATE);
    }

    private String read(String key) {
        // An unset key gives "" rather than null, so callers test with TextUtils.isEmpty;
        // BaseActivity.setCarNumber picks the guest or the member cart request by whether
        // getToken() is empty.
        return preferences.getString(key, "");
    }

    private void save(String key, String value) {
        // apply() returns nothing, so the caller cannot learn whether the disk write succeeded.
        preferences.edit().putString(key, value).apply();
    }

    private void save(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getToken() {
        return read("token");
    }

    public void saveToken(String token) {
        save("token", token);
    }

    public void saveAvatar(String avatar) {
        save("avatar", avatar);
    }

    public String getParamter() {
        return read("parameter");
    }

    public void saveParamter(String parameter) {
        save("parameter", parameter);
    }

    public String readContact() {
        return read("contact");
    }

    public void saveContact(String contact) {
        save("contact", contact);
    }

    public boolean readIsAgreement() {
        // Stays false until saveIsAgreement(true); BaseApplication.onCreate starts the SDKs only
        // when this is true.
        return preferences.getBoolean("is_agreement", false);
    }

    public void saveIsAgreement(boolean agreement) {
        save("is_agreement", agreement);
    }

    public void saveIsDistribution(boolean distribution) {
        save("is_distribution", distribution);
    }

    public void saveIsBindDistribution(boolean bind) {
        save("is_bind_distribution", bind);
    }

    public String getDistributionId() {
        return read("distribution_id");
    }

    public void saveDistributionId(String id) {
        save("distribution_id", id);
    }

    public void saveSuperiorId(String id) {
        save("superior_id", id);
    }

    public void saveLat(String lat) {
        save("lat", lat);
    }

    public void saveLng(String lng) {
        save("lng", lng);
    }

    /**
     * Returned as saved, with no parsing; "" when no location was ever stored.
     */
    public String getLat() {
        return read("lat");
    }

    public String getLng() {
        return read("lng");
    }

    public void saveAddress(String address) {
        save("address", address);
    }

    public void saveCountry(String country) {
        save("country", country);
    }

    public void saveProvince(String province) {
        save("province", province);
    }

    public String readCity() {
        return read("city");
    }

    public void saveCity(String city) {
        save("city", city);
    }

    public String getNearCity() {
        return read("near_city");
    }

    public void saveNearCity(String city) {
        save("near_city", city);
    }

    /** The shop's theme colour as "#RRGGBB", empty when the shop sets none. */
    public String getMainTextColorString() {
        return read("main_text_color");
    }

    /**
     * Each channel reparses the colour, so reading red, green and blue parses the stored text
     * three times.
     */
    public int getRed() {
        return Color.red(mainColor());
    }

    public int getGreen() {
        return Color.green(mainColor());
    }

    public int getBlue() {
        return Color.blue(mainColor());
    }

    private int mainColor() {
        String color = getMainTextColorString();
        // Empty text gives 0, so every channel reads 0. "#FF8000" gives red 255, green 128, blue
        // 0. Text that Color.parseColor cannot read throws IllegalArgumentException out of the
        // getter.
        return TextUtils.isEmpty(color) ? 0 : Color.parseColor(color);
    }
}
