package com.lc.xgapp.eventbus;

import com.lc.xgapp.entity.Address;

/**
 * An address was saved or deleted; the lists that show addresses load them again.
 */
public class AddressResult {
    public int type;
    /**
     * The address the change was about; type holds the kind of change.
     */
    public Address address;

    public AddressResult(int type, Address address) {
        this.type = type;
        this.address = address;
    }
}
