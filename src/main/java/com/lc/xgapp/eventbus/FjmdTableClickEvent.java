package com.lc.xgapp.eventbus;

/**
 * A tap on the nearby page's tab row, or a category picked in its popup (position in the list).
 */
public class FjmdTableClickEvent {
    public enum EventType {
        PAIXU, AllCLASSFY, XIAOHUI, SHAIXUAN, NEARSHOP, GOODTYPECHOOSE
    }

    public EventType eventType;
    /**
     * The place of the picked category in the popup's list.
     */
    public int position;

    public FjmdTableClickEvent(EventType eventType, int position) {
        this.eventType = eventType;
        this.position = position;
    }
}
