/*
 * Test helpers that drive Robolectric's location service for the current application. locationOn
 * grants both location permissions and enables the GPS provider. deviceAt then feeds one GPS fix
 * with 5 m accuracy through the shadow LocationManager, so a test calls locationOn first and the
 * app finds a permitted, enabled provider before the fix arrives.
 */
package com.renvanex.bookstore

import android.Manifest
import android.content.Context
import android.location.Location
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.location.LocationManager as PlatformLocationManager

/**
 * A getter rather than a stored value, so each use looks up the service from the application of
 * the running test.
 */
private val platform: PlatformLocationManager
    get() = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as PlatformLocationManager

/** The device with its GPS on and granted to the app, no fix yet. */
fun locationOn() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    shadowOf(platform).setProviderEnabled(PlatformLocationManager.GPS_PROVIDER, true)
}

/** A GPS fix at this position. */
fun deviceAt(latitude: Double, longitude: Double) {
    shadowOf(platform).simulateLocation(Location(PlatformLocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
}
