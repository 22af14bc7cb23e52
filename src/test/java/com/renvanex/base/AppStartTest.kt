/*
 * Starts the app under Robolectric and checks that the manifest's application class ran its
 * start-up in turn: the key-value store, the disk cache folder, the API service, ARouter's route
 * tables and its two interceptors. It ends with a real navigation that must reach the
 * started-activity queue. A second test drives one page's back handling through its
 * interceptBackPress flag. Two private helpers support the first test: one reads ARouter's
 * interceptor list by reflection, the other polls a probe until it yields a non-null value or ten
 * seconds pass.
 */
package com.renvanex.base

import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.application.BaseApplication
import com.renvanex.common.interceptor.LoginInterceptor
import com.renvanex.common.interceptor.PermissionInterceptor
import com.renvanex.home.search.result.SearchResultActivity
import com.renvanex.main.MainActivity
import com.renvanex.main.MainApiInterface
import com.renvanex.network.ApiService
import com.renvanex.network.cache.LocaleDiskCache
import com.renvanex.onebookshop.AppApplication
import com.renvanex.root.MMkvUtil
import com.renvanex.user.setting.about.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `the manifest's application starts, the root initiator runs to its end and routes pass the interceptors`() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        // BaseApplication.instance must be the very object Robolectric created, so code that
        // reaches the application through the base class sees the same instance.
        assertSame(app, BaseApplication.instance)
        // MMKV stand-in, then the disk cache under cacheDir/data
        MMkvUtil.getInstance().put("probe", "value")
        assertEquals("value", MMkvUtil.getInstance().getString("probe"))
        assertTrue(File(app.cacheDir, "data").isDirectory)
        assertTrue(LocaleDiskCache.getInstance().getCacheSize() >= 0)
        // ApiService, then the module initiators: CommonModuleInitiator registered ARouter's tables
        assertNotNull(ApiService.getInterface(MainApiInterface::class))
        val postcard = ARouter.getInstance().build("/main/main")
        // completion fills in the postcard's destination from the loaded route tables; if the
        // tables were never registered, destination stays unset and the next check fails.
        LogisticsCenter.completion(postcard)
        assertEquals(MainActivity::class.java, postcard.destination)

        // both interceptors are registered, and a navigation passes through them
        val interceptors = waitFor { registeredInterceptors().takeIf { it.size == 2 } }
        assertEquals(
            setOf(PermissionInterceptor::class.java, LoginInterceptor::class.java),
            interceptors.map { it.javaClass }.toSet()
        )

        ARouter.getInstance().build("/search/result").withString("keyword", "书").navigation()
        val intent = waitFor {
            // Idling the main looper runs posted work so the navigation's startActivity reaches
            // the shadow application; until then nextStartedActivity is null and waitFor keeps
            // polling.
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity
        }
        assertEquals(SearchResultActivity::class.java.name, intent.component?.className)
        assertEquals("书", intent.getStringExtra("keyword"))
    }

    @Test
    fun `back closes a page unless the page intercepts it`() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // With the flag set, onBackPressed must leave the page open; clearing the flag lets the
        // same call finish the activity.
        about.interceptBackPress = true
        about.onBackPressed()
        assertFalse(about.isFinishing)
        about.interceptBackPress = false
        about.onBackPressed()
        assertTrue(about.isFinishing)
    }

    @Suppress("UNCHECKED_CAST")
    private fun registeredInterceptors(): List<IInterceptor> {
        // Warehouse's interceptors field is static, so it is read with null as the receiver;
        // toList returns a copy, so later changes to the live list do not reach the caller.
        val field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("interceptors")
        field.isAccessible = true
        return (field.get(null) as List<IInterceptor>).toList()
    }

    /**
     * Calls probe about every 20 ms and returns its first non-null result, throwing AssertionError
     * after 10 000 ms; a probe that first succeeds at 130 ms is called about seven times.
     */
    private fun <T> waitFor(probe: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
