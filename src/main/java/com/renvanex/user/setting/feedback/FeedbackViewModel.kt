/*
 * Submits a feedback type and text, optionally with one picked image. When an image is set, it is
 * first compressed by Luban into FileManager.rootFile and uploaded through UploadService, and the
 * first returned URL goes to FeedbackRepository with the text. submitFeedbackInfo shows a loading
 * dialog and runs the work on the IO dispatcher, and selectImgPath is the state the page sets
 * beforehand.
 */
package com.renvanex.user.setting.feedback

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.renvanex.base.utils.toast
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.common.FileManager
import com.renvanex.network.UploadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import top.zibin.luban.Luban
import java.util.Locale

class FeedbackViewModel : BaseMVPViewModel<FeedbackActivity, FeedbackRepository>() {


    /**
     * Null means the text is sent alone, and compression and upload are skipped.
     */
    var selectImgPath: Uri? = null

    override fun initRepository() {
        setRepository(FeedbackRepository())
    }

    fun submitFeedbackInfo(type: String, content: String) {
        showLoading(LoadingStyle.STYLE_DIALOG)
        viewModelScope.launch(Dispatchers.IO) {
            if (selectImgPath == null) {
                doSubmitFeedbackInfo(type, content)
                return@launch
            }
            try {
                val list = Luban.with(pageView).load(selectImgPath)
                    .ignoreBy(0).setTargetDir(FileManager.rootFile.absolutePath)
                    .filter {
                        //路径包含http时，只有非空且结尾不是gif才进入压缩
                        if (it.contains("http")) {
                            // Paths are lowercased before the check, so an http path ending in
                            // .GIF is not passed to compression, while local paths always are.
                            if (it.isNotBlank() && !it.lowercase(Locale.getDefault())
                                    .endsWith(".gif")
                            ) {
                                return@filter true
                            } else {
                                return@filter false
                            }
                        } else {
                            return@filter true
                        }
                    }
                    .get()
                val uploadedUrls = UploadService.multiUpload(list.toTypedArray())
                // A null result or a count mismatch counts as failure, so a partial upload never
                // submits. With one selected image, only uploadedUrls[0] is sent.
                if (uploadedUrls != null && uploadedUrls.size == list.size) {
                    var url: String? = null
                    if (uploadedUrls.isNotEmpty()) {
                        url = uploadedUrls[0]
                    }
                    doSubmitFeedbackInfo(type, content, url)
                } else {
                    // UI calls are switched to the main thread because this coroutine runs on IO.
                    withContext(Dispatchers.Main) {
                        pageView?.dismissLoadingDialog()
                        "提交失败".toast()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    pageView?.dismissLoadingDialog()
                    "提交失败".toast()
                }
            }
        }
    }

    private suspend fun doSubmitFeedbackInfo(
        type: String,
        content: String,
        imgPath: String? = null
    ) {
        repository.submitFeedbackInfo(type, content, imgPath)
            .catch {
                pageView?.dismissLoadingDialog()
                "提交失败".toast()
            }
            .collect {
                // Each emitted result shows a toast, dismisses the dialog and leaves the page.
                withContext(Dispatchers.Main) {
                    "感谢您的反馈".toast()
                    pageView?.dismissLoadingDialog()
                    pageView?.onBackPressed()
                }
            }
    }

    /**
     * Nothing loads up front, so all work starts from submitFeedbackInfo.
     */
    override fun loadData() {

    }

}
