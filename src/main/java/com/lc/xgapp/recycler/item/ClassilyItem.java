package com.lc.xgapp.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * A goods category; list holds its sub-categories.
 */
public class ClassilyItem {
    public String id;
    public String title;
    /**
     * Starts empty, so a category without sub-categories gives an empty list.
     */
    public List<ClassilyItem> list = new ArrayList<>();
}
