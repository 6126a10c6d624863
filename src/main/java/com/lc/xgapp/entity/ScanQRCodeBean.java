package com.lc.xgapp.entity;

/**
 * A shared code: type "dist" is a distributor's share, scene "1" a share by text, from "goods"
 * a shared goods (goods_id).
 */
public class ScanQRCodeBean {
    /**
     * All text with no initial value, so each may be null.
     */
    public String type;
    public String scene;
    public String from;
    public String goods_id;
}
