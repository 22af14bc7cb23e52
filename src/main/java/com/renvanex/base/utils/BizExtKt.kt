/*
 * Reads the app's own package info from the package manager and returns its version name paired
 * with its version code.
 */
package com.renvanex.base.utils

import android.content.Context

fun Context.getVersionInfo(): Pair<String, Int> {
    val packName = this.packageName
    val packageInfo = this.packageManager.getPackageInfo(
        packName,
        0
    )

    val versionName = packageInfo.versionName
    val versionCode = packageInfo.versionCode
    return  Pair(versionName, versionCode);
}
