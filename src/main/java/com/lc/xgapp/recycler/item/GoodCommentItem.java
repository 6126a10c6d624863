/*
 * Holds a review's author, star rating, text, time, video and pictures; the pictures list starts
 * empty.
 */
package com.lc.xgapp.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * One review of a goods.
 */
public class GoodCommentItem {
    public String nickname;
    public String avatar;
    public int star;
    public String content;
    public String create_time;
    public String video;
    public List<String> pictures = new ArrayList<>();
}
