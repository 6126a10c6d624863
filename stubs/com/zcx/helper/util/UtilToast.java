/*
 * Stand-in for the zcx helper framework's toast (not served by any registry).
 */
package com.zcx.helper.util;

import com.blankj.utilcode.util.ToastUtils;

public class UtilToast {

    public static void show(String text) {
        ToastUtils.showShort(text);
    }
}
