/*
 * Checks each request in order: nothing missing, then no usable activity, then the current thread.
 * On the main thread the activity's single PermissionFragment asks at once. Otherwise the request
 * is posted to the main looper, because the fragment transaction and the system request run there.
 * The caller gets the LiveData back before any answer in either case.
 */
package com.renvanex.common.permission

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 运行时权限请求, 结果以 LiveData 返回
 *
 * `LivePermissions(context).requestArray(perms).observe(owner) { result -> ... }`: permissions
 * already granted give [PermissionResult.Grant] at once; otherwise a headless
 * [PermissionFragment] on the context's FragmentActivity asks the system and posts Grant,
 * Rationale (denied, may ask again) or Deny (denied with "don't ask again"). A context without a
 * FragmentActivity cannot ask and gets Deny for the missing permissions.
 */
class LivePermissions(private val context: Context) {

    /**
     * Resolved once, when the object is built, by walking base contexts until a FragmentActivity
     * or the end of the chain.
     */
    private val activity: FragmentActivity? = context.findFragmentActivity()

    fun requestArray(permissions: Array<String>): LiveData<PermissionResult> {
        val liveData = MutableLiveData<PermissionResult>()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
        val host = activity
        when {
            missing.isEmpty() -> liveData.publish(PermissionResult.Grant)
            // A finishing or destroyed activity cannot host a new fragment, so the missing
            // permissions are reported as Deny instead.
            host == null || host.isFinishing || host.isDestroyed ->
                liveData.publish(PermissionResult.Deny(missing))
            Looper.myLooper() == Looper.getMainLooper() ->
                PermissionFragment.obtain(host).request(missing, liveData)
            else -> Handler(Looper.getMainLooper()).post {
                PermissionFragment.obtain(host).request(missing, liveData)
            }
        }
        return liveData
    }

    private fun MutableLiveData<PermissionResult>.publish(result: PermissionResult) {
        // setValue works only on the main thread. postValue delivers later on the main thread, so
        // an off-thread Grant or Deny arrives after requestArray returns.
        if (Looper.myLooper() == Looper.getMainLooper()) value = result else postValue(result)
    }

    private fun Context.findFragmentActivity(): FragmentActivity? = when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext?.findFragmentActivity()
        else -> null
    }
}
