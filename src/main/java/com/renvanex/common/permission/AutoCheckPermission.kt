/*
 * Checks the permissions itself first. Only when some are missing does it hand those to
 * LivePermissions and observe the one result on the activity's lifecycle. Rationale and Deny both
 * end in the same refusal toast.
 */
package com.renvanex.common.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [onGranted] once all [permissions] are granted: at once when they already are, otherwise
 * after the user grants them. While asking, [message] (why the app needs them) is shown as a
 * toast; a refusal only tells the user the feature is unavailable.
 */
fun Activity.autoCheckPermission(
    message: String,
    permissions: Array<String>,
    onGranted: () -> Unit
) {
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        onGranted()
        return
    }
    // Observing the result needs a lifecycle owner, so an activity that is not one never asks and
    // gets the refusal toast at once.
    val owner = this as? LifecycleOwner
    if (owner == null) {
        Toast.makeText(this, PERMISSION_DENIED_MESSAGE, Toast.LENGTH_LONG).show()
        return
    }
    if (message.isNotEmpty()) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
    // Only the missing permissions are requested, and the observer is bound to the activity's
    // lifecycle, so it is dropped when the activity is destroyed.
    LivePermissions(this).requestArray(missing.toTypedArray()).observe(owner) { result ->
        if (result is PermissionResult.Grant) {
            onGranted()
        } else {
            Toast.makeText(this, PERMISSION_DENIED_MESSAGE, Toast.LENGTH_LONG).show()
        }
    }
}

/**
 * Same as [Activity.autoCheckPermission], with the activity passed as the first argument.
 */
@JvmName("autoCheckPermissionFor")
fun autoCheckPermission(
    activity: Activity,
    message: String,
    permissions: Array<String>,
    onGranted: () -> Unit
) = activity.autoCheckPermission(message, permissions, onGranted)

private const val PERMISSION_DENIED_MESSAGE = "因为缺少必要的权限，所以你无法使用该功能！"
