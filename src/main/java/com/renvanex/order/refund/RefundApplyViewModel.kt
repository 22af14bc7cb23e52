/*
 * Drives a refund-application page: it loads an order's detail into LiveData, submits the refund
 * request, and uploads the chosen images. A successful submit closes both the order detail screen
 * and this page. Images are compressed and uploaded on the IO dispatcher, and their urls go to the
 * caller's callback only when every selected image produced one. UI calls go through the nullable
 * pageView, so they are skipped once the page is gone.
 */
package com.renvanex.order.refund

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.common.FileManager
import com.renvanex.network.UploadService
import com.renvanex.order.bean.OrderInfo
import com.renvanex.order.detail.OrderDetailActivity
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import java.io.File
import java.util.Locale

class RefundApplyViewModel : BaseMVPViewModel<RefundApplyActivity, RefundRepository>() {

    override fun initRepository() {
        setRepository(RefundRepository())
    }

    val orderInfoLiveData = MutableLiveData<OrderInfo>()

    fun refundApply(body: Map<String, String>) {
        launch({
            repository.refundApply(body)
        }, {
            pageView?.dismissLoadingDialog()
            ToastUtil.show("提交成功请等待审核")
            // Finishes any open order detail screen as well as this page, so closing the page does
            // not lead back to the order detail.
            ActivityUtils.finishActivity(OrderDetailActivity::class.java)
            pageView?.finish()
        }, { msg, _ ->
            pageView?.dismissLoadingDialog()
            ToastUtil.show(msg)
        })
    }

    fun loadOrderDetailData(orderId: Long) {
        launch({
            repository.requestOrderDetail(orderId)
        }, {
            orderInfoLiveData.postValue(it)
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

    val uploadFilesLiveData = MutableLiveData<Array<String>>()

    fun uploadFiles(uriList: List<Uri>?, onSuccess: (Array<String>?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val urls = try {
                // Compress every non-blank path except GIFs
                val files: List<File> = Luban.with(pageView)
                    .load(uriList)
                    .ignoreBy(0)
                    .setTargetDir(FileManager.rootFile.absolutePath)
                    .filter { path ->
                        !path.isNullOrBlank() && !(path.lowercase(Locale.getDefault())
                            .endsWith(".gif"))
                    }.get()
                // Compression and upload stay on Dispatchers.IO; the outcome is handled on the main
                // thread, where the page's dialog may be touched.
                UploadService.multiUpload(files.toTypedArray())
            } catch (e: Exception) {
                // Rethrowing lets cancellation of viewModelScope end the coroutine without showing
                // the failure toast.
                if (e is CancellationException) throw e
                withContext(Dispatchers.Main) {
                    ToastUtil.show("图片上传失败，请重试！")
                    pageView?.dismissLoadingDialog()
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                // Every selected image must have produced an uploaded url
                if (urls?.size != uriList?.size) {
                    ToastUtil.show("图片上传失败，请重试！")
                    pageView?.dismissLoadingDialog()
                } else {
                    // The loading dialog is not dismissed on this path; the callback receives the
                    // urls and owns what happens next.
                    onSuccess.invoke(urls)
                }
            }
        }
    }

}
