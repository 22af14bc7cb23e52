/*
 * Wraps two user API calls as Flows built by the base loadData: submitting a verification map and
 * fetching the setting config. Only the config request passes the extra "config" argument.
 */
package com.renvanex.user.setting.account

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.user.bean.SettingConfigBean
import com.renvanex.user.net.UserApiInterface
import kotlinx.coroutines.flow.Flow

class AccountRepository : BaseRepository() {
    suspend fun requestVerify(map: Map<String, Any>): Flow<ResponseData<Any>> {
        return loadData(false) {
            ApiService.getInterface(UserApiInterface::class).requestVerify(map)
        }
    }

    suspend fun getSettingConfig(): Flow<ResponseData<SettingConfigBean>> {
        return loadData(false, "config") {
            ApiService.getInterface(UserApiInterface::class).getSettingInfo()
        }
    }
}
