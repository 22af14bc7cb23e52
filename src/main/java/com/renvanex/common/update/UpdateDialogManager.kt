/*
 * Runs the in-app update flow. showUpdateDialog checks a FlashInfo against the running version
 * name and shows a non-cancelable prompt. Confirming starts an APK download through
 * DownloadManager and shows a DownloadProgressDialog. Download callbacks store sizes in fields and
 * post one runnable on the main looper to refresh the dialog. On success the file is installed,
 * and on finish the dialog is dismissed. For non-forced updates, the progress dialog's button
 * moves the download to the background, and the downloadBackground and cancelUpdateApp flags
 * decide whether handleFlashInfo prompts again.
 */
package com.renvanex.common.update

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.renvanex.base.application.BaseApplication
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.base.utils.StringUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.common.FileManager
import com.renvanex.common.R
import com.renvanex.network.download.DownloadFuture
import com.renvanex.network.download.DownloadListener
import com.renvanex.network.download.DownloadManager
import com.renvanex.network.download.DownloadTask
import com.renvanex.root.L
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils

class UpdateDialogManager(private val context: Context, private val fragmentManager: FragmentManager) {
    private var updateDialog: BaseAlertDialog? = null
    protected val TAG = this::class.java.simpleName
    private var downloadProgressDialog: DownloadProgressDialog? = null

    /**
     * Written by the download callbacks and read by updateProgressRunnable on the main thread.
     */
    private var downloadedSize: Long = 0
    private var totalSize: Long = 0
    private var downloadFuture: DownloadFuture<*>? = null
    /**
     * Bound to the main looper, so dialog updates run on the UI thread whatever thread delivers
     * the callbacks.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    private var downloadBackground = false
    private var cancelUpdateApp = false

    private val updateProgressRunnable = Runnable {
        downloadProgressDialog?.updateProgress(downloadedSize, totalSize)
    }

    companion object{
        /**
         * Shared by all instances, and either defer button resets it to null.
         */
        var flashInfo: FlashInfo? = null
    }
    /**
     * 展示更新版本的提示对话框
     */
    fun showUpdateDialog(info: FlashInfo?) {
        if (info != null && isNeedUpdate(info)) {
            // The dialog is built once per manager, so later calls reuse the first content and the
            // confirm action that captured the first info.
            if (updateDialog == null) {
                val content = info.content ?: ""
                val title = context.getString(R.string.main_discover_new_version)
                val confirmText =  context.getString(R.string.main_update_now)
                updateDialog = BaseAlertDialog.create(title, content, null, null, confirmText) {
                    it.dismissAllowingStateLoss()
                    startDownloadApk(info)
                }
                updateDialog?.setCancelable(false)
                updateDialog?.setMessageGravity(Gravity.START)
                updateDialog?.setPositiveButtonTextColor(context.resources.getColor(R.color.colorAccent))
                // For a forced update, deferring finishes every activity through ActivityUtils
                // instead of just closing the prompt.
                if (info.is_force) {
                    updateDialog?.setNegativeButton(R.string.main_later_again) { _, _ ->
                        updateDialog?.dismissAllowingStateLoss()
                        ActivityUtils.finishAllActivities()
                        flashInfo = null
                    }
                    updateDialog?.setNegativeButtonTextColor(context.resources.getColor(R.color.textColorTertiary))
                } else {
                    updateDialog?.setNegativeButton(R.string.main_later_again) { _, _ ->
                        updateDialog?.dismissAllowingStateLoss()
                        flashInfo = null
                    }
                    updateDialog?.setNegativeButtonTextColor(context.resources.getColor(R.color.textColorTertiary))
                }
            }
            updateDialog?.show(fragmentManager,"update")
            updateDialog?.setMaxLine(5)
        }
    }

    private fun handleFlashInfo(flashInfo: FlashInfo) {
        // Prompts again only while the download is not running in the background and the update
        // was not cancelled.
        if (isNeedUpdate(flashInfo) && !downloadBackground && !cancelUpdateApp) {
            showUpdateDialog(flashInfo)
        }
    }

    fun isNeedUpdate(flashInfo: FlashInfo?): Boolean {
        // True only when url and new_version are non-empty and the running version compares lower.
        return flashInfo != null && StringUtil.isNonNull(flashInfo.url)
                && StringUtil.isNonNull(flashInfo.new_version)
                && compareVersion(BaseApplication.getInstance().getAppVersionName(), flashInfo.new_version!!) < 0
    }

    /** Compares dotted versions part by part as numbers ("1.10.0" is newer than "1.9.0"). */
    private fun compareVersion(a: String, b: String): Int {
        // Parts that are not numbers count as 0, and missing trailing parts also count as 0, so
        // "1.2" and "1.2.0" compare equal.
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            // Returns the sign of the first differing part, so "1.9.0" against "1.10.0" compares 9
            // with 10 and gives a negative result.
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    private fun startDownloadApk(info: FlashInfo) {
        // FileManager derives the local APK path from the URL, and the returned future is kept in
        // downloadFuture.
        downloadFuture = DownloadManager.getInstance().download(info.url!!, FileManager.getApkPathByURL(info.url), object : DownloadListener() {
            override fun onDownloadSuccessed(task: DownloadTask) {
                L.d(TAG, "download Success : ${task.localPath}")
                AppUtils.installApp(task.localPath)
            }

            override fun onDownloadCanceled(task: DownloadTask) {
                L.d(TAG, "onDownloadCanceled")
            }

            override fun onDownloadFinished(task: DownloadTask) {
                super.onDownloadFinished(task)
                // Dismisses whichever progress dialog is still referenced, so nothing happens
                // after the background button has cleared it.
                downloadProgressDialog?.dismiss()

            }

            override fun onDownloadUpdated(task: DownloadTask, trafficSpeed: Long) {
                L.d(TAG, "download updated : totalSize = ${task.totalSize}, downloadSize = ${task.downloadedSize}")
                // Copied into fields so the posted runnable reads the latest values when it runs.
                downloadedSize = task.downloadedSize
                totalSize = task.totalSize
                updateProgress()
            }

            override fun onDownloadFailed(task: DownloadTask, throwable: Throwable) {
                L.d(TAG, "download failed ")
                throwable?.printStackTrace()
            }
        })

        showDownloadProgress(info)
    }

    private fun updateProgress() {
        // Removing the pending post before posting keeps at most one refresh queued, so a burst of
        // updates costs one redraw.
        handler.removeCallbacks(updateProgressRunnable)
        handler.post(updateProgressRunnable)
    }

    private fun showDownloadProgress(info: FlashInfo) {
        // Created only once, until the background button clears the reference.
        if (downloadProgressDialog == null) {
            downloadProgressDialog = DownloadProgressDialog(context)
            downloadProgressDialog?.showDialog()
            // Forced updates get no button, so their progress dialog stays up.
            if (!info.is_force) {
                downloadProgressDialog?.setPositiveButton(0) {
                    // Once this flag is set, the handleFlashInfo call below will not show the
                    // update prompt again.
                    downloadBackground = true
                    downloadProgressDialog = null
                    showToast(R.string.main_hint_close_progress_dialog, Toast.LENGTH_LONG)
                    handleFlashInfo(info)
                }
            }
        }
    }

    /**
     * Forwards to ToastUtil, with a short duration by default.
     */
    fun showToast(@StringRes stringRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        ToastUtil.show(stringRes, duration)
    }

}
