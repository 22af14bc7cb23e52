/*
 * Backs the settings screen. It loads the setting config from UserRepository, fills in the user
 * code, the verification flag and the cache size, and publishes the result through configLiveData.
 * The push toggle and cache clearing change that same held config object. Logout and account
 * deletion hand session work to the user provider.
 */
package com.renvanex.user.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.common.FileManager
import com.renvanex.common.db.AppDatabase
import com.renvanex.root.MMkvUtil
import com.renvanex.router.providers.IUserProvider
import com.renvanex.router.providers.LoginType
import com.renvanex.router.providers.VerifyStatus
import com.renvanex.router.providers.VerifyType
import com.renvanex.router.providers.getUserProvider
import com.renvanex.user.UserProvider
import com.renvanex.user.UserRepository
import com.renvanex.user.bean.SettingConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingViewModel : BaseMVPViewModel<SettingActivity, UserRepository>() {

    /**
     * Assigned only inside loadConfig's success callback, just before its one use.
     */
    private lateinit var _userProvider: IUserProvider

    val configLiveData = MutableLiveData<SettingConfig>()

    override fun initRepository() {
        repository = UserRepository()
    }

    /**
     * 加载配置数据
     */
    fun loadConfig() {
        launch({ repository.getSettingConfig() }, {
            it ?: return@launch
            _userProvider = getUserProvider()
            it.userCode = _userProvider.getLoginUserInfo()?.ucode?.toString() ?: "-"
            // True only when verify_status is PASS and verify is null or anything but NONE; for
            // example, verify NONE with status PASS gives false.
            it.isVerify =
                (it.verify == null || it.verify != VerifyType.NONE) && it.verify_status != null && it.verify_status == VerifyStatus.PASS
            it.cacheSize = FileManager.cacheSize
            configLiveData.postValue(it)
        })
    }

    fun logout() {
        // The provider's logout runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            getUserProvider().logout()
        }
    }

    /**
     * 推送通知开关
     * @param checked true 打开通知  false 关闭通知
     */
    fun setPushEnable(checked: Boolean) {
        launch({ repository.setPushEnable(checked) }, {
            // Runs only after the request succeeds, and edits the held config in place without
            // posting; it does nothing if no config was loaded.
            configLiveData.value?.push_switch = checked
        })
    }

    /**
     * 清缓存
     */
    fun clearCache() {
        viewModelScope.launch {
            FileManager.clearCache()
            ToastUtil.show("缓存清除成功")
            // When no config is held yet, the fallback after the block calls loadConfig to fetch a
            // fresh one.
            configLiveData.value?.let {
                var size = FileManager.cacheSize
                // Small leftovers show as zero: 8000 becomes 0, while 20000 is kept.
                if(size < 10 * 1024){
                    size = 0
                }
                it.cacheSize = size
                configLiveData.postValue(it)
            } ?: loadConfig()
        }
    }

    /**
     * 注销账号接口
     */
    fun deleteAccount() {
        launch({ repository.deleteAccount() }, {
            val provider: UserProvider =
                ARouter.getInstance().build("/provider/user").navigation() as UserProvider
            MMkvUtil.getInstance().put(
                "lastLoginType",
                LoginType.NONE.name
            )
            provider.setLoginType(LoginType.NONE)
            // Captured before deleteLoginUserInfo below, so the ucode is still available for
            // deleting search records in the background.
            val loginUserInfo = provider.getLoginUserInfo()
            viewModelScope.launch(Dispatchers.IO) {
                loginUserInfo?.ucode?.let { ucode ->
                    AppDatabase.getInstance().searchRecordDao()
                        .delete(ucode)
                }
            }
            provider.deleteLoginUserInfo()
            provider.enterLogin()
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }
}
