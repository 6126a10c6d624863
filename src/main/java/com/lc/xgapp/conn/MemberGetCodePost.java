/*
 * Asks the server to send an SMS code to a phone number and hands the answer to Info.parse.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Asks for an SMS code to phone; type "1" is for registering.
 */
@HttpInlet(Conn.INLET_MEMBER_GET_CODE)
public class MemberGetCodePost extends BaseAsyPostForm<Info> {

    /**
     * The number to send the code to; type gives what the code is for.
     */
    public String phone;
    public String type;

    public MemberGetCodePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        return Info.parse(jsonObject);
    }
}
