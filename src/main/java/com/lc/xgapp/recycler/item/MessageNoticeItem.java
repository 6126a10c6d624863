package com.lc.xgapp.recycler.item;

/**
 * A message notice: its title, time, text and picture, and where a tap leads (jump_state, with
 * the id it is about in attach_id).
 */
public class MessageNoticeItem {
    public String title;
    public String date_time;
    public String describe;
    public String file;
    /**
     * jump_state and attach_id are text, used together to pick the target.
     */
    public String jump_state;
    public String attach_id;
}
