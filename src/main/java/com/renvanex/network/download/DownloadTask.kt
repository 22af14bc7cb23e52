/*
 * Shared by the worker and whoever reads progress. Both sizes are @Volatile, so readers on other
 * threads see the worker's latest writes.
 */
package com.renvanex.network.download

/**
 * One file download: [url] saved to [localPath]. [totalSize] is the full file length (0 while
 * unknown) and [downloadedSize] the bytes on disk so far, including a part resumed from an
 * earlier run.
 */
class DownloadTask(val url: String, val localPath: String) {

    @Volatile
    var totalSize: Long = 0

    @Volatile
    var downloadedSize: Long = 0
}
