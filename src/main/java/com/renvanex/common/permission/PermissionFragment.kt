/*
 * Each request gets its own code, stored together with the asked permissions and its LiveData, so
 * answers to overlapping requests reach the right observer. obtain reuses one fragment per
 * activity through its tag.
 */
package com.renvanex.common.permission

import android.content.pm.PackageManager
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

/**
 * Headless fragment that asks for permissions on behalf of [LivePermissions] and posts each
 * answer to the LiveData of its request.
 */
class PermissionFragment : Fragment() {

    /**
     * Pending requests keyed by code. An entry lives from request until its answer and is then
     * removed, so an unknown or repeated code is ignored.
     */
    private val requests = SparseArray<Pair<Array<String>, MutableLiveData<PermissionResult>>>()
    private var nextRequestCode = 1

    @Suppress("DEPRECATION")
    fun request(permissions: Array<String>, liveData: MutableLiveData<PermissionResult>) {
        // Codes start at 1 for each fragment instance and count up, so no two pending requests
        // share one.
        val requestCode = nextRequestCode++
        requests.put(requestCode, permissions to liveData)
        requestPermissions(permissions, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        val (asked, liveData) = requests.get(requestCode) ?: return
        requests.remove(requestCode)
        // An interrupted request returns empty arrays: it may be asked again.
        if (permissions.isEmpty()) {
            liveData.value = PermissionResult.Rationale(asked)
            return
        }
        // Pairs each returned permission with its result by index; a missing result counts as
        // denied.
        val denied = permissions.filterIndexed { index, _ ->
            grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
        liveData.value = when {
            denied.isEmpty() -> PermissionResult.Grant
            // If any denied permission may still be asked, the whole result becomes Rationale,
            // listing every denied one.
            denied.any { shouldShowRequestPermissionRationale(it) } ->
                PermissionResult.Rationale(denied)
            else -> PermissionResult.Deny(denied)
        }
    }

    companion object {
        private const val TAG = "LivePermissionsFragment"

        fun obtain(activity: FragmentActivity): PermissionFragment {
            val fragmentManager = activity.supportFragmentManager
            return fragmentManager.findFragmentByTag(TAG) as? PermissionFragment
                ?: PermissionFragment().also {
                    // Committed synchronously so the new fragment is attached and can call
                    // requestPermissions right away, even after state was saved.
                    fragmentManager.beginTransaction().add(it, TAG).commitNowAllowingStateLoss()
                }
        }
    }
}
