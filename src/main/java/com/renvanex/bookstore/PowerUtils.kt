/*
 * Requests runtime permissions and runs an action only when every requested permission is granted.
 * A popup explaining the location use is shown before the request and closed once the user
 * answers. Rationale prompts and permanent denials both show a dialog that cannot be cancelled:
 * the first asks again, the second opens the app's settings page. Ordinary denials restart the
 * whole request.
 */
package com.renvanex.bookstore

import android.app.AlertDialog
import android.view.View

import com.renvanex.common.utils.PopupManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils

object PowerUtils {

    fun getPermission(action: () -> Unit, vararg permissions: String) {
        // Only the first permission is checked, so for location the popup depends on the
        // fine-location grant alone.
        if (!PermissionUtils.isGranted(permissions[0]))
            PopupManager.showPopup("获取定位权限说明：用于定位打卡功能获取当前位置信息")
        PermissionUtils.permission(*permissions)
            .rationale { _, shouldRequest ->
                pDialog {
                    shouldRequest.again(true)
                }
            }
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                    // A partial grant, such as coarse but not fine (1 of 2), skips the action.
                    if (permissionsGranted.size == permissions.size) {
                        action()
                    }
                    PopupManager.closePopup()
                }

                override fun onDenied(
                    forever: MutableList<String>,
                    denied: MutableList<String>
                ) {
                    PopupManager.closePopup()
                    if (forever.isNotEmpty()) {
                        pDialog {
                            AppUtils.launchAppDetailsSettings()
                        }
                    } else {
                        // Recursing shows the popup again and repeats until the user grants or
                        // denies forever.
                        getPermission(action, *permissions)
                    }
                }
            }).request()

    }

    fun pDialog(onClick: (view: View) -> Unit) {
        val topActivity = ActivityUtils.getTopActivity()
        val icon = AppUtils.getAppIcon()
        val dialog = AlertDialog.Builder(topActivity).setIcon(icon).setMessage("请开启定位并授权使用").setCancelable(false)
            .setPositiveButton("去设置") { _, _ ->
                onClick(View(topActivity))
            }
        dialog.show()
    }

    fun requestLocationPermission(action: () -> Unit) {
        getPermission(
            action,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

}
