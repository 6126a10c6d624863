package com.lc.xgapp.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The personal centre's answer (MyPost): the user, the order counts, the assistant entries, the
 * distribution state and the encrypted parameter. A new one holds empty values throughout.
 */
public class MineModle {
    public Data data = new Data();

    public static class Data {
        public Member userInfo = new Member();
        public List<OrderStatData> orderStat = new ArrayList<>();
        public List<AssistantData> assistant = new ArrayList<>();
        public Distribution distribution = new Distribution();
        public Encrypt encrypt = new Encrypt();
    }

    /** The user shown in the header; empty for a guest. */
    public static class Member {
        /**
         * Empty strings on a new member, matching a guest.
         */
        public String nickname = "";
        public String avatar = "";
        public String phone = "";
        /** State of the user's shop admission. */
        public String in_state = "";
    }

    /** One order state cell: its key (notPay, stayRec, stayTake, stayEval, afterSale) and count. */
    public static class OrderStatData {
        /**
         * key names the order state; title and file are shown with number.
         */
        public String key = "";
        public String title = "";
        public String file = "";
        /**
         * 0 on a new cell.
         */
        public int number;
    }

    /** One entry of the assistant grid, named by its key. */
    public static class AssistantData {
        /**
         * Entries are told apart by key, not by position.
         */
        public String key = "";
        public String title = "";
        public String file = "";
    }

    /** distribution_status "1" shows the distribution block. */
    public static class Distribution {
        /**
         * The empty default is not "1", so a new model hides the block.
         */
        public String distribution_status = "";
        public String distribution_id = "";
        public String level_pos = "";
        public String level_title = "";
    }

    public static class Encrypt {
        public String parameter = "";
    }
}
