/*
 * Data source for the verification screens: one call posts the verification text and type, and the
 * other reuses UserRepository's setting config as the verification status.
 */
package com.renvanex.user.verify

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.user.UserRepository
import com.renvanex.user.bean.SettingConfig
import com.renvanex.user.net.UserApiInterface
import kotlinx.coroutines.flow.Flow

class VerifyRepository : BaseRepository() {
    suspend fun submitVerifyInfo(info: String, type: Int): Flow<ResponseData<Any>> {
        // The request body sends the type under "verify" and the text under "verify_info".
        val map = mapOf("verify" to type, "verify_info" to info)
        return loadData { ApiService.getInterface(UserApiInterface::class).submitVerifyInfo(map) }
    }

    suspend fun getVerifyStatus(): Flow<ResponseData<SettingConfig>> {
        // A new UserRepository is created on each call.
        return UserRepository().getSettingConfig()
    }
}
