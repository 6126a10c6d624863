/*
 * Fetches the coupons offered in exchange for integral points and turns the JSON reply into a
 * paged list of adapter items. @HttpInlet supplies the endpoint and page holds the page number.
 * parser reads code and the paging numbers from result, then builds a CouponItem for each entry of
 * result.data. It wraps the item in CouponFiveItem when exchange_num is positive and in
 * CouponSixItem otherwise. A non-zero code yields null instead of an Info.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.recycler.item.CouponFiveItem;
import com.lc.xgapp.recycler.item.CouponItem;
import com.lc.xgapp.recycler.item.CouponSixItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.COUPON_CENTER_EXCHANGE)
public class CouponCenterExchangePost extends BaseAsyPostForm<CouponCenterExchangePost.Info> {

    /**
     * Starts at 1. Nothing in this class advances it, so the caller sets it before each later
     * page.
     */
    public int page = 1;

    public CouponCenterExchangePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        // The base parser is called, but its result is discarded. The returned Info comes only
        // from the code below.
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        // optInt gives 0 when code is absent or not numeric, so a reply without code is treated
        // like success.
        if (info.code == 0) {
            JSONObject object = jsonObject.optJSONObject("result");
            // With no result object, the Info still returns with an empty list and all paging
            // fields 0.
            if (object != null){
                info.total = object.optInt("total");
                info.per_page = object.optInt("per_page");
                info.current_page = object.optInt("current_page");
                JSONArray jsonArray = object.optJSONArray("data");
                if (jsonArray != null){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // optJSONObject yields null for an element that is not an object, so the
                        // reads on coupon below would throw for such an element.
                        JSONObject coupon = jsonArray.optJSONObject(i);
                        CouponItem couponItem = new CouponItem();
                        couponItem.coupon_id = coupon.optString("coupon_id");
                        couponItem.file = coupon.optString("file");
                        couponItem.title = coupon.optString("title");
                        couponItem.actual_price = coupon.optString("actual_price");
                        // price is read from full_subtraction_price, not from a key named price.
                        couponItem.price = coupon.optString("full_subtraction_price");
                        couponItem.exchange_num = coupon.optInt("exchange_num");
                        couponItem.integral = coupon.optString("integral");
                        // For example, exchange_num 3 gives CouponFiveItem. A value of 0, or a
                        // missing key read as 0, gives CouponSixItem.
                        if (couponItem.exchange_num > 0){
                            //还有剩余领取
                            CouponFiveItem couponFiveItem = new CouponFiveItem();
                            couponFiveItem.couponItem = couponItem;
                            info.list.add(couponFiveItem);
                        }else {
                            CouponSixItem couponSixItem = new CouponSixItem();
                            couponSixItem.couponItem = couponItem;
                            info.list.add(couponSixItem);
                        }
                    }
                }
            }
            return info;
        }
        return null;
    }

    /**
     * Inner, non-static class, so each instance holds a reference to its post. message is never
     * set by this parser and stays null.
     */
    public class Info{
        public int code;
        public List<Item> list = new ArrayList<>();
        public int total;
        public int per_page;
        public int current_page;
        public String message;
    }
}
