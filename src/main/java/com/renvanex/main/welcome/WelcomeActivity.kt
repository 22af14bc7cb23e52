/*
 * Runs the splash screen. A launch that is not the task root only hands its link data on and
 * closes. Otherwise, once the privacy notice is accepted (or was accepted before), it fetches
 * splash info off the main thread, then opens either the ad page or the login guide or main page.
 * When there is an ad image, the image is prefetched with Glide and a timer calls handleFlashInfo
 * again after DOWNLOAD_OVER_TIME. By then the prefetch coroutine has set preDownloadFlag, so that
 * second pass navigates to the ad page. onDestroy cancels any pending image fetch.
 */
package com.renvanex.main.welcome

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.application.BaseApplication
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.base.utils.StringUtil
import com.renvanex.base.view.BaseActivity
import com.renvanex.common.update.DownloadProgressDialog
import com.renvanex.common.update.FlashInfo
import com.renvanex.common.update.UpdateDialogManager
import com.renvanex.main.MainApiInterface
import com.renvanex.main.R
import com.renvanex.main.util.ULinkUtil
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.download.DownloadFuture
import com.renvanex.root.L
import com.renvanex.root.MMkvUtil
import com.renvanex.router.providers.LoginType
import com.renvanex.router.providers.getUserProvider
import com.renvanex.umeng.PrivacyNoticeDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 欢迎页/闪屏页
 */
@Route(path = "/main/welcome")
class WelcomeActivity : BaseActivity() {

    private var cancelUpdateApp: Boolean = false
    private var updateDialog: BaseAlertDialog? = null
    private var downloadProgressDialog: DownloadProgressDialog? = null
    /**
     * Pending Glide download of the splash image. It is cancelled on timeout, on coroutine failure
     * and in onDestroy.
     */
    private var futureTarget: FutureTarget<*>? = null

    /**
     * 下载过程中是否在后台下载
     */
    private var downloadBackground: Boolean = false
    private var downloadFuture: DownloadFuture<*>? = null
    private var totalSize = 0L
    private var downloadedSize = 0L
    /**
     * False on the first handleFlashInfo pass, which starts the prefetch. True on later passes,
     * which navigate to the ad page.
     */
    private var preDownloadFlag = false
    /**
     * Milliseconds (2000) the splash image is given before the timer moves on, whether or not the
     * download has finished.
     */
    private var DOWNLOAD_OVER_TIME = 2000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A splash started on top of an existing task only hands its intent to ULinkUtil and
        // closes, without running the splash flow.
        if (!isTaskRoot) {
            L.i(TAG, "isTaskRoot = $isTaskRoot")
            ULinkUtil.handleUMengLink(this, intent)
            finish()
            return
        }

        hideSystemNavigation()
        hideActionBar()
        enableTouchEvent(false)
        // The server request waits for the privacy notice's callback. When the policy is already
        // agreed, it starts at once.
        if (!MMkvUtil.getInstance().isAgreePrivacyPolicy()) {
            PrivacyNoticeDialog(this) {
                initUpdate()
            }.show()
        } else {
            initUpdate()
        }
    }

    private val handler: Handler = Handler(Looper.getMainLooper())

    private fun initUpdate() {
        //请求闪屏信息
        lifecycleScope.launch {
            flow {
                val response =
                    ApiService.getInterface(MainApiInterface::class).requestFlashInfo(
                        BaseApplication.getInstance().getAppVersionName()
                    )
                emit(response)
            }.flowOn(Dispatchers.IO).catch {
                it.printStackTrace()
                handleFlashInfo(null)
            }.collect {
                val responseData = ResponseData(it)
                // A failed response also falls back to handleFlashInfo(null), which leads to
                // enterMainActivity.
                if (responseData.isSuccess()) {
                    handleFlashInfo(responseData.data)
                } else {
                    handleFlashInfo(null)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.welcome_word_view).setOnClickListener { }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    private fun handleFlashInfo(flashInfo: FlashInfo?) {
        // The info, or null, is stored on UpdateDialogManager before this method decides where to
        // go.
        UpdateDialogManager.flashInfo = flashInfo
        if (isNeedEnterFlash(flashInfo)) {
            if (preDownloadFlag) {
                ARouter.getInstance()
                    .build("/main/ad")
                    .withString("link", flashInfo!!.activity_url)
                    .withString("imageUrl", flashInfo.image)
                    .navigation(this)
                finish()
            } else {
                preDownloadActivityImage(flashInfo!!)
            }
        } else {//不需要闪屏跳转到主界面
            enterMainActivity()
        }
    }


    /**
     * 进入主界面
     */
    private fun enterMainActivity() {
        // Without a login it goes to the login guide, and otherwise to the main page. finish() in
        // both branches removes the splash from the back stack.
        if (!isLogin()) {
            ARouter.getInstance().build("/login/guide").navigation(this)
            finish()
        } else {
            ARouter.getInstance().build("/main/main").navigation(this)
            finish()
        }
    }

    private fun isLogin(): Boolean {
        return getUserProvider().isLogin()
    }


    private fun preDownloadActivityImage(flashInfo: FlashInfo) {
        // After 2000 ms the timer cancels an unfinished fetch and reruns handleFlashInfo. Because
        // preDownloadFlag is now true, that pass opens the ad page with the same info.
        Handler(Looper.myLooper()!!).postDelayed({
            //图片没有下载完成
            futureTarget?.cancel(true)
            handleFlashInfo(flashInfo)
        }, DOWNLOAD_OVER_TIME)

        lifecycleScope.launch(Dispatchers.IO) {
            preDownloadFlag = true
            // submit() returns a future without waiting, so the coroutine ends right after storing
            // it.
            futureTarget = Glide.with(BaseApplication.getInstance())
                .downloadOnly()
                .load(flashInfo.image)
                .submit()
        }.invokeOnCompletion {
            // A non-null cause means the coroutine failed or was cancelled, for example when the
            // lifecycle scope ends. The pending fetch is then cancelled too.
            if (it != null) {
                futureTarget?.cancel(true)
            }
        }
    }

    private fun isNeedEnterFlash(flashInfo: FlashInfo?): Boolean {
        // The splash is entered only when the info carries a non-empty image. Null info or a
        // missing image goes straight on to enterMainActivity.
        return StringUtil.isNonNull(flashInfo?.image)
    }

    private fun isFirstStartApp(): Boolean {
        return getUserProvider().getLastLoginType() == LoginType.NONE
    }

    override fun onDestroy() {
        super.onDestroy()
        updateDialog?.dismissAllowingStateLoss()
        downloadProgressDialog?.dismiss()
        // Cancels the image future if the activity is destroyed before the timer or navigation
        // runs.
        futureTarget?.cancel(true)
    }

}
