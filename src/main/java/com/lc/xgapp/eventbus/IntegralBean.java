package com.lc.xgapp.eventbus;

/**
 * The member's points changed; type says by what (4: a goods exchanged).
 */
public class IntegralBean {
    /**
     * Listeners tell the causes apart by this value alone.
     */
    public int type;

    public IntegralBean(int type) {
        this.type = type;
    }
}
