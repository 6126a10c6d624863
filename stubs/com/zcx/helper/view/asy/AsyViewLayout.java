/*
 * Stand-in for the zcx helper framework's state views (not served by any registry): AsyList
 * describes what a screen shows when a request brings nothing: a picture and one or two texts
 * (resource ids, in that order).
 */
package com.zcx.helper.view.asy;

import java.util.ArrayList;
import java.util.List;

public class AsyViewLayout {

    public static class AsyList {
        public String comeType;
        public List<Integer> list = new ArrayList<>();
    }
}
