/*
 * Resolves the HTTP and WebSocket base URLs from a value saved in MMKV. It falls back to manifest
 * meta-data and then to a built-in address. mApplication must be set before any of these functions
 * run.
 */
package com.renvanex.network

import android.app.Application
import android.content.pm.PackageManager
import com.renvanex.root.MMkvUtil

var mApplication: Application? = null

const val KEY_SERVER_URL = "SERVER_URL"
const val KEY_WS_SERVER_URL = "WS_SERVER_URL"

/**
 * 获取- 当前 baseUrl
 * @return String
 */
fun getCurrentBaseUrl():String {

    // The !! throws if mApplication was never set. The one below throws if the manifest has no
    // meta-data bundle.
    val app = mApplication!!
    val mMetaData = app.packageManager.getApplicationInfo(
        app.packageName,
        PackageManager.GET_META_DATA
    ).metaData

    val baseUrl = mMetaData!!.getString("base_url")

    return MMkvUtil.getInstance().getString(KEY_SERVER_URL, baseUrl ?: "https://app.server.example")
}

/**
 * 获取- 当前 WebSocket baseUrl
 * @return String
 */
fun getCurrentWebSocketBaseUrl():String {

    val app = mApplication!!
    val mMetaData = app.packageManager.getApplicationInfo(
        app.packageName,
        PackageManager.GET_META_DATA
    ).metaData

    val baseUrl = mMetaData!!.getString("base_web_socket_url")

    return MMkvUtil.getInstance().getString(KEY_WS_SERVER_URL, baseUrl ?: "https://app.server.example/ws")
}

/**
 * 当前环境是否为发布环境
 * @return Boolean
 */
fun isCurrentReleaseEnvironment():Boolean{
    // Counts as release only when the resolved URL equals the built-in default exactly. A stored
    // or meta-data URL with that same value also counts.
    return getCurrentBaseUrl() == ("https://app.server.example")
}
