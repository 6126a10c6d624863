/*
 * Sends the edited fields of one saved address and returns the common Info answer.
 * member_address_id names the address, and the other public fields are the values sent.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Saves the edited fields of the member's address member_address_id.
 */
@HttpInlet(Conn.UPDATA_ADDRESS)
public class UpdataAddressPost extends BaseAsyPostForm<Info> {

    public String member_address_id;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String location_address;
    public String address;
    public String is_default;
    public String lat;
    public String lng;

    public UpdataAddressPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        // No code check happens here. Whatever Info.parse builds is returned as it is, so the
        // caller reads its code.
        return Info.parse(jsonObject);
    }
}
