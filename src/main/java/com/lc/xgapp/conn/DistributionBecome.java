/*
 * Sends a paid order's trade number and keeps only the answer code in an IsBecomeModel.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.IsBecomeModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The distribution setting for the member's paid order out_trade_no.
 */
@HttpInlet(Conn.DISTRIBUTION_BECOME)
public class DistributionBecome extends BaseAsyPostForm<IsBecomeModel> {
    public String out_trade_no;

    public DistributionBecome(AsyCallBack<IsBecomeModel> callBack) {
        super(callBack);
    }

    @Override
    protected IsBecomeModel parser(JSONObject jsonObject) throws Exception {
        // Only the code is copied, so callers decide from it alone; any result body is ignored,
        // and a refused answer still reaches the callback.
        IsBecomeModel model = new IsBecomeModel();
        model.code = jsonObject.optInt("code");
        return model;
    }
}
