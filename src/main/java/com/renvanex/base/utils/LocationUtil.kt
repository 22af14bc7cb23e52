/*
 * Answers two location questions from LocationManager: whether the GPS or network provider is
 * switched on, and what the most accurate cached fix is. getLastLocation returns null unless fine
 * or coarse location permission is granted, and it never requests a new fix.
 */
package com.renvanex.base.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

import androidx.core.app.ActivityCompat

/**
 * 位置工具类
 */
object LocationUtil {

    /**
     * 判断当前系统中是否有可用的位置提供器
     * @return true：位置提供器可用；false：不可用
     */
    fun isLocationProviderEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider being on counts as available; other providers, such as passive, are not
        // checked.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * 获取位置 没有权限或获取不到返回null
     */
    fun getLastLocation(context: Context): Location? {
        // Null comes back only when both permissions are missing; holding either one lets the
        // lookup go on.
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only providers that are currently enabled are asked for their cached fix.
        val providers = locationManager.getProviders(true)
        var location: Location? = null
        for (provider in providers) {
            val newLocation = locationManager.getLastKnownLocation(provider)
            if (newLocation != null) {
                // Accuracy is a radius in meters, so smaller is better: with GPS at 5 m and
                // network at 30 m, the GPS fix is kept.
                if (location == null || newLocation.accuracy < location.accuracy) {
                    location = newLocation
                }
            }
        }
        return location
    }
}
