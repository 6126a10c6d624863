package com.lc.xgapp.conn;

import com.lc.xgapp.entity.GoodListInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * The goods recommended after an order: distribution goods (is_distribution "1") or the others,
 * the distributors' goods (is_distributor "1") or the others; paged like the goods search.
 */
@HttpInlet(Conn.ORDER_SUCCESS_GOODLIST)
public class OrderSuccessListPost extends GoodSearchListPost {
    /**
     * "1" asks for distribution goods. All other fields and the parsing are GoodSearchListPost's.
     */
    public String is_distribution;

    public OrderSuccessListPost(AsyCallBack<GoodListInfo> callBack) {
        super(callBack);
    }
}
