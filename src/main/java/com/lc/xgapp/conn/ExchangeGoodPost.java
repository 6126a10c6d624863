package com.lc.xgapp.conn;

import com.lc.xgapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Exchanges number of the points goods integral_id for points, sent to the address given; a
 * refusal comes back as an Info with its code and message.
 */
@HttpInlet(Conn.INTEGRAL_EXCHANGE_GOOD)
public class ExchangeGoodPost extends BaseAsyPostForm<Info> {
    public String integral_id;
    /**
     * How many to exchange, sent as a string.
     */
    public String number;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    public String name;
    public String phone;
    public String from;
    /**
     * The coordinates travel as strings, unlike Address, which holds them as doubles.
     */
    public String lat;
    public String lng;

    public ExchangeGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        // Info.parse keeps the code and message, so a refusal can be shown.
        return Info.parse(jsonObject);
    }
}
