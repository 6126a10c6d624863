/*
 * Fetches the coupon-center coupon list for a page and a category, and maps each returned coupon
 * to an adapter item. parser reads code and the paging numbers from result. It then builds a
 * CouponItem for each data entry, including the file of every goods_list entry, and picks an item
 * type. If member_state is "1" it picks CouponOneItem with state 1. Otherwise a positive
 * distance_start_time gives CouponTwoItem. If neither applies, CouponOneItem with state 0 is
 * chosen when exchange_num is positive, and CouponFourItem when it is not. A non-zero code returns
 * null.
 */
package com.lc.xgapp.conn;

import com.lc.xgapp.recycler.item.CouponFourItem;
import com.lc.xgapp.recycler.item.CouponItem;
import com.lc.xgapp.recycler.item.CouponOneItem;
import com.lc.xgapp.recycler.item.CouponTwoItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.COUPON_CENTER_GET)
public class CouponCenterGetPost extends BaseAsyPostForm<CouponCenterGetPost.Info> {

    public int page = 1;
    /**
     * Declared alongside page but not read anywhere in this class.
     */
    public String category;

    public CouponCenterGetPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        // The base parser's result is discarded, and only the Info built below is returned.
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        // A missing or non-numeric code reads as 0 through optInt and so takes the success branch.
        if (info.code == 0) {
            JSONObject object = jsonObject.optJSONObject("result");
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
                        couponItem.type = coupon.optString("type");
                        couponItem.file = coupon.optString("file");
                        couponItem.title = coupon.optString("title");
                        couponItem.actual_price = coupon.optString("actual_price");
                        couponItem.price = coupon.optString("full_subtraction_price");
                        couponItem.total_num = coupon.optInt("total_num");
                        couponItem.exchange_num = coupon.optInt("exchange_num");
                        // classify_id is filled from the classify_str key.
                        couponItem.classify_id = coupon.optString("classify_str");
                        couponItem.member_state = coupon.optString("member_state");
                        // Converts seconds to milliseconds: 90 becomes 90000. The 1000L literal
                        // makes the product a long, so large second counts cannot overflow int.
                        couponItem.distance_start_time = coupon.optInt("distance_start_time") * 1000L;
                        JSONArray goods_list = coupon.optJSONArray("goods_list");
                        if (goods_list!=null){
                            for (int j=0;j<goods_list.length();j++){
                                // A goods_list element that is not an object makes optJSONObject
                                // return null, and the optString call here would then throw.
                                couponItem.list.add(goods_list.optJSONObject(j).optString("file"));
                            }
                        }
                        // optString returns an empty string for a missing key, so equals never
                        // sees null. This check comes before the start-time test, so a
                        // member_state of "1" wins even for a coupon that has not started.
                        if (couponItem.member_state.equals("1")){
                            //领取
                            CouponOneItem couponOneItem = new CouponOneItem();
                            couponOneItem.couponItem = couponItem;
                            // Sets state on the shared CouponItem, marking this case as 1 against
                            // the claimable case below, which gets 0.
                            couponOneItem.couponItem.state = 1;
                            info.list.add(couponOneItem);
                        }else {
                            // For example, member_state "0" with distance_start_time 3600000 gives
                            // CouponTwoItem. With distance 0, exchange_num 5 gives CouponOneItem
                            // with state 0, and exchange_num 0 gives CouponFourItem.
                            if (couponItem.distance_start_time>0){
                                CouponTwoItem couponTwoItem = new CouponTwoItem();
                                couponTwoItem.couponItem = couponItem;
                                info.list.add(couponTwoItem);
                            }else {
                                if (couponItem.exchange_num>0){
                                    //马上领取
                                    CouponOneItem couponOneItem = new CouponOneItem();
                                    couponOneItem.couponItem = couponItem;
                                    couponOneItem.couponItem.state = 0;
                                    info.list.add(couponOneItem);
                                }else {
                                    //被抢光
                                    CouponFourItem couponFourItem = new CouponFourItem();
                                    couponFourItem.couponItem = couponItem;
                                    info.list.add(couponFourItem);
                                }
                            }
                        }
                    }
                }
            }
            return info;
        }
        return null;
    }

    /**
     * Inner, non-static class, as in the exchange post. message is not filled by this parser.
     */
    public class Info{
        public int code;
        public int total;
        public int per_page;
        public int current_page;
        public String message;
        public List<Item> list = new ArrayList<>();
    }
}
