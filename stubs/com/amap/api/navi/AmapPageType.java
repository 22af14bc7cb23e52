/*
 * Stand-in for the AMap navigation SDK (served only with Android-native navigation libraries):
 * which page a route request opens on.
 */
package com.amap.api.navi;

public enum AmapPageType {
    ROUTE,
    NAVI
}
