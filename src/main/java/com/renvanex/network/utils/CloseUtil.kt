package com.renvanex.network.utils

import java.io.Closeable

/**
 * Only Exception is swallowed, so an Error thrown by close still propagates.
 */
object CloseUtil {

    /**
     * Closes [closeable] if it is not null, ignoring any exception.
     */
    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (_: Exception) {
        }
    }
}
