package com.lc.xgapp.entity;

import java.io.Serializable;

/**
 * A delivery address of the member: area (province to street), detail location with its
 * coordinates, house number, and whether it is the default ("1").
 */
public class Address implements Serializable {
    public String member_address_id;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String location_address;
    public String address;
    /**
     * The default address is marked "1"; the value is held as text.
     */
    public String is_default;
    /**
     * Plain doubles, so they read 0.0 when not set, never null.
     */
    public double lat;
    public double lng;
}
