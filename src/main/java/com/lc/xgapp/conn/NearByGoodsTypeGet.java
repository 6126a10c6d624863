package com.lc.xgapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * The platform's goods categories that nearby shops are filtered by.
 */
@HttpInlet(Conn.STORE_PLATFORM_CLASSIFY)
public class NearByGoodsTypeGet extends GoodsTypeGet {

    /**
     * The parsing is GoodsTypeGet's. Only the HttpInlet on this class is its own.
     */
    public NearByGoodsTypeGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
