/*
 * Runs tasks on a pool whose work queue is a PriorityBlockingQueue, so waiting tasks are taken in
 * the natural ordering of their queued elements. Every submit path wraps the task through
 * newTaskFor into a DownloadFuture and executes that wrapper, so the queue only ever holds
 * DownloadFuture objects.
 */
package com.renvanex.network.download

import java.util.concurrent.Callable
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class PriorityThreadPoolExecutor(
    corePoolSize: Int,
    maximumPoolSize: Int,
    keepAliveTime: Long,
    unit: TimeUnit
) : ThreadPoolExecutor(
    corePoolSize,
    maximumPoolSize,
    keepAliveTime,
    unit,
    PriorityBlockingQueue()
) {

    override fun <T : Any?> submit(task: Callable<T>): DownloadFuture<T> {
        val future = newTaskFor(task)
        // Calling execute with the wrapper means the object queued and ordered is the same one
        // returned to the caller.
        execute(future)
        return future
    }

    override fun submit(task: Runnable): DownloadFuture<*> {
        // A plain Runnable gets a null result.
        val future = newTaskFor<Any?>(task, null)
        execute(future)
        return future
    }

    override fun <T : Any?> submit(task: Runnable, result: T): DownloadFuture<T> {
        val future = newTaskFor(task, result)
        execute(future)
        return future
    }

    override fun <T : Any?> newTaskFor(callable: Callable<T>): DownloadFuture<T> {
        return DownloadFuture<T>(callable)
    }

    /**
     * 创建RunnableFuture任务的复写方法
     */
    override fun <T : Any?> newTaskFor(runnable: Runnable, value: T): DownloadFuture<T> {
        // Only DownloadRunnable instances are accepted; any other Runnable makes this cast throw
        // ClassCastException.
        return DownloadFuture(runnable as DownloadRunnable, value)
    }

}
