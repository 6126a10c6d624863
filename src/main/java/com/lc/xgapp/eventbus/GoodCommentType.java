package com.lc.xgapp.eventbus;

/**
 * The review filter tapped: 1 newest, 2 good, 3 medium, 4 negative, 5 with pictures, 6 with
 * video, any other all.
 */
public class GoodCommentType {
    /**
     * Values outside 1 to 6, 0 included, mean all reviews.
     */
    public int type;

    public GoodCommentType(int type) {
        this.type = type;
    }
}
