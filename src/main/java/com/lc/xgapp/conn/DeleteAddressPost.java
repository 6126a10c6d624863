/*
 * Deletes one saved address and hands the answer to Info.parse.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Deletes the member's address member_address_id.
 */
@HttpInlet(Conn.DELETE_ADDRESS)
public class DeleteAddressPost extends BaseAsyPostForm<Info> {

    /**
     * The id of the address to delete; set it before the request runs.
     */
    public String member_address_id;

    public DeleteAddressPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        return Info.parse(jsonObject);
    }
}
