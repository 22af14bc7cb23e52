/*
 * Stand-in for AMap location (see AMapLocationClient): the straight-line distance between two
 * points, in metres, on a sphere of the earth's mean radius (haversine).
 */
package com.amap.api.location;

public class CoordinateConverter {
    private static final double EARTH_RADIUS_METRES = 6371008.8;

    public static float calculateLineDistance(DPoint from, DPoint to) {
        if (from == null || to == null) {
            return 0f;
        }
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1.0, Math.sqrt(h))));
    }
}
