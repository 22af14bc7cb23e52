/*
 * Wraps user-related server calls. Each method builds its request parameters, gets the
 * UserApiInterface from ApiService and runs the call inside loadData, which hands the result back
 * as a Flow of ResponseData. Only getSettingConfig passes isCache and a cache key.
 */
package com.renvanex.user

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.user.bean.SettingConfig
import com.renvanex.user.net.UserApiInterface
import kotlinx.coroutines.flow.Flow

class UserRepository : BaseRepository() {

    /**
     * 关注用户
     */
    suspend fun focus(uCode: Int, isFocus: Boolean): Flow<ResponseData<Any>> {
        // The focus state is sent as the string "on" or "off", not a boolean, under the key
        // "focus".
        val map = mapOf("ucode" to uCode, "focus" to if (isFocus) "on" else "off")
        return loadData {
            val uai: UserApiInterface = ApiService.getInterface(UserApiInterface::class)
            uai.focus(map)
        }
    }

    /**
     * 获取配置信息
     */
    suspend fun getSettingConfig(): Flow<ResponseData<SettingConfig>> {
        // Cached under the fixed key "config"; how the cache is read or written is decided inside
        // loadData.
        return loadData(isCache = true, cacheKey = "config") {
            val uai: UserApiInterface = ApiService.getInterface(UserApiInterface::class)
            uai.getSettingConfig()
        }
    }

    suspend fun deleteAccount(): Flow<ResponseData<Any>> {
        return loadData {
            val uai: UserApiInterface = ApiService.getInterface(UserApiInterface::class)
            uai.deleteAccount()
        }
    }

    suspend fun setPushEnable(pushEnable: Boolean): Flow<ResponseData<Any>> {
        return loadData {
            val uai: UserApiInterface = ApiService.getInterface(UserApiInterface::class)
            val map =
                mapOf("switch" to if (pushEnable) "on" else "off")
            uai.setPushEnable(map)
        }
    }
}
