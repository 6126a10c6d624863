package com.lc.xgapp.listener;

/**
 * A tap inside a section, handed to the screen: the position, what was tapped (type) and its data.
 */
public interface OnCustomListen {
    /**
     * index is the position, type names the tapped control, data its payload.
     */
    void setListen(int index, String type, Object data);
}
