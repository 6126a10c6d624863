/*
 * Holds the member's invoice title history in three lists. Each deeper type extends the one
 * before, so a VAT entry also carries the company's taxpayer number and the personal title name.
 */
package com.lc.xgapp.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The invoice titles the member has used: personal, company and VAT special (RiseHistoryPost).
 */
public class BillHistoryBean {
    public int code;
    /**
     * Created with the object, so data and its three lists are non-null on a new instance unless
     * parsing sets them otherwise.
     */
    public DataBean data = new DataBean();

    public static class DataBean {
        public List<PersonData> person = new ArrayList<>();
        public List<CompanyData> company = new ArrayList<>();
        public List<TaxData> tax = new ArrayList<>();

        public static class PersonData {
            public String rise_name;

            public String getRise_name() {
                return rise_name;
            }
        }

        public static class CompanyData extends PersonData {
            public String taxer_number;

            public String getTaxer_number() {
                return taxer_number;
            }
        }

        /**
         * Builds on CompanyData, so one entry holds the title, tax number, address, phone, bank
         * and account.
         */
        public static class TaxData extends CompanyData {
            public String address;
            public String phone;
            public String bank;
            public String account;

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public String getBank() {
                return bank;
            }

            public String getAccount() {
                return account;
            }
        }
    }
}
