/*
 * Stand-in for the AMap navigation SDK (served only with Android-native navigation libraries):
 * the travel mode of a route request.
 */
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER,
    WALK,
    RIDE
}
