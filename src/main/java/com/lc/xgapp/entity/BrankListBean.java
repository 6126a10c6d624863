package com.lc.xgapp.entity;

import java.util.List;

/**
 * One page of shops as the server answers it.
 */
public class BrankListBean {
    public int code;
    /**
     * result and its data have no initial value, so both may be null.
     */
    public ResultBean result;

    public static class ResultBean {
        public int total;
        public int per_page;
        public int current_page;
        public List<DataBean> data;
    }

    /** A shop: distance is in km from the user, empty when the user's place is unknown. */
    public static class DataBean {
        public String shop_id;
        public String title;
        public String logo;
        public int sales_volume;
        public String distance;
    }
}
