/*
 * Wraps the Matisse picker and the UCrop cropper so a screen can pick images and optionally crop
 * one into a square. The constructor used sets flag, and flag decides whether Matisse and UCrop
 * deliver their results to the Activity or to the Fragment. Callers chain the setters, call select
 * to open the picker, and must forward the host's onActivityResult to onActivityResult here. That
 * method either returns the picked URIs or starts UCrop, then returns the cropped output on the
 * next result; the crop settings and target path wait in fields between those calls.
 */
package com.renvanex.common.view.selector

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import com.renvanex.base.utils.FileUtil
import com.renvanex.common.FileManager
import com.renvanex.common.R
import com.renvanex.common.permission.autoCheckPermission
import com.renvanex.root.L
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.SelectionCreator
import com.zhihu.matisse.internal.entity.CaptureStrategy

class ImageSelector {
    private lateinit var activity: Activity
    private lateinit var selector: SelectionCreator
    private val TAG = "ImageSelector"
    /**
     * Only stored by crop(enable, circle); it is read once the picker returns.
     */
    private var enableCrop = false
    private var circleCrop = true
    /**
     * Holds the last picker result so the REQUEST_CODE_CROP branch can fall back to it when the
     * result carries no URI.
     */
    private var selectList: List<Uri>? = null
    /**
     * Mirrors the picker limit; cropping is offered only when this is 1.
     */
    private var maxSelectable = 1

    /**
     * Property initializers such as flag = true run before a secondary constructor's body, so the
     * assignments made here are kept.
     */
    constructor(activity: Activity) {
        flag = true
        this.activity = activity
        initSelector()
    }

    constructor(fragment: Fragment) {
        flag = false
        this.fragment = fragment
        this.activity = fragment.requireActivity()
        initSelector()
    }

    // true when started from an Activity, false when started from a Fragment
    var flag = true

    private var fragment: Fragment? = null

    /**
     * The two chains differ only in what Matisse.from receives, and that decides which
     * onActivityResult gets the picker result. The setters at the end apply the defaults: no
     * camera and one image.
     */
    private fun initSelector() {
        selector = if (flag) Matisse.from(activity)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .theme(R.style.CommonPictureSelectorStyle)
            .gridExpectedSize(activity.resources.getDimensionPixelSize(R.dimen.dp_120))
            .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideLoadEngine())
            .setOnSelectedListener { uriList, pathList ->
                Log.e("onSelected", "onSelected: pathList=$pathList")
            } else Matisse.from(fragment)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .theme(R.style.CommonPictureSelectorStyle)
            .gridExpectedSize(activity.resources.getDimensionPixelSize(R.dimen.dp_120))
            .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideLoadEngine())
            .setOnSelectedListener { uriList, pathList ->
                Log.e("onSelected", "onSelected: pathList=$pathList")
            }

        enableCamera(false)
        setMaxCount(1)
    }

    fun enableCamera(enable: Boolean): ImageSelector {
        selector.capture(enable)
        if (enable) {
            // The authority is the package name plus ".fileprovider", so the app must declare a
            // FileProvider under that name; the app_name string is passed as the capture
            // directory.
            selector.captureStrategy(CaptureStrategy(true, activity.packageName + ".fileprovider", activity.resources.getString(R.string.app_name)))
        }
        return this
    }

    fun setMaxCount(maxCount: Int): ImageSelector {
        maxSelectable = maxCount
        selector.maxSelectable(maxCount)
            .countable(true)
        return this
    }

    fun crop(
        enable: Boolean,
        circle: Boolean = true
    ): ImageSelector {
        enableCrop = enable
        circleCrop = circle
        return this
    }

    /**
     * Asks for the two storage permissions with desc as the explanation and launches the picker
     * from the block given to autoCheckPermission, under REQUEST_CODE_CHOOSE.
     */
    fun select(
    ) {
        val desc = "获取照片权限说明：用于头像、背景、帖子等上传图片功能"
        activity.autoCheckPermission(
            desc,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            selector.forResult(REQUEST_CODE_CHOOSE)
        }
    }

    fun targetFilePath(path: String): ImageSelector {
        this.targetFilePath = path
        // For example "/x/avatar.png" gives "/x/avatar.png_tmp".
        cropTempFilePath = this.targetFilePath + "_tmp"
        return this
    }

    private var targetFilePath: String? = null

    private var cropTempFilePath: String? = null

    /**
     * Does nothing unless resultCode is RESULT_OK, so onCall is not invoked when the user cancels.
     */
    fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?, onCall: (List<Uri>?) -> Unit
    ) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CHOOSE -> {
                    selectList = null
                    selectList = Matisse.obtainResult(data)
                    // Cropping starts only when it is enabled, the limit is 1 and exactly one URI
                    // came back; any other case hands the list straight to onCall.
                    if (enableCrop && maxSelectable == 1 && selectList?.size == 1) {
                        crop(selectList!![0])
                    } else {
                        onCall(selectList)
                    }
                }
                REQUEST_CODE_CROP -> {
                    val uri = data?.data
                    if (uri == null) {
                        onCall(selectList)
                    } else {
                        // A non-blank target path gets a copy of the result and the caller
                        // receives that path parsed as a Uri; a null or blank path passes the
                        // result URI on unchanged.
                        targetFilePath?.let { targetFilePath ->
                            if (targetFilePath.isNotBlank()) {
                                FileUtil.copy(
                                    activity,
                                    uri,
                                    targetFilePath
                                )
                                val mUri = Uri.parse(targetFilePath)
                                onCall(mutableListOf(mUri))
                            } else {
                                onCall(mutableListOf(uri))
                            }
                        } ?: onCall(mutableListOf(uri))
                    }
                }
                UCrop.REQUEST_CROP -> {
                    if (data != null) {
                        // If UCrop reports no output URI, onCall is not invoked.
                        UCrop.getOutput(data)
                            ?.let { uri ->
                                onCall(mutableListOf(uri))
                            }
                    }
                }
            }
        }
    }

    private fun crop(uri: Uri) {
        L.d(TAG, "targetPath: $targetFilePath")
        // With no target set, a PNG named by the current millisecond time is placed under
        // FileManager's path and kept in targetFilePath for later crops.
        if (targetFilePath == null) {
            targetFilePath =
                FileManager.getPath("" + System.currentTimeMillis() + ".png")
        }
        FileUtil.createNewFile(targetFilePath!!)
        var options = UCrop.of(
            uri,
            Uri.parse("file://$targetFilePath")
        )
            .withAspectRatio(1f, 1f)
        // Output is a 1:1 PNG at quality 100 with the crop frame fixed; circleCrop only chooses
        // the circular dimmed overlay.
        options = options.withOptions(
            UCrop.Options()
                .apply {
                    setCompressionFormat(Bitmap.CompressFormat.PNG)
                    setCompressionQuality(100)
                    setHideBottomControls(true)
                    setFreeStyleCropEnabled(false)
                    setShowCropGrid(false)
                    setShowCropFrame(false)
                    setCircleDimmedLayer(circleCrop)
                }
        )
        if (flag) {
            options.start(activity)
        } else {
            fragment?.let {
                // Starting through the fragment sends UCrop.REQUEST_CROP back to the fragment's
                // onActivityResult instead of the activity's.
                options.start(activity.baseContext, fragment!!)
            }
        }
    }

    companion object {
        const val REQUEST_CODE_CHOOSE = 0x12
        const val REQUEST_CODE_CROP = 0x13
    }
}
