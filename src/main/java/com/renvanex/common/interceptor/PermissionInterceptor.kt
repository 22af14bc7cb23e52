/*
 * ARouter interceptor that holds back routes listed in RoutePath.PATHS_CHECK_PERMISSION until
 * their runtime permissions are granted. process stores the callback, and checkPermissions
 * collects the missing permissions; if any are missing, it launches a request on the owner's
 * lifecycle scope while the route stays pending. A grant replays the route as a new navigation and
 * interrupts the held one. A refusal shows a dialog offering the settings page, and closing that
 * dialog or destroying the owner interrupts the route.
 */
package com.renvanex.common.interceptor

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.common.permission.LivePermissions
import com.renvanex.common.permission.PermissionResult
import com.renvanex.root.L
import com.renvanex.router.RoutePath

import kotlinx.coroutines.launch

@Interceptor(priority = 1, name = "PermissionInterceptor")
class PermissionInterceptor : IInterceptor {
    private val TAG = "PermissionInterceptor"
    /**
     * Callback of the route currently held. doIntercept nulls it, so a second interrupt for the
     * same route does nothing.
     */
    private var callback: InterceptorCallback? = null
    /**
     * Dialog currently on screen, kept so that a later refusal does not open another and the
     * lifecycle observer can dismiss it.
     */
    private var alertDialog: AlertDialog? = null

    override fun init(context: Context?) {
        L.d(TAG, "init(${context!!::class.java.simpleName})")
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        postcard?.apply {
            if (RoutePath.PATHS_CHECK_PERMISSION.containsKey(postcard.path)) {
                this@PermissionInterceptor.callback = callback
                // The map value is cast to a nullable array. A null array means nothing is
                // missing, so the route continues.
                val isContinue = checkPermissions(
                    postcard,
                    RoutePath.PATHS_CHECK_PERMISSION[postcard.path] as Array<String>?
                )
                // On false the route is not continued here; it is settled inside checkPermissions
                // or later by the request result.
                if (isContinue) {
                    callback?.onContinue(this)
                }
            } else {
                callback?.onContinue(postcard)
            }
        } ?: run { callback?.onContinue(postcard) }
    }

    /**
     * 检查权限
     */
    private fun checkPermissions(postcard: Postcard, permissions: Array<String>?): Boolean {
        val permissionSet = ArrayList<String>()
        val context = postcard.context
        // For example, with [CAMERA, RECORD_AUDIO] and CAMERA already granted, permissionSet ends
        // as [RECORD_AUDIO]. With a null context, every listed permission counts as missing.
        permissions?.forEach {
            if (context == null || context.checkPermission(
                    it,
                    Process.myPid(),
                    Process.myUid()
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionSet.add(it)
            }
        }

        if (permissionSet.isEmpty()) {
            return true
        }

        var _owner: LifecycleOwner? = null
        var lifecycleScope: LifecycleCoroutineScope? = null
        // The owner supplies both the scope for the request and the lifecycle that the result
        // observer and the dialog are tied to.
        when (context) {
            is AppCompatActivity -> {
                _owner = context
                lifecycleScope = context.lifecycleScope
            }
            is Fragment -> {
                _owner = context
                lifecycleScope = context.lifecycleScope
            }
            else -> {
                L.e(
                    "permissions",
                    "context is not support !!! (${context!!::class.java.simpleName})"
                )
            }
        }

        _owner?.apply {
            lifecycleScope?.launch { requestPermissions(postcard, permissionSet, this@apply) }
        } ?: doIntercept()
        return false
    }

    /**
     * 中断路由
     */
    private fun doIntercept() {
        callback?.onInterrupt(null)
        callback = null
    }

    /**
     *  请求权限
     */
    private fun requestPermissions(
        postcard: Postcard,
        permissionSet: ArrayList<String>,
        _owner: LifecycleOwner
    ) {
        val context = postcard.context as Context
        LivePermissions(context)
            .requestArray(permissionSet.toTypedArray())
            .observe(_owner, { result ->
                when (result) {
                    is PermissionResult.Grant -> {
                        // Replays the route with its path, extras, action, flags and extra so the
                        // target opens now that permissions are granted. The held route is then
                        // interrupted so it does not also proceed.
                        ARouter.getInstance().build(postcard.path)
                            .with(postcard.extras)
                            .withAction(postcard.action)
                            .withFlags(postcard.flags)
                            .apply {
                                this.extra = postcard.extra
                            }
                            .navigation(postcard.context)
                        doIntercept()
                    }

                    is PermissionResult.Rationale -> {
                        // Rationale and Deny both lead to the same settings dialog.
                        showAlertDialog(context, result.permissions, _owner)
                    }
                    is PermissionResult.Deny -> {
                        showAlertDialog(context, result.permissions, _owner)
                    }
                }
            })
    }

    /**
     * 展示提示框
     */
    private fun showAlertDialog(
        context: Context,
        permission: Array<String>,
        _owner: LifecycleOwner
    ) {
        // Nothing is shown for a destroyed owner, and a visible dialog is never stacked with a
        // second one.
        if (_owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        if (alertDialog?.isShowing == true) return

        // The observer lets a destroyed owner close the dialog and interrupt the route.
        _owner.lifecycle.addObserver(lifecycleObserver)
        alertDialog = AlertDialog.Builder(context)
            .setTitle("权限设置")
            .setMessage("缺少权限会导致部分功能无法使用，请确认是否重新授权！")
            .setOnDismissListener {
                // Any close of the dialog, through OK, Cancel or otherwise, interrupts the held
                // route and unhooks the observer.
                doIntercept()
                _owner.lifecycle.removeObserver(lifecycleObserver)
                alertDialog = null
            }
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                enterSystemSetting(context)
                dialog?.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog?.dismiss()
            }
            .show()
    }

    private val lifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // The dismiss listener is cleared before dismiss, so interruption and observer removal
            // run only once here.
            if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                doIntercept()
                source.lifecycle.removeObserver(this)
                alertDialog?.setOnDismissListener(null)
                alertDialog?.dismiss()
                alertDialog = null
            }
        }
    }

    /**
     * 进入系统设置
     */
    private fun enterSystemSetting(context: Context) {
        val intent = Intent()
        // This action with a package: URI opens this app's details page in system settings.
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.parse("package:${context.packageName}")
        context.startActivity(intent)
    }
}
