/*
 * Backs AccountAuthActivity by loading setting config into configLiveData for the activity to
 * observe, submitting verification data and uploading images. Its network calls go through the
 * base launch helper with a dialog loading style.
 */
package com.renvanex.user.setting.account

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.network.UploadService
import com.renvanex.user.bean.SettingConfigBean
import java.io.File

class AccountViewModel : BaseMVPViewModel<AccountAuthActivity, AccountRepository>() {
    val configLiveData = MutableLiveData<SettingConfigBean>()
    override fun initRepository() {
        repository = AccountRepository()
    }

    fun submitAccountInfo(map: Map<String, Any>, callback: View.OnClickListener) {
        launch({
            repository.requestVerify(map)
        }, {
            ToastUtil.show("提交成功，进入审核中页面")
            // The callback receives a null View, so listeners must not rely on the argument.
            callback.onClick(null)
        }, loadingStyle = BaseMVPViewModel.LoadingStyle.STYLE_DIALOG)
    }

    suspend fun uploadImageFile(filepath: String?): String? {
        // Returns null for a null or empty path and for any upload error, including a result that
        // is not a String, because that cast failure is caught too.
        return if (filepath.isNullOrEmpty()) {
            null
        } else {
            try {
                UploadService.upload(File(filepath), true) as String
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun getSettingConfig() {
        launch({
            repository.getSettingConfig()
        }, { settingConfigBean ->
            configLiveData.postValue(settingConfigBean!!)
        }, loadingStyle = BaseMVPViewModel.LoadingStyle.STYLE_DIALOG)
    }
}
