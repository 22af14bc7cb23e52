/*
 * Stand-in for the AMap navigation SDK (served only with Android-native navigation libraries):
 * with no native route engine, showRouteActivity records the request (readable through
 * getLastParams) and, when an installed app handles geo: links, hands it the destination;
 * exitRouteActivity clears the request.
 */
package com.amap.api.navi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;

import java.util.Locale;

public class AmapNaviPage {

    private static final String TAG = "AmapNaviPage";
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private volatile AmapNaviParams lastParams;
    private volatile INaviInfoCallback lastCallback;

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike AMap's, which opens its own route page and reports navigation events to the callback,
     * this one never calls the callback and at most passes the end point to another app as a geo:
     * link.
     */
    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        lastParams = params;
        lastCallback = callback;
        if (context == null || params == null) {
            return;
        }
        Poi end = params.getEnd();
        LatLng point = end != null ? end.getCoordinate() : null;
        if (point == null) {
            return;
        }
        String label = end.getName() != null ? "(" + end.getName() + ")" : "";
        String geo = String.format(Locale.US, "geo:%f,%f?q=%f,%f", point.latitude, point.longitude,
                point.latitude, point.longitude) + Uri.encode(label);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geo));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Log.i(TAG, "route request kept; no app handles " + geo);
            return;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "could not open " + geo, e);
        }
    }

    public void exitRouteActivity() {
        lastParams = null;
        lastCallback = null;
    }

    /** The request of the last showRouteActivity, or null after exitRouteActivity. */
    public AmapNaviParams getLastParams() {
        return lastParams;
    }
}
