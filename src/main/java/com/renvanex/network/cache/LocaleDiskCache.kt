/*
 * Persists values as JSON in a DiskLruCache with one value per entry. Each caller key is hashed to
 * an MD5 hex key, and values are serialized with Moshi and its Kotlin reflection adapter. Reads
 * and writes of entry data run under a shared read/write lock. init must succeed first; until then
 * every lookup returns null, every write returns false and the size is 0. Expiry is not stored
 * with the value but read from the modification time of the entry's data file, when load is given
 * a lifetime in seconds.
 */
package com.renvanex.network.cache

import com.renvanex.network.utils.CloseUtil
import com.renvanex.root.L
import com.jakewharton.disklrucache.DiskLruCache
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import okio.Buffer
import okio.ByteString.Companion.toByteString

open class LocaleDiskCache {

    private var mDiskLruCache: DiskLruCache? = null
    private val mLock: ReadWriteLock = ReentrantReadWriteLock()
    private var appVersion: Int = 1
    private var diskMaxSize = MAX_DISK_CACHE_SIZE
    private var diskDirPath: String? = null
    /**
     * The path, version and size are stored before opening, so that reInit can reopen the same
     * cache after clear. An exception while opening is printed and swallowed, which leaves the
     * previous cache reference in place.
     */
    fun init(diskDir: File, appVersion: Int, diskMaxSize: Long = MAX_DISK_CACHE_SIZE) {
        L.i(TAG, "data cache directory ${diskDir.absoluteFile}")
        try {
            diskDirPath = diskDir.absolutePath
            this.appVersion = appVersion
            this.diskMaxSize = diskMaxSize
            mDiskLruCache = DiskLruCache.open(diskDir, appVersion, 1, diskMaxSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reInit() {
        try {
            diskDirPath?.let { path ->
                mDiskLruCache = DiskLruCache.open(File(path), appVersion, 1, diskMaxSize)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 磁盘缓存大小
     */
    fun getCacheSize(): Long {
        // This is the total number of bytes used to store the cached values.
        mDiskLruCache?.let {
            return it.size()
        }
        return 0
    }

    /**
     * immitate Google Gson TypeToken
     */
    abstract class TypeToken<T> {
        /**
         * Works only on an anonymous subclass with a concrete argument: for example, object :
         * TypeToken<List<String>>() {}.type gives List<String>, canonicalized by Moshi so it can
         * be passed to load.
         */
        val type: Type
            get() {
                val parameterizedType = javaClass.genericSuperclass as ParameterizedType
                return Util.canonicalize(parameterizedType.actualTypeArguments[0])
            }
    }

    fun <T> load(key: String, type: Type, existTime: Long = CACHE_NEVER_EXPIRE): T? {
        val cacheKey = generateCacheKey(key)
        if (!containsKey(cacheKey)) {
            return null
        }
        // Existence and expiry are checked before the read lock is taken, and an expired entry is
        // deleted and reported as a miss.
        if (isExpiry(cacheKey, existTime)) {
            remove(cacheKey)
            return null
        }
        mLock.readLock().lock()
        try {
            return doLoad(cacheKey, type)
        } finally {
            mLock.readLock().unlock()
        }
    }

    fun <T> save(key: String, value: T): Boolean {
        val cacheKey = generateCacheKey(key)
        // Saving null deletes the entry instead of writing anything.
        if (value == null) {
            return remove(cacheKey)
        }
        mLock.writeLock().lock()
        try {
            return doSave(cacheKey, value)
        } finally {
            mLock.writeLock().unlock()
        }
    }

    private fun generateCacheKey(key: String): String {
        // The 32-character lowercase hex digest fits the key alphabet that DiskLruCache accepts,
        // whatever characters the caller's key holds.
        return ByteBuffer.wrap(key.toByteArray()).toByteString().md5().hex()
    }

    /**
     * 读取缓存
     *
     * @return 如果key不存在或者value为null，返回null
    */
    private fun <T> doLoad(key: String, type: Type): T? {
        mDiskLruCache?.let { cache ->
            var inputStream: InputStream? = null
            var buffer: Buffer? = null
            try {
                // Reading goes through an editor rather than a snapshot. edit returns null while
                // another edit of the same key is open, and that case counts as a miss.
                val editor: DiskLruCache.Editor? = cache.edit(key)
                if (editor == null) {
                    return null
                }

                inputStream = editor.newInputStream(0)
                if (inputStream == null) {
                    editor.abort()
                    return null
                }

                buffer = Buffer().readFrom(inputStream)
                val moshi = Moshi.Builder()
                        .addLast(KotlinJsonAdapterFactory())
                        .build()
                val adapter: JsonAdapter<T> = moshi.adapter(type)
                // Parse failures that are IOExceptions end as null in the catch below. Other
                // exceptions propagate out of load after the abort.
                val result: T? = try {
                    adapter.fromJson(buffer)
                } catch (e: Exception) {
                    editor.abort()
                    throw e
                }
                // Commit happens after parsing; a parse that throws aborts the editor instead.
                editor.commit()

                return result
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            } finally {
                CloseUtil.close(inputStream)
                CloseUtil.close(buffer)
            }
        } ?: return null
    }

    /**
     * 缓存 key value cacheKey 采用md5编码
     */
    private fun <T> doSave(key: String, data: T): Boolean {
        mDiskLruCache?.let { lruCache ->
            var outputStream: OutputStream? = null
            try {
                val editor: DiskLruCache.Editor? = lruCache.edit(key)
                if (editor == null) {
                    return false
                }

                outputStream = editor.newOutputStream(0)
                if (outputStream == null) {
                    editor.abort()
                    return false
                }
                val moshi = Moshi.Builder()
                        .addLast(KotlinJsonAdapterFactory())
                        .build()
                // Lists and maps get the raw List or Map adapter, so their elements are written by
                // their runtime types. Any other value uses the adapter for its own runtime class.
                val jsonAdapter = when (data) {
                    is List<*> -> moshi.adapter(List::class.java)
                    is Map<*, *> -> moshi.adapter(Map::class.java)
                    else -> moshi.adapter(data!!.javaClass)
                } as JsonAdapter<T>
                val json = jsonAdapter.toJson(data).toByteArray()

                outputStream.write(json, 0, json.size)

                outputStream.flush()
                // The new value becomes visible to readers only after this commit.
                editor.commit()

                return true
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            } finally {
                CloseUtil.close(outputStream)
            }
        }
        return false
    }

    /**
     * 是否包含指定key的缓存
     */
    private fun containsKey(key: String): Boolean {
        mDiskLruCache?.let {
            return try {
                // A snapshot means the key has a committed value; use closes it at once, and any
                // exception counts as absent.
                it[key]?.use { true } ?: false
            } catch (e: Exception) {
                false
            }
        } ?: return false
    }

    /**
     * 删除指定key的缓存
     */
    private fun remove(key: String): Boolean {
        mDiskLruCache?.let {
            return try {
                it.remove(key)
            } catch (e: Exception) {
                false
            }
        } ?: return false
    }

    /**
     * 清除所有缓存
     */
    fun clear(): Boolean {
        mDiskLruCache?.let {
            return try {
                // delete removes the whole directory and closes the cache, so reInit then reopens
                // an empty cache at the same path with the stored version and size.
                it.delete()
                reInit()
                true
            } catch (e: Exception) {
                false
            }
        } ?: return false
    }

    /**
     * 判断是否过期，
     *
     * @param key       缓存key
     * @param existTime 保留时间，单位秒
     */
    private fun isExpiry(key: String, existTime: Long): Boolean {
        mDiskLruCache?.let {
            // Only a lifetime above CACHE_NEVER_EXPIRE is checked. "<key>.0" is the DiskLruCache
            // file for value index 0.
            if (existTime > CACHE_NEVER_EXPIRE) {
                return isCacheDataFailure(File(it.directory, "$key.0"), existTime)
            }
        } ?: return false
        return false
    }

    private fun isCacheDataFailure(dataFile: File, time: Long): Boolean {
        if (!dataFile.exists()) {
            return false
        }
        // Age in milliseconds is compared against a lifetime in seconds. With time 60, a file last
        // modified 90,000 ms ago gives 90000 > 60000, so it counts as expired; a missing file
        // never does.
        val existTime = System.currentTimeMillis() - dataFile.lastModified()
        return existTime > time * 1000
    }

    companion object {
        private const val TAG = "LocaleDiskCache"
        const val CACHE_NEVER_EXPIRE = -1L // 永久有效
        /**
         * 50 × 1024 × 1024 = 52,428,800 bytes.
         */
        private const val MAX_DISK_CACHE_SIZE = 1024 * 1024 * 50L // 50M

        private val localeDiskCache = LocaleDiskCache()
        @JvmStatic
        fun getInstance(): LocaleDiskCache = localeDiskCache
    }
}
