/*
 * Loads the invoice titles the member has used before and sorts each one by its rise_type into one
 * of three lists of a BillHistoryBean. Every title uses the same TaxData shape, so only the list
 * it lands in marks its kind.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.entity.BillHistoryBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The invoice titles the member has used before.
 */
@HttpInlet(Conn.GET_RISE_HISTORY)
public class RiseHistoryPost extends BaseAsyPostForm<BillHistoryBean> {

    public RiseHistoryPost(AsyCallBack<BillHistoryBean> callBack) {
        super(callBack);
    }

    @Override
    protected BillHistoryBean parser(JSONObject jsonObject) throws Exception {
        BillHistoryBean bean = new BillHistoryBean();
        bean.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        // A non-zero code or a missing result gives null.
        if (bean.code != 0 || result == null) {
            return null;
        }
        JSONArray titles = result.optJSONArray("data");
        for (int i = 0; i < titles.length(); i++) {
            JSONObject object = titles.optJSONObject(i);
            BillHistoryBean.DataBean.TaxData title = new BillHistoryBean.DataBean.TaxData();
            title.rise_name = object.optString("rise_name");
            title.taxer_number = object.optString("taxer_number");
            title.address = object.optString("address");
            title.phone = object.optString("phone");
            title.bank = object.optString("bank");
            title.account = object.optString("account");
            // rise_type "1" goes to person and "2" to company. Any other value goes to tax,
            // including an empty string when the field is absent. For example, a title with
            // rise_type "2" ends up in bean.data.company.
            String type = object.optString("rise_type");
            if (type.equals("1")) {
                bean.data.person.add(title);
            } else if (type.equals("2")) {
                bean.data.company.add(title);
            } else {
                bean.data.tax.add(title);
            }
        }
        return bean;
    }
}
