/*
 * Stand-in for AMap location (com.amap.api:location is served, but under the Android host here it
 * never delivers a fix: it asks AMap's servers for one and they can't be reached): a location
 * client that reads the device's own location through the platform LocationManager, from every
 * enabled provider, the last known fix first. Without a location permission, or with no enabled
 * provider, its listener gets an AMapLocation with the error code and text AMap uses.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> providers = new ArrayList<>();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Platform fixes are passed on unconverted in WGS-84, unlike AMap, whose fixes in
            // mainland China come in GCJ-02.
            deliver(new AMapLocation(location));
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

    /** Like AMap's: refused until the user has seen and agreed to the privacy terms. */
    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("AMap location: privacy terms not shown or not agreed (updatePrivacyShow/updatePrivacyAgree)");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Starts listening to every enabled provider; the last known fix, if any, comes first. */
    public void startLocation() {
        if (started) {
            return;
        }
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            deliver(AMapLocation.error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        providers.clear();
        for (String provider : manager.getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                continue;
            }
            providers.add(provider);
            try {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
                manager.requestLocationUpdates(provider, 2000L, 0f, platformListener, Looper.getMainLooper());
            } catch (SecurityException e) {
                providers.remove(provider);
            }
        }
        if (providers.isEmpty()) {
            deliver(AMapLocation.error(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败，请打开设备的定位服务"));
            return;
        }
        started = true;
        if (last != null) {
            deliver(new AMapLocation(last));
        }
    }

    public void stopLocation() {
        if (!started) {
            return;
        }
        started = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        manager.removeUpdates(platformListener);
        providers.clear();
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private boolean granted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Listeners are called on the main thread, as AMap calls them. */
    private void deliver(AMapLocation location) {
        handler.post(() -> {
            AMapLocationListener l = listener;
            if (l != null) {
                l.onLocationChanged(location);
            }
        });
    }
}
