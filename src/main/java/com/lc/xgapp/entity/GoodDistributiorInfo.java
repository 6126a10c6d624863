package com.lc.xgapp.entity;

/**
 * The distributor whose shared goods was opened: posted to the goods detail screen.
 */
public class GoodDistributiorInfo {
    /**
     * All three are plain text; none has an initial value.
     */
    public String avatar;
    public String nickname;
    public String superiorId;
}
