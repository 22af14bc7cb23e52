package com.renvanex.network.download

import com.renvanex.network.download.exception.DownloadCompleteException
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Downloads one [DownloadTask] on a PriorityThreadPoolExecutor thread, resuming from the bytes
 * already in the local file with a `Range: bytes=<n>-` request when the whole size is known, else
 * from the start. A network error (IOException) is
 * retried up to [MAX_RETRY] times, each retry resuming where the last stopped; an HTTP error
 * status fails at once.
 *
 * Pausing keeps the worker thread waiting until [resumeDownload] or [cancelDownload]. Listener
 * callbacks run on the worker thread (or on the cancelling thread for a task that never started);
 * every run ends with onDownloadFinished after success, failure or cancel.
 */
class DownloadRunnable(
    val task: DownloadTask,
    private val listener: DownloadListener,
    private val downloadInterface: DownloadInterface,
    val priority: Int = 0
) : Runnable, Comparable<DownloadRunnable> {

    private val lock = Object()
    private var state = STATE_PENDING
    private var started = false
    private val ended = AtomicBoolean(false)
    private val sequence = SEQUENCE.getAndIncrement()

    fun isPending(): Boolean = synchronized(lock) { state == STATE_PENDING }

    fun isPaused(): Boolean = synchronized(lock) { state == STATE_PAUSED }

    fun pauseDownload() {
        synchronized(lock) {
            if (state != STATE_PENDING && state != STATE_RUNNING) return
            state = STATE_PAUSED
        }
        listener.onDownloadPaused(task)
    }

    fun resumeDownload() {
        if (!isPaused()) return
        // Reported before the worker goes on, so it comes ahead of the later callbacks.
        listener.onDownloadResumed(task)
        synchronized(lock) {
            if (state != STATE_PAUSED) return
            state = if (started) STATE_RUNNING else STATE_PENDING
            lock.notifyAll()
        }
    }

    fun cancelDownload() {
        var neverStarted = false
        synchronized(lock) {
            if (state == STATE_CANCELED || state == STATE_DONE) return
            state = STATE_CANCELED
            neverStarted = !started
            lock.notifyAll()
        }
        // A running download notices the flag in its copy loop and reports the cancel itself.
        if (neverStarted) notifyCanceled()
    }

    override fun run() {
        synchronized(lock) {
            started = true
            if (state == STATE_PENDING) state = STATE_RUNNING
        }
        if (!waitWhilePaused()) {
            notifyCanceled()
            return
        }
        listener.onDownloadStart(task)
        var retryCount = 0
        while (true) {
            try {
                if (download()) notifySuccess() else notifyCanceled()
                return
            } catch (e: DownloadCompleteException) {
                notifySuccess()
                return
            } catch (e: IOException) {
                if (isCanceled()) {
                    notifyCanceled()
                    return
                }
                if (retryCount >= MAX_RETRY) {
                    notifyFailed(e)
                    return
                }
                retryCount++
                listener.onDownloadRetry(task, retryCount)
                try {
                    Thread.sleep(RETRY_DELAY_MILLIS)
                } catch (_: InterruptedException) {
                    notifyCanceled()
                    return
                }
            } catch (e: Throwable) {
                if (isCanceled()) notifyCanceled() else notifyFailed(e)
                return
            }
        }
    }

    /**
     * @return true when the file is complete, false when the download was cancelled
     */
    private fun download(): Boolean {
        val file = File(task.localPath)
        file.parentFile?.mkdirs()
        if (task.totalSize <= 0) {
            task.totalSize = fetchTotalSize()
        }
        var start = if (file.exists()) file.length() else 0L
        // Without the whole size a server that ignores Range can't be told apart: start over.
        if (task.totalSize <= 0 || start > task.totalSize) {
            file.delete()
            start = 0L
        }
        task.downloadedSize = start
        if (task.totalSize > 0 && start == task.totalSize) {
            throw DownloadCompleteException()
        }

        val body: ResponseBody = try {
            runBlocking { downloadInterface.download("bytes=$start-", task.url).first() }
        } catch (e: HttpException) {
            // 416: nothing left after `start`, the file is already whole. Other HTTP errors are
            // not retried.
            if (e.code() == 416 && start > 0) throw DownloadCompleteException()
            throw e
        }

        body.use {
            val length = body.contentLength()
            // A server that ignores Range answers with the whole file: start over.
            if (start > 0 && task.totalSize > 0 && length == task.totalSize) {
                start = 0L
                task.downloadedSize = 0L
            }
            if (task.totalSize <= 0 && length > 0) {
                task.totalSize = start + length
            }
            RandomAccessFile(file, "rw").use { output ->
                if (start == 0L) output.setLength(0L)
                output.seek(start)
                val input = body.byteStream()
                val buffer = ByteArray(BUFFER_SIZE)
                var lastTime = System.currentTimeMillis()
                var lastSize = task.downloadedSize
                while (true) {
                    if (!waitWhilePaused()) return false
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    task.downloadedSize += read
                    val now = System.currentTimeMillis()
                    if (now - lastTime >= UPDATE_INTERVAL_MILLIS) {
                        listener.onDownloadUpdated(task, speed(task.downloadedSize - lastSize, now - lastTime))
                        lastTime = now
                        lastSize = task.downloadedSize
                    }
                }
                val now = System.currentTimeMillis()
                listener.onDownloadUpdated(task, speed(task.downloadedSize - lastSize, now - lastTime))
            }
        }
        if (task.totalSize > 0 && task.downloadedSize < task.totalSize) {
            throw IOException("connection closed at ${task.downloadedSize} of ${task.totalSize}")
        }
        if (task.totalSize <= 0) task.totalSize = task.downloadedSize
        return true
    }

    /**
     * Content-Length of the whole file, or 0 when the server does not say.
     */
    private fun fetchTotalSize(): Long {
        return runBlocking { downloadInterface.getFileTotalSize(task.url).first() }
            .use { it.contentLength().coerceAtLeast(0L) }
    }

    /**
     * Blocks while paused. @return false once the download is cancelled.
     */
    private fun waitWhilePaused(): Boolean {
        synchronized(lock) {
            try {
                while (state == STATE_PAUSED) lock.wait()
            } catch (_: InterruptedException) {
                state = STATE_CANCELED
            }
            return state != STATE_CANCELED
        }
    }

    private fun isCanceled() = synchronized(lock) { state == STATE_CANCELED }

    private fun speed(bytes: Long, millis: Long): Long = if (millis <= 0) 0 else bytes * 1000 / millis

    private fun notifySuccess() {
        if (!end(STATE_DONE)) return
        listener.onDownloadSuccessed(task)
        listener.onDownloadFinished(task)
    }

    private fun notifyFailed(throwable: Throwable) {
        if (!end(STATE_DONE)) return
        listener.onDownloadFailed(task, throwable)
        listener.onDownloadFinished(task)
    }

    private fun notifyCanceled() {
        if (!end(STATE_CANCELED)) return
        listener.onDownloadCanceled(task)
        listener.onDownloadFinished(task)
    }

    private fun end(finalState: Int): Boolean {
        if (!ended.compareAndSet(false, true)) return false
        synchronized(lock) {
            if (state != STATE_CANCELED) state = finalState
            lock.notifyAll()
        }
        return true
    }

    /**
     * Higher priority first, then first come first served.
     */
    override fun compareTo(other: DownloadRunnable): Int {
        if (priority != other.priority) return other.priority.compareTo(priority)
        return sequence.compareTo(other.sequence)
    }

    companion object {
        private const val STATE_PENDING = 0
        private const val STATE_RUNNING = 1
        private const val STATE_PAUSED = 2
        private const val STATE_CANCELED = 3
        private const val STATE_DONE = 4

        private const val MAX_RETRY = 3
        private const val RETRY_DELAY_MILLIS = 1000L
        private const val UPDATE_INTERVAL_MILLIS = 300L
        private const val BUFFER_SIZE = 8 * 1024

        private val SEQUENCE = AtomicLong()
    }
}
