package com.renvanex.bookstore

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.Utils

object LocationManager {
    // 声明AMapLocationClient类对象
    var mLocationClient: AMapLocationClient? = null
    private val callbacks = ArrayList<(AMapLocation) -> Unit>()

    var longitude = 0.0
    var latitude = 0.0

    /**
     * Treats exactly (0, 0) as "no fix yet", since both fields start at zero and stopLocation
     * resets them to zero.
     */
    fun isLocationError(): Boolean = latitude == 0.0 && longitude == 0.0

    /**
     * 开始定位
     */
    fun startLocation(callback: (AMapLocation) -> Unit = {}) {
        PowerUtils.requestLocationPermission {
            AMapLocationClient.updatePrivacyShow(Utils.getApp(), true, true);
            AMapLocationClient.updatePrivacyAgree(Utils.getApp(), true);
            // The client and its listener are created once; later calls reuse it, and each call's
            // callback joins the ones the listener hands every update to.
            if (mLocationClient == null) {
                mLocationClient = AMapLocationClient(Utils.getApp())
                mLocationClient?.setLocationListener {
                    latitude = it.latitude
                    longitude = it.longitude
                    for (each in callbacks.toList()) each(it)
                }
            }
            callbacks += callback
            // Runs only after both location permissions are granted, because it sits inside the
            // permission action.
            mLocationClient?.startLocation()
        }
    }

    fun stopLocation() {
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        latitude = 0.0
        longitude = 0.0
        // Clearing the client and its callbacks lets the next startLocation build a fresh one.
        mLocationClient = null
        callbacks.clear()
    }
}
