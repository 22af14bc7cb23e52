/*
 * Callback base for download state changes. Subclasses must handle success and failure, while
 * every other event has an empty default body, so a subclass overrides only what it needs.
 */
package com.renvanex.network.download

/**
 * 下载状态回调
 */
abstract class DownloadListener {

    abstract fun onDownloadSuccessed(task: DownloadTask)

    abstract fun onDownloadFailed(task: DownloadTask, throwable: Throwable)

    open fun onDownloadStart(task: DownloadTask) {
    }

    open fun onDownloadPaused(task: DownloadTask) {
    }

    open fun onDownloadResumed(task: DownloadTask) {
    }

    open fun onDownloadUpdated(task: DownloadTask, trafficSpeed: Long) {
    }

    open fun onDownloadFinished(task: DownloadTask) {
    }

    open fun onDownloadCanceled(task: DownloadTask) {
    }

    open fun onDownloadRetry(task: DownloadTask, retryCount: Int) {
    }

}
