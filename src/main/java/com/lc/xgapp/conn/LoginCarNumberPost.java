package com.lc.xgapp.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * How many goods the member has in the cart.
 */
@HttpInlet(Conn.LOGIN_CAR_NUMBER)
public class LoginCarNumberPost extends NoLoginCarNumberPost {

    /**
     * Same as NoLoginCarNumberPost, but sent to Conn.LOGIN_CAR_NUMBER with the member's token.
     */
    public LoginCarNumberPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
