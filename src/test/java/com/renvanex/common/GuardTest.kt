/*
 * Robolectric tests for two ARouter interceptors. PermissionInterceptor interrupts its listed
 * paths while their permissions are missing, and LoginInterceptor interrupts the listed paths for
 * a tourist session with no bound phone. outcome() calls an interceptor directly and records which
 * callback it used, so whole path lists can be checked without starting screens. The other two
 * tests go through real navigation, checking the bind-phone dialog and the system permission
 * request with its explanation dialog. Each test starts its own backend and binds the app's
 * singletons to the test application before anything else runs.
 */
package com.renvanex.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.R as BaseR
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.common.interceptor.LoginInterceptor
import com.renvanex.common.interceptor.PermissionInterceptor
import com.renvanex.testing.bindSingletonsToThisApp
import com.renvanex.home.loggedInDevice
import com.renvanex.main.MainActivity
import com.renvanex.router.providers.LoginType
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.startBackend
import com.renvanex.user.login.guide.LoginGuideActivity
import com.renvanex.user.login.reset.VerifyPhoneNumberActivity
import com.renvanex.user.loggedIn
import com.renvanex.user.prepareDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** J8 the login (bound phone) guard, J9 the permission guard, and the path lists they act on. */
@RunWith(RobolectricTestRunner::class)
class GuardTest {
    private lateinit var server: StandInServer
    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /** What Robolectric records for a permission request: not a screen of the app. */
    private val ASK = "android.content.pm.action.REQUEST_PERMISSIONS"
    /**
     * The two storage permissions the guard asks for. Granting them lets every listed path except
     * /bookstore/clock through, and the login guide test compares the requested set with this one.
     */
    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    @Before
    fun start() {
        server = startBackend()
        bindSingletonsToThisApp()
    }

    @After
    fun stop() = server.shutdown()

    /** The address list (address module, still out of the build) routed to a bare Activity. */
    private fun routeAddressList() = ARouter.getInstance().addRouteGroup { atlas ->
        atlas["/address/list"] = RouteMeta.build(RouteType.ACTIVITY, Activity::class.java, "/address/list", "address", -1, Int.MIN_VALUE)
    }

    /**
     * Runs one interceptor on a Postcard built for the path, with its group taken from the first
     * segment: "/order/list" splits into "", "order", "list", so the group is "order". The result
     * is "continue" or "interrupt" by callback, or "none" if neither callback was called before
     * process returned.
     */
    private fun outcome(interceptor: IInterceptor, path: String, context: Context): String {
        var result = "none"
        interceptor.process(Postcard(path, path.split('/')[1]).apply { setContext(context) }, object : InterceptorCallback {
            override fun onContinue(postcard: Postcard?) { result = "continue" }
            override fun onInterrupt(exception: Throwable?) { result = "interrupt" }
        })
        return result
    }

    @Test
    fun `the guards act on their listed paths only`() {
        val needPhone = listOf("/shopping/cart", "/order/confirm", "/order/list", "/address/list")
        val needPermission = listOf("/login/guide", "/reading/share", "/goods/share", "/club/share", "/live/share", "/bookstore/clock")
        val others = listOf("/login/phone", "/main/main", "/address/add", "/order/detail")

        // Nothing is granted yet, so every needPermission path is interrupted, while the needPhone
        // and other paths pass.
        val permissions = PermissionInterceptor()
        (needPermission + needPhone + others).forEach {
            assertEquals(it, if (it in needPermission) "interrupt" else "continue", outcome(permissions, it, app))
        }
        // With storage granted, only /bookstore/clock is still interrupted: storage alone does not
        // satisfy its guard.
        shadowOf(app).grantPermissions(*storage)
        (needPermission + others).forEach {
            assertEquals(it, if (it == "/bookstore/clock") "interrupt" else "continue", outcome(permissions, it, app))
        }

        // A tourist login with no phone: from here on, LoginInterceptor interrupts exactly the
        // needPhone paths.
        prepareDevice()
        loggedIn(LoginType.TOURIST, openId = "device-without-phone")
        // LoginInterceptor is given a resumed activity as the Postcard context, as a navigation
        // started from a screen would supply.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val login = LoginInterceptor()
        (needPhone + needPermission + others).forEach {
            assertEquals(it, if (it in needPhone) "interrupt" else "continue", outcome(login, it, activity))
        }
    }

    @Test
    fun `the address list needs a bound phone`() {
        // Registers /address/list so the navigation has a target to reach once the guard lets it
        // through.
        routeAddressList()
        prepareDevice()
        loggedIn(LoginType.TOURIST, openId = "device-without-phone")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ARouter.getInstance().build("/address/list").navigation(activity)
        // Instead of starting the route, the guard shows a dialog fragment tagged
        // verifyPhoneNumber on the calling activity.
        val ask = eventually { activity.supportFragmentManager.findFragmentByTag("verifyPhoneNumber") as? BaseAlertDialog }
        // Nothing was started: the route stays interrupted while the dialog is up.
        assertNull(shadowOf(activity).nextStartedActivity)
        // Confirming the dialog starts VerifyPhoneNumberActivity with the bind-phone title.
        ask.requireView().findViewById<TextView>(BaseR.id.positive_button).performClick()
        val bind = nextStartedIntent()
        assertEquals(VerifyPhoneNumberActivity::class.java.name, bind.component?.className)
        assertEquals("绑定手机号", bind.getStringExtra("title"))

        loggedInDevice(server, "13800000002") // a user with a phone goes on to the list
        ARouter.getInstance().build("/address/list").navigation(activity)
        // Now the guard continues, and the bare Activity registered above is started.
        assertEquals(Activity::class.java.name, nextStartedIntent().component?.className)
    }

    @Test
    fun `the login guide asks for storage first, explains a refusal and opens once granted`() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get() // no session: the guide is due
        /** Answers the open permission request as the system's dialog does. */
        fun answer(granted: Boolean) {
            // Pops started activities until the permission request intent appears, skipping any
            // screen starts recorded before it.
            val ask = eventually { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == ASK } }
            val asked = shadowOf(main).lastRequestedPermission.requestedPermissions
            // On a grant, the permissions are also granted in the shadow app so later checks see
            // them; on a refusal they stay missing.
            if (granted) shadowOf(app).grantPermissions(*asked)
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            // The reply uses the platform's permission-request extras, one result per requested
            // name, in the shape the system's request activity returns.
            shadowOf(main).receiveResult(ask, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { result }))
        }
        // Refusing the first request must leave the guide unopened and bring up the explanation
        // dialog instead.
        answer(granted = false)
        assertEquals(storage.toSet(), shadowOf(main).lastRequestedPermission.requestedPermissions.toSet())
        val explain = eventually { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("缺少权限会导致部分功能无法使用，请确认是否重新授权！",
            explain.findViewById<TextView>(android.R.id.message)!!.text.toString())
        explain.dismiss()
        // Draining the started activities finds only permission requests, so the guide was not
        // opened after the refusal.
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action != ASK })

        // Navigating again raises a new request, and this time the grant lets the route through to
        // LoginGuideActivity.
        ARouter.getInstance().build("/login/guide").navigation(main)
        answer(granted = true)
        follow(eventually { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action != ASK } }) as LoginGuideActivity
    }
}
