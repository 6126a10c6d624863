package com.lc.xgapp.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home page as the server answers it (HomeConnPost): its sections in the order they show.
 */
public class HomeDataBean {
    /**
     * A plain int, so it is 0 when the answer leaves it out.
     */
    private int code;
    /**
     * The answer calls this object result; SerializedName maps it onto data.
     */
    @SerializedName("result")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * No field has an initial value. A section the answer leaves out reads as null, not empty, so
     * each getter may return null.
     */
    public static class DataBean {
        private List<BannerBean> banner;
        private List<NavBean> nav;
        private List<String> hot_list;
        private List<GoodItem> limit;
        private List<GoodItem> new_list;
        private List<GoodItem> big_list;
        private List<GoodItem> word_list;
        private List<BannerBean> adv_list;
        private List<GoodItem> popularity;
        private List<ClassBean> class_list;
        private List<GoodItem> recommend_list;
        /**
         * Settings of the page; null when the answer has no set object.
         */
        private SetBean set;
        private String parameter;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<NavBean> getNav() {
            return nav;
        }

        /** The headlines' titles. */
        public List<String> getHot_list() {
            return hot_list;
        }

        /** Goods on sale for a limited time. */
        public List<GoodItem> getLimit() {
            return limit;
        }

        public List<GoodItem> getNew_list() {
            return new_list;
        }

        public List<GoodItem> getBig_list() {
            return big_list;
        }

        public List<GoodItem> getWord_list() {
            return word_list;
        }

        /** The adverts, pictures side by side. */
        public List<BannerBean> getAdv_list() {
            return adv_list;
        }

        public List<GoodItem> getPopularity() {
            return popularity;
        }

        public List<ClassBean> getClass_list() {
            return class_list;
        }

        /** The goods "recommended for you". */
        public List<GoodItem> getRecommend_list() {
            return recommend_list;
        }

        public SetBean getSet() {
            return set;
        }

        /** The member's code for the member-code page. */
        public String getParameter() {
            return parameter;
        }

        /**
         * One picture of the banner or of the adverts row.
         */
        public static class BannerBean {
            private String img;

            public String getImg() {
                return img;
            }
        }

        /**
         * A navigation cell: type 2 opens the search results of the goods class in name; otherwise
         * name names the screen (group, cut, coupon, sign_in, ranking, invit, brand, vip, ...).
         */
        public static class NavBean {
            private String img;
            private String title;
            /**
             * A missing type reads as 0, so it falls to the name case, not type 2.
             */
            private int type;
            private String name;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }
        }

        /** A goods class with some of its goods. */
        public static class ClassBean {
            /**
             * The class id is text; goods may be null, like the other lists here.
             */
            public String goods_classify_id;
            public String title;
            public List<GoodItem> goods;
        }

        public static class SetBean {
            /**
             * Kept as text, so it is compared with "1" rather than read as a number.
             */
            private String popup_adv_status;

            /** "1" shows the new-person popup. */
            public String getPopup_adv_status() {
                return popup_adv_status;
            }
        }
    }
}
