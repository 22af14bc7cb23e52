/*
 * The futures map, keyed by local path, is read and changed only under its own lock. download
 * looks up and stores entries there, and removeFuture, called by a finished future, drops entries
 * by identity. At most three threads run, and with core-thread timeout on, idle ones exit after
 * sixty seconds. The download service and its OkHttp client are built on the first download, not
 * when the manager is created.
 */
package com.renvanex.network.download

import com.renvanex.network.ApiService
import com.renvanex.network.adapter.CoroutineCallAdapterFactory
import com.renvanex.network.getCurrentBaseUrl
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 文件下载管理
 *
 * Runs each download as a [DownloadRunnable] on a [PriorityThreadPoolExecutor]; the returned
 * [DownloadFuture] pauses, resumes or cancels it and removes itself from here when done. A second
 * request for a local path that is still downloading gets the running future back, so one file
 * is never written by two tasks.
 */
class DownloadManager private constructor() {

    private val executor = PriorityThreadPoolExecutor(
        MAX_RUNNING_TASKS, MAX_RUNNING_TASKS, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS
    ).apply { allowCoreThreadTimeOut(true) }

    private val futures = LinkedHashMap<String, DownloadFuture<*>>()

    /**
     * DownloadInterface is not an ApiInterface, so it gets its own Retrofit: the URLs are
     * absolute (@Url), the base URL is only a required placeholder, and ResponseBody needs no
     * converter.
     */
    private val downloadInterface: DownloadInterface by lazy {
        val client = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(ApiService.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .readTimeout(ApiService.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .build()
        // If getCurrentBaseUrl throws, the localhost placeholder is used. A missing trailing slash
        // is appended because Retrofit rejects a base URL whose path does not end in '/'.
        val baseUrl = runCatching { getCurrentBaseUrl() }.getOrDefault(DEFAULT_BASE_URL)
        Retrofit.Builder()
            .client(client)
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
            .build()
            .create(DownloadInterface::class.java)
    }

    fun download(url: String, localPath: String, listener: DownloadListener): DownloadFuture<*> {
        synchronized(futures) {
            // A finished future for the same path does not block a new download; it is replaced.
            futures[localPath]?.takeIf { !it.isDone }?.let { return it }
            val runnable = DownloadRunnable(DownloadTask(url, localPath), listener, downloadInterface)
            val future = executor.submit(runnable)
            // done() may already have run (and found nothing to remove) for a very short task.
            if (!future.isDone) futures[localPath] = future
            return future
        }
    }

    fun removeFuture(future: DownloadFuture<*>) {
        synchronized(futures) {
            // Compared by identity, so a newer future stored under the same path survives an older
            // one's removal.
            futures.entries.removeAll { it.value === future }
        }
    }

    companion object {
        private const val MAX_RUNNING_TASKS = 3
        private const val KEEP_ALIVE_SECONDS = 60L
        private const val DEFAULT_BASE_URL = "http://localhost/"

        private val SINGLETON: DownloadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DownloadManager()
        }

        @JvmStatic
        fun getInstance(): DownloadManager = SINGLETON
    }
}
