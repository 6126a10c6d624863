package com.lc.xgapp.entity;

/**
 * The answer of DistributionBecome for a paid order: code 0 when the order is the member's.
 */
public class IsBecomeModel {
    /**
     * A new model already holds 0, the success value.
     */
    public int code;
}
