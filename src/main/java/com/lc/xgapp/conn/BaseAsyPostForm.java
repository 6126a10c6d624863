package com.lc.xgapp.conn;

import com.lc.xgapp.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;

/**
 * Base of the app's requests: posts to the shop's server (Conn.SERVICE) with the member's token.
 * The system property xgapp.server, when set, replaces Conn.HTTP at the front of the address.
 */
public class BaseAsyPostForm<T> extends AsyPost<T> {

    public BaseAsyPostForm(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
        // The token is read once, when the request is built. Call refreshToken to replace it, for
        // example after logging in.
        refreshToken(BaseApplication.basePreferences.getToken());
    }

    public void refreshToken(String token) {
        header("token", token);
    }

    @Override
    protected String server() {
        String server = System.getProperty("xgapp.server");
        // This keeps everything in Conn.SERVICE after its first Conn.HTTP.length() characters, so
        // it expects SERVICE to start with HTTP.
        return server == null ? Conn.SERVICE : server + Conn.SERVICE.substring(Conn.HTTP.length());
    }
}
