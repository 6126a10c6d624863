/*
 * Turns the system's network-provider fixes into AMapLocation objects that carry a place name, and
 * passes them to the registered callbacks. Updates are requested when a new callback is added and
 * stop when the last one is removed. Each fix is reverse-geocoded on the main looper and goes to
 * onLocationChange, or to onLocationError when no address was found. A callback whose registration
 * throws is dropped and told at once through onLocationError.
 */
package com.lc.xgapp.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The user's place for the screens that ask for it: while a callback is added, the network fix of
 * LocationManager is followed, named through Geocoder and handed to every callback as an AMapLocation.
 */
public class LocationModular implements LocationListener {
    private final Context context;
    private final Geocoder geocoder;
    /**
     * Callbacks in the order they were added, with no duplicates; updates run while this list is
     * non-empty.
     */
    private final List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();

    public interface OnLocateionChangeCallBack {
        void onLocationChange(AMapLocation aMapLocation);

        void onLocationError(AMapLocation aMapLocation);
    }

    public LocationModular(Context context) {
        // Keeps the application context so the locator does not hold on to an activity.
        this.context = context.getApplicationContext();
        geocoder = new Geocoder(this.context, Locale.CHINA);
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        if (callBacks.contains(callBack)) {
            return;
        }
        callBacks.add(callBack);
        try {
            // Called again for each new callback; registering the same listener again replaces the
            // earlier request. A minimum time of 0 and a distance of 0 ask for every fix,
            // delivered on the main thread.
            manager().requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this, Looper.getMainLooper());
        } catch (Exception e) {
            // A failure here, such as a SecurityException when location permission is missing, is
            // reported as a permission error that carries the exception's message.
            AMapLocation error = new AMapLocation(LocationManager.NETWORK_PROVIDER);
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            error.setErrorInfo(e.getMessage());
            callBacks.remove(callBack);
            callBack.onLocationError(error);
        }
    }

    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        // Updates stop only when removing a registered callback leaves the list empty; removing an
        // unknown callback changes nothing.
        if (callBacks.remove(callBack) && callBacks.isEmpty()) {
            manager().removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        AMapLocation aMapLocation = new AMapLocation(location);
        try {
            // Asks for one address; an empty result makes get(0) throw, which takes the same error
            // path as a geocoder failure.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            Address address = addresses.get(0);
            aMapLocation.setCountry(address.getCountryName());
            aMapLocation.setProvince(address.getAdminArea());
            aMapLocation.setCity(address.getLocality());
            aMapLocation.setAddress(address.getAddressLine(0));
        } catch (Exception e) {
            aMapLocation.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            aMapLocation.setErrorInfo("未能识别所在城市");
        }
        // Iterates over a copy so that a callback may add or remove callbacks during delivery.
        for (OnLocateionChangeCallBack callBack : new ArrayList<>(callBacks)) {
            // Whether a fix counts as success is decided by the error code that the geocode step
            // may have set.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                callBack.onLocationChange(aMapLocation);
            } else {
                callBack.onLocationError(aMapLocation);
            }
        }
    }
}
