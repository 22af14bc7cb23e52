/*
 * Builds a device identification string once and stores it in private shared preferences, so later
 * calls return the stored value instead of building a new one.
 */
package com.renvanex.user.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.UUID

object DeviceUtil {
    fun getUniqueIdentificationCode(context: Context): String {
        val sp = context.getSharedPreferences("unique_code", Context.MODE_PRIVATE)
        var code = sp.getString("unique_code", null)
        if (code == null || code.isEmpty()) {
            var androidId: String = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // When ANDROID_ID is shorter than 32 characters, a random UUID replaces it, so the
            // result stays stable only because it is stored.
            if (androidId.length < 32) {
                androidId = UUID.randomUUID().toString()
            }
            // Spaces are removed from the joined string.
            code = (androidId + Build.BRAND + Build.MODEL).replace(" ", "")

            sp.edit().putString("unique_code", code).apply()
        }
        return code
    }
}
