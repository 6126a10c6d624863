/*
 * Stand-in for the zcx helper framework (not served by any registry): the callbacks of a request,
 * all run on the main thread. type is the number given to execute (0 by default), and tag the
 * object given to execute(Context, Object).
 */
package com.zcx.helper.http;

public class AsyCallBack<T> {

    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    public void onSuccess(String toast, int type, Object tag, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type, Object tag) throws Exception {
        onEnd(toast, type);
    }
}
