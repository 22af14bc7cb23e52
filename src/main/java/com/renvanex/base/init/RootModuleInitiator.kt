/*
 * A singleton that runs app-wide startup. It sets up logging, screen adaptation, MMKV, the disk
 * cache, LoadSir page-state callbacks, refresh-layout defaults and the API service. It then builds
 * each initiator named in ModuleInitiatorConfig by reflection and calls its init. Initiators that
 * start without a caught exception are kept so that afterAgreePrivacyPolicy can forward to them
 * later. The process-specific hook runs next, and the privacy hook runs at once only when consent
 * is already stored.
 */
package com.renvanex.base.init

import android.util.Log

import com.renvanex.base.R
import com.renvanex.base.adapter.ScreenAutoAdapter
import com.renvanex.base.application.BaseApplication
import com.renvanex.base.loadsir.EmptyCallback
import com.renvanex.base.loadsir.ErrorCallback
import com.renvanex.base.loadsir.LoadingCallback
import com.renvanex.network.ApiService
import com.renvanex.network.cache.LocaleDiskCache
import com.renvanex.root.L
import com.renvanex.root.MMkvUtil
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

import java.io.File

/**
 * 初始化Module组件
 */
class RootModuleInitiator private constructor() : ModuleInitiator {
    /**
     * Holds only the initiators whose init returned normally, in config order.
     */
    private val initiatorList = ArrayList<ModuleInitiator>()

    companion object {
        private const val TAG = "RootModuleInitiator"

        // Created eagerly when the companion is first loaded, so getInstance always returns this
        // same object.
        private val INSTANCE = RootModuleInitiator()

        fun getInstance() = INSTANCE
    }

    //仅子进程中执行的初始化动作
    override fun initOnlyChildProcess(application: BaseApplication) {
    }

    //仅主进程中执行的初始化动作
    override fun initOnlyMainProcess(application: BaseApplication) {
    }

    override fun init(application: BaseApplication) {
        L.d(TAG, "processName = ${application.getCurrentProcessName()}")
        L.init(application, Log.ERROR)

        ScreenAutoAdapter.setup(application)
        MMKV.initialize(application)

        //缓存目录选择
        val cacheDir = File(application.cacheDir, "data")
        // The cache lives under the app cache directory in a data subfolder and also receives the
        // app's version code.
        LocaleDiskCache.getInstance().init(
            cacheDir,
            application.getAppVersionCode()
        )

        // Error, loading and empty callbacks are registered, and SuccessCallback is the default,
        // so LoadSir-wrapped pages start in the success state.
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()

        initRefreshLayout()

        ApiService.getInstance().init(application)

        // Initiators are created and initialized in list order.
        ModuleInitiatorConfig.MODULE_INITIATORS.forEach {
            try {
                val clz = Class.forName(it)
                // Needs an accessible no-argument constructor. A class that is not a
                // ModuleInitiator throws ClassCastException, which is not caught here and ends
                // init.
                val initiator = clz.newInstance() as ModuleInitiator
                initiator.init(application)
                // Added only after init returns, so an initiator whose init throws never gets the
                // privacy callback.
                initiatorList.add(initiator)
            } catch (e: ClassNotFoundException) {
                // A listed class that cannot be found is skipped with a warning, and the remaining
                // entries still run.
                L.w(TAG, "Not found initiator: ${e.message}")
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }

        // Calls this object's own hooks, which are empty here. It runs after every module
        // initiator has had init called.
        if (application.isMainProcess()) {
            initOnlyMainProcess(application)
        } else {
            initOnlyChildProcess(application)
        }

        //用户已同意隐私政策协议时执行后续初始化
        val isPrivacyPolicyAgreed = MMkvUtil.getInstance().isAgreePrivacyPolicy()
        // Without stored consent the hook does not run here and waits until something calls
        // afterAgreePrivacyPolicy on this instance.
        if (isPrivacyPolicyAgreed) {
            this.afterAgreePrivacyPolicy(application)
        }
    }

    /**
     * Forwards to each stored initiator in order. Calling it again forwards again.
     */
    override fun afterAgreePrivacyPolicy(application: BaseApplication) {
        initiatorList.forEach {
            it.afterAgreePrivacyPolicy(application)
        }
    }

    /**
     * Sets static defaults for SmartRefreshLayout, so they apply to layouts created after this
     * runs.
     */
    private fun initRefreshLayout() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setEnableHeaderTranslationContent(false)
            //指定为MaterialHeader
            MaterialHeader(context)
        }

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> //指定为经典Footer
            ClassicsFooter(context)
        }

        //设置全局初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            layout.setEnableAutoLoadMore(true)//是否启用列表惯性滑动到底部时自动加载更多
            // With over-scroll drag off and bounce on, content does not follow the finger past its
            // edges but can still bounce back.
            layout.setEnableOverScrollDrag(false)//是否启用越界拖动（仿苹果效果）
            layout.setEnableOverScrollBounce(true)//是否启用越界回弹
            layout.setEnableLoadMoreWhenContentNotFull(true)//是否在列表不满一页时候开启上拉加载功能
            layout.setEnableScrollContentWhenRefreshed(true)//是否在刷新完成时滚动列表显示新的内容
            layout.setPrimaryColorsId(R.color.colorAccent, android.R.color.white)//全局设置主题颜色
            // Together with the footer height below, this limits how far the footer can be pulled
            // while loading more.
            layout.setFooterMaxDragRate(4.0f)//设置底部最大拖动比率
            layout.setFooterHeight(45.0f)
        }
    }
}
