/*
 * Process-wide location helper. The first getInstance call creates it, starts updates from every
 * enabled provider, and seeds location with a last known fix. Each new fix, and any callback
 * registered after a fix exists, triggers report. report passes the coordinates first and then the
 * first geocoded address to the single registered callback. Without the fine-location permission,
 * nothing is requested and no callback fires.
 */
package com.valsarix.zkzntravelapp.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 系统定位：创建后即开始定位，拿到位置后用Geocoder反查地址并回调
 */
public class LocationUtils {
    private static LocationUtils instance;
    /**
     * Stores the application context, so the singleton does not hold on to an activity.
     */
    private final Context context;
    private final LocationManager locationManager;
    private final Geocoder geocoder;
    /**
     * Only one callback is held, and setting a new one replaces the old.
     */
    private AddressCallback addressCallback;
    private Location location;

    public interface AddressCallback {
        void onGetAddress(Address address, Location location);

        void onGetLocation(double lat, double lon);
    }

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location l) {
            setLocation(l);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationUtils(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(this.context, Locale.getDefault());
        startLocation();
    }

    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used; contexts passed on later calls are ignored.
            instance = new LocationUtils(context);
        }
        return instance;
    }

    public void setAddressCallback(AddressCallback callback) {
        addressCallback = callback;
        // Reports immediately when a fix already exists, so a late caller does not wait for the
        // next update.
        if (location != null) {
            report();
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocation() {
        if (locationManager == null || ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            // Keeps the first non-null last-known fix; later providers do not overwrite it.
            if (last != null && location == null) {
                location = last;
            }
            // Asks for updates at most every 30000 ms and after at least 10 m of movement. Every
            // provider is registered, so a fix from any of them replaces location.
            locationManager.requestLocationUpdates(provider, 30000, 10, listener);
        }
    }

    private void setLocation(Location l) {
        location = l;
        report();
    }

    private void report() {
        if (addressCallback == null) {
            return;
        }
        // Coordinates are reported before geocoding, so the caller gets them even when the address
        // lookup fails or finds nothing.
        addressCallback.onGetLocation(location.getLatitude(), location.getLongitude());
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                addressCallback.onGetAddress(addresses.get(0), location);
            }
        } catch (IOException e) {
            // A geocoder IO failure is only logged, and no address callback follows.
            e.printStackTrace();
        }
    }
}
