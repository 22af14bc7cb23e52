package com.renvanex.base.repository

import com.renvanex.network.ResponseData
import com.renvanex.network.ResultData
import com.renvanex.network.cache.LocaleDiskCache
import com.renvanex.network.moshi.TypeToken
import com.renvanex.root.L
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen

/**
 * @description 	封装 Flow 接口请求的相关处理，通用版
 */
abstract class BaseRepository {

    protected val TAG = this::class.java.simpleName

    /**
     * Flow 网络请求通用处理
     *
     * @param T Class
     * @param loadFromNetwork 另一种请求网络方式，直接返回 ResultData
     * @param isCache Boolean 是否需要缓存，默认不需要
     * @param cacheKey String 指定缓存Key，
     * @param cacheTimeMills Long 设置缓存有效时间(ms)，默认不限制
     * @param needUpdatePageData Boolean 是否需要更新分页数据，如果不需要处理分页则不一定要传，默认需要
     * @param retryCount Int 请求失败重试次数，默认3次
     * @return Flow<ResponseData<T>>
     */
    protected suspend inline fun <reified T : Any?> loadData(
        isCache: Boolean = false,
        cacheKey: String = TAG,
        cacheTimeMills: Long = -1,
        needUpdatePageData: Boolean = true,
        retryCount: Int = 3,
        noinline loadFromNetwork: suspend () -> ResultData<T>
    ) = loadData(object : TypeToken<T>() {}.type, isCache, cacheKey, cacheTimeMills, needUpdatePageData, retryCount, loadFromNetwork)

    /**
     * The request itself; [cacheType] is T's real type, which the cached data is read as.
     */
    protected suspend fun <T : Any?> loadData(
        cacheType: Type,
        isCache: Boolean,
        cacheKey: String,
        cacheTimeMills: Long,
        needUpdatePageData: Boolean,
        retryCount: Int,
        loadFromNetwork: suspend () -> ResultData<T>
    ) = flow {
        // An exception from the network call or from handleResultData is retried up to retryCount
        // times, then lands in catch below; a cache write failure is only logged and does not
        // stop the emit.
        val resultData = loadFromNetwork()
        val result = handleResultData(resultData, needUpdatePageData)
        try {
            if (isCache && result.isSuccess())
                cacheData(cacheKey, result.data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        emit(result)
    }.retryWhen { _, attempt ->
        attempt < retryCount
    }.catch { throwable ->
        throwable.printStackTrace()
        // The fallback response is marked with dataSource 2 and filled from the disk cache if
        // caching is on; the exception is recorded only when there is no cached data.
        val responseData = ResponseData<T>()
        // 读取默认缓存数据
        if (isCache) {
            responseData.dataSource = 2
            responseData.data = loadFromCache(cacheKey, cacheType, cacheTimeMills)
        }

        if (responseData.data == null) {
            responseData.handleException(throwable)
        }
        emit(responseData)
    }.flowOn(Dispatchers.IO)

    /**
     * 默认通过 ResponseData(resultData) 转换数据，子类可以重写该方法自定义转换逻辑
     *
     * @param resultData ResultData<T>
     * @param needUpdatePageData Boolean 是否需要更新分页数据，如果不需要处理分页则不用管
     * @return ResponseData<T>
     */
    protected open fun <T>handleResultData(
        resultData: ResultData<T>, needUpdatePageData: Boolean
    ): ResponseData<T> {
        return ResponseData(resultData)
    }

    protected fun <T> cacheData(key: String, data: T) {
        L.d(TAG, "cacheData")
        LocaleDiskCache.getInstance().save(key, data)
    }

    /**
     * existTime -1 means the cached entry never expires.
     */
    protected fun <T> loadFromCache(key: String, type: Type, existTime: Long = -1): T? {
        L.d(TAG, "loadFromCache")
        return LocaleDiskCache.getInstance().load(key, type, existTime)
    }

    protected open fun loadFromDefault(): String? {
        L.d(TAG, "loadFromDefault")
        return null
    }
}
