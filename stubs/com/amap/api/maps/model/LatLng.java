/*
 * Stand-in for the AMap map model (served only inside a 48 MB jar of Android-native navigation
 * libraries): a latitude/longitude pair in degrees, latitude clamped to [-90, 90] and longitude
 * normalised to [-180, 180).
 */
package com.amap.api.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        double lng = longitude;
        if (lng < -180.0 || lng >= 180.0) {
            lng = ((lng + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        }
        this.longitude = lng;
    }
}
