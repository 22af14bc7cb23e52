/*
 * Stand-in for the AMap navigation SDK (served only with Android-native navigation libraries):
 * the progress callback a route request may pass. The app passes null and calls none of its
 * members, and the stand-in has no engine that would report, so it declares none.
 */
package com.amap.api.navi;

public interface INaviInfoCallback {
}
