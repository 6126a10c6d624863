package com.lc.xgapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Puts number of a goods in the member's cart.
 */
@HttpInlet(Conn.ADD_CAR)
public class AddCarPost extends NoLoginAddCarPost {

    /**
     * Adds nothing to NoLoginAddCarPost but its own endpoint, Conn.ADD_CAR.
     */
    public AddCarPost(AsyCallBack<String> asyCallBack) {
        super(asyCallBack);
    }
}
