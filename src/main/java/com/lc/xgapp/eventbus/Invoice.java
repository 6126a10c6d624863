package com.lc.xgapp.eventbus;

/**
 * The invoice asked for with an order: choose_invoice_type "0" ordinary, "1" VAT special;
 * rise_type "1" personal, "2" company; isChoose whether one is asked for at all.
 */
public class Invoice {
    /**
     * Every text field starts empty, never null.
     */
    public String rise_name = "";
    public String identification = "";
    public String invoice_address = "";
    public String invoice_phone = "";
    public String bank = "";
    public String account = "";
    public String consignee_name = "";
    public String person_mobile = "";
    public String address_details = "";
    public String address_province = "";
    public String address_city = "";
    public String address_area = "";
    public String address_street = "";
    /**
     * Defaults to an ordinary invoice for a person; isChoose false means none is asked for yet.
     */
    public String choose_invoice_type = "0";
    public String rise_type = "1";
    public boolean isChoose;
}
