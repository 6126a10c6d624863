/*
 * Binds the member to a distributor given by superior.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Binds the member to the distributor (superior) whose share they followed.
 */
@HttpInlet(Conn.DISTRIBUTION_BIND)
public class DistributionBindPost extends BaseAsyPostForm<Info> {
    public String superior;

    public DistributionBindPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        // Only a zero code is parsed into an Info; any other code hands the callback null.
        return jsonObject.optInt("code") == 0 ? Info.parse(jsonObject) : null;
    }
}
