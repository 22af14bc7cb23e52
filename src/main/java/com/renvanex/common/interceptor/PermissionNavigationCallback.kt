/*
 * Navigation callback that runs when a route is interrupted: it asks again for the permissions
 * RoutePath.PATHS_CHECK_PERMISSION lists for that path and reports the outcome in long toasts. It
 * needs the weakly held context to still exist and to be an AppCompatActivity or Fragment, which
 * also acts as the lifecycle owner for observing the result.
 */
package com.renvanex.common.interceptor

import android.content.Context
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.Postcard
import com.renvanex.base.utils.ToastUtil
import com.renvanex.common.permission.LivePermissions
import com.renvanex.common.permission.PermissionResult
import com.renvanex.router.RoutePath

class PermissionNavigationCallback(context: Context) : BaseNavigationCallback(context) {

    override fun onFound(postcard: Postcard?) {
    }

    override fun onLost(postcard: Postcard?) {
    }

    override fun onArrival(postcard: Postcard?) {
    }

    /**
     * 拦截
     */
    override fun onInterrupt(postcard: Postcard?) {
        if (postcard == null) return

        // Paths without an entry request an empty array.
        val permissions =
            RoutePath.PATHS_CHECK_PERMISSION[postcard.path] as Array<String>? ?: emptyArray()

        this.context?.apply {
            var _owner: LifecycleOwner
            // Any other context type ends the callback without making a request.
            when {
                this is AppCompatActivity -> {
                    _owner = this
                }
                this is Fragment -> {
                    _owner = this
                }
                else -> return
            }

            LivePermissions(this)
                .requestArray(permissions)
                .observe(_owner, { result ->
                    when (result) {
                        is PermissionResult.Grant -> {
                            ToastUtil.show("授权成功", Toast.LENGTH_LONG)
                        }

                        is PermissionResult.Rationale -> {
                            // Rationale and Deny each post two toasts; the second says the feature
                            // cannot be used.
                            ToastUtil.show("拒绝授权", Toast.LENGTH_LONG)
                            ToastUtil.show("因为缺少必要的权限，所以你无法使用该功能！", Toast.LENGTH_LONG)
                        }
                        is PermissionResult.Deny -> {
                            ToastUtil.show("拒绝授权，且不再询问", Toast.LENGTH_LONG)
                            ToastUtil.show("因为缺少必要的权限，所以你无法使用该功能！", Toast.LENGTH_LONG)
                        }
                    }
                })
        }
    }
}
