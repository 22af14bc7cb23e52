/*
 * Uploads local files as a multipart form and returns what the server reports. The single-file
 * calls wrap the file in a one-element array, pass it through multiUpload, and take element 0 of
 * the array that comes back.
 */
package com.renvanex.network

import com.renvanex.root.L
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object UploadService {

    private const val TAG = "UploadService"
    private const val KEY_RESULT_URL = "path"

    suspend fun upload(filePath: String, isAutoDelete: Boolean = false): String? {
        return upload(File(filePath), isAutoDelete)
    }

    suspend fun upload(file: File, isAutoDelete: Boolean = false): String? {
        // Yields null when multiUpload returns null or an empty array, and otherwise the first
        // result.
        return multiUpload(arrayOf(file))?.takeIf { it.isNotEmpty() }?.let {
            if (isAutoDelete) {
                L.i(TAG, "auto delete file: ${file.absolutePath}")
            }
            it[0]
        }
    }

    suspend fun multiUpload(files: Array<File>): Array<String>? {
        var count = 0
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Missing files are logged and skipped, so with file A present and file B absent only A is
        // sent.
        for (file in files) {
            if (!file.exists()) {
                L.w(TAG, "file not exist: ${file.absolutePath}")
                continue
            }
            builder.addPart(createFilePart(file))
            count++
        }
        // No request is made when no file was left to send.
        if (count == 0) {
            return null
        }
        return ApiService.getInterface(ApiInterface::class)
            .multiUpload(builder.build())
            .convert()
            .run {
                // Any response other than a success whose data holds the "path" entry ends in a
                // RuntimeException rather than null.
                if (isSuccess() && data != null && data!!.containsKey(KEY_RESULT_URL)) {
                    data!![KEY_RESULT_URL]
                } else {
                    throw RuntimeException("upload failed !")
                }
            }
    }

    private fun createFilePart(file: File): MultipartBody.Part {
        // Each file goes under the form field "file", with its own name as the filename.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", file.name, requestBody)
    }
}
