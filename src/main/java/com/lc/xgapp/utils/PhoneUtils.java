package com.lc.xgapp.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Mobile numbers: the check the forms run (it says itself what is wrong) and the clean form of a
 * number read from the contacts.
 */
public class PhoneUtils {

    /** True for an 11-digit mobile number; otherwise shows why not and gives false. */
    public static boolean checkPhone(String phone) {
        if (TextUtil.isNull(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        // The whole string must match: 1, then 3 to 9, then nine digits, e.g. "13812345678";
        // spaces fail.
        if (!phone.matches("1[3-9]\\d{9}")) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /** The number without spaces, dashes and the +86 country code. */
    public static String formatPhoneNum(String phone) {
        // "+86 138-1234-5678" becomes "13812345678"; a null phone throws.
        String digits = phone.replaceAll("[\\s-]", "");
        return digits.startsWith("+86") ? digits.substring(3) : digits;
    }
}
