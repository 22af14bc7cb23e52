package com.renvanex.common

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.renvanex.base.application.BaseApplication
import com.renvanex.base.init.ModuleInitiator
import com.renvanex.root.L

class CommonModuleInitiator : ModuleInitiator {

    private val TAG = "CommonModuleInitiator"

    override fun init(application: BaseApplication) {
        L.d(TAG, "CommonModuleInitiator Init")

        // ARouter needs the application set before any route is built or navigated.
        registerRouteTables(application)
        ARouter.init(application)
    }

    /**
     * ARouter finds the route tables its compiler generates by scanning the app's dex files, and a
     * JVM host has none; its own cache of their names is written instead (for this version), so
     * init loads exactly these tables.
     */
    private fun registerRouteTables(application: BaseApplication) {
        val tables = listOf("arouterapi", "app").flatMap { module ->
            listOf(Consts.SUFFIX_ROOT, Consts.SUFFIX_PROVIDERS, Consts.SUFFIX_INTERCEPTORS)
                .map { "${Consts.ROUTE_ROOT_PAKCAGE}.${Consts.SDK_NAME}${Consts.SEPARATOR}$it${Consts.SEPARATOR}$module" }
        }.filter { runCatching { Class.forName(it) }.isSuccess }
        application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables.toSet())
            .putString(Consts.LAST_VERSION_NAME, application.getAppVersionName())
            .putInt(Consts.LAST_VERSION_CODE, application.getAppVersionCode())
            .apply()
    }
}
