package com.lc.xgapp.eventbus;

/**
 * The member's nickname was changed.
 */
public class MyInfomationChange {
    /**
     * The new nickname, shown in place of the old one.
     */
    public String nickname;

    public MyInfomationChange(String nickname) {
        this.nickname = nickname;
    }
}
