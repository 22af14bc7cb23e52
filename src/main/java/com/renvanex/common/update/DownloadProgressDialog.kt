/*
 * Progress dialog for a download. initView looks up the bar and two text views from
 * main_update_progress_dialog, and updateProgress writes the formatted byte sizes and a
 * whole-number percent into them. Because every view access is null-safe, calls made before
 * initView change nothing.
 */
package com.renvanex.common.update

import android.content.Context
import android.text.format.Formatter
import android.widget.ProgressBar
import android.widget.TextView
import com.renvanex.common.R
import com.renvanex.common.view.dialog.CommonAlertDialog

class DownloadProgressDialog : CommonAlertDialog {
    private var progressBar: ProgressBar? = null
    private var downloadSizeView: TextView? = null
    private var downloadProgressView: TextView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun getLayoutId(): Int {
        return R.layout.main_update_progress_dialog
    }

    override fun initView() {
        super.initView()
        val dialogView = window?.decorView
        progressBar = findViewById(R.id.progress_bar)
        downloadSizeView = findViewById(R.id.download_size_view)
        downloadProgressView = findViewById(R.id.download_progress_view)
    }

    fun updateProgress(downloadedSize: Long, totalSize: Long) {
        downloadSizeView?.text =
            Formatter.formatFileSize(context, downloadedSize) + "/" + Formatter.formatFileSize(
                context,
                totalSize
            )
        // For example, 512 of 2048 bytes gives 25. Multiplying by 100f before dividing keeps the
        // fraction, toInt truncates so 99.9 shows 99, and a zero total shows 0 instead of dividing
        // by zero.
        val progress = if (totalSize == 0L) 0 else (downloadedSize * 100f / totalSize).toInt()
        progressBar?.progress = progress
        downloadProgressView?.text = "$progress%"
    }
}
