/*
 * Wraps a DownloadRunnable in a FutureTask so an executor can queue, order, pause, resume and
 * cancel it. State queries and pause/resume go straight to the runnable. Cancellation stops the
 * runnable before the task, and completion removes the future from DownloadManager.
 */
package com.renvanex.network.download

import java.util.concurrent.Callable
import java.util.concurrent.FutureTask

/**
 * DownloadFuture
 * 负责 DownloadRunnable 的代理,方便对任务的排序，暂停,取消等
 */
class DownloadFuture<T> : FutureTask<T>, Comparable<DownloadFuture<*>> {

    private lateinit var mOperate: DownloadRunnable

    constructor(callable: Callable<T>) : super(callable)

    constructor(runnable: DownloadRunnable, result: T) : super(runnable, result) {
        mOperate = runnable
    }

    fun isPending(): Boolean {
        return mOperate.isPending()
    }

    fun isPaused(): Boolean {
        return mOperate.isPaused()
    }

    fun pause() {
        mOperate.pauseDownload()
    }

    fun resume() {
        mOperate.resumeDownload()
    }

    /**
     * Stops the runnable's own download before marking the FutureTask cancelled.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        mOperate.cancelDownload()
        return super.cancel(mayInterruptIfRunning)
    }

    override fun done() {
        super.done()
        DownloadManager.getInstance().removeFuture(this)
    }

    /**
     * Uses the runnable's ordering when it is Comparable; otherwise this future sorts before the
     * other.
     */
    override fun compareTo(other: DownloadFuture<*>): Int {
        return if (this.mOperate is Comparable<*>) {
            this.mOperate.compareTo(other.mOperate)
        } else {
            -1
        }
    }

}
