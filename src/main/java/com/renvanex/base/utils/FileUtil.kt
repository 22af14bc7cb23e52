/*
 * Gathers static helpers for file and media work: building shareable Uris, creating files, copying
 * streams, paths, Uris and assets into files, saving bitmaps as JPEG, naming downloads from URLs,
 * pruning old files and measuring folder size. Most copy and save helpers first call createNewFile
 * to get a target file with its parent folders, then funnel bytes through the stream copy helper.
 * Most entry points catch exceptions, print them and report failure as false or null instead of
 * throwing. The object keeps no mutable state, so its methods can be called in any order.
 */
package com.renvanex.base.utils

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.FileUtils
import android.provider.MediaStore

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider

import com.renvanex.base.application.BaseApplication
import com.renvanex.root.L

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

import okhttp3.internal.closeQuietly

object FileUtil {

    private const val TAG = "FileUtil"

    /**
     * Chunk size for the manual read/write loop used on systems below Android 10 (8 * 1024 = 8192
     * bytes per read).
     */
    private const val BUFFER_SIZE = 8 * 1024

    /**
     * 获取file对应的Uri，注意：调用系统相机时Android7.0及以上需要使用FileProvider，如果传入的file在FileProvider中没有配置不会崩溃，但是使用返回的Uri也不会生效，
     * 所以调用此方法时需要确认下FileProvider中有配置传入的file对应的path, 且方法内未对外部存储权限申请做处理，如果需要在方法内申请权限则传入的context需要是Activity
     */
    @SuppressLint("WrongConstant")
    fun getUriForFile(context: Context, file: File): Uri? {
        // Stays null when any branch throws, so callers get null rather than an exception.
        var uri: Uri? = null
        try {
            uri = when {
                // On Android 11 and later no FileProvider Uri is built: a new MediaStore image row
                // is inserted, and the content Uri of that row is returned, or null if the insert
                // gives none.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    val values = ContentValues()
                    // The row points at the file's absolute path and is always typed image/jpeg,
                    // whatever the file holds.
                    values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    getUriForFile24(context, file)
                }
                else -> {
                    Uri.fromFile(file)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uri
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun getUriForFile24(context: Context, file: File): Uri {
        // The authority is the application package name plus ".fileProvider"; it must match the
        // provider declared in the manifest, or FileProvider throws and getUriForFile returns
        // null.
        val authority: String = BaseApplication.instance.packageName + ".fileProvider"
        return FileProvider.getUriForFile(context, authority, file)
    }

    /**
     * 创建新的文件，存在则不创建，先创建file的上级文件夹，没有上级文件夹时返回null
     * @param path 保存文件路径
     * @return
     */
    fun createNewFile(path: String): File? {
        val file = File(path)
        // An existing path is returned unchanged, even if it is a directory.
        if (file.exists()) return file
        // A bare name with no separator, such as "a.txt", has no parent, so null is returned and
        // nothing is created; IOException from createNewFile is not caught here and reaches the
        // caller.
        val parentFile = file.parentFile ?: return null
        if (parentFile.exists()) {
            file.createNewFile()
        } else {
            parentFile.mkdirs() //创建上级目录
            file.createNewFile()
        }
        return file
    }

    /**
     * 将源文件复制到目标文件
     * @param sourcePath 源文件路径
     * @param destPath 目标文件路径
     * @return 复制成功返回true,失败返回false
     */
    fun copy(context: Context, sourcePath: String, destPath: String, isOverride: Boolean = true): Boolean {
        var `is`: FileInputStream? = null
        var os: BufferedOutputStream? = null
        try {
            val sourceFile = File(sourcePath)
            // False comes back in three cases: the source is missing, the destination exists while
            // isOverride is false, or the destination has no parent folder.
            if (!sourceFile.exists()) return false
            val f = File(destPath)
            val destFile: File?
            if (f.exists()) {
                if (isOverride) {
                    destFile = f
                } else {
                    return false
                }
            } else {
                destFile = createNewFile(destPath) ?: return false
            }
            `is` = FileInputStream(sourceFile)
            os = BufferedOutputStream(FileOutputStream(destFile))
            // The shared stream helper neither closes nor owns the streams; the finally block
            // below closes both.
            copy(`is`, os)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            `is`?.close()
            os?.close()
        }
    }

    /**
     * 将uri资源复制成文件到path指定的路径下
     * @param context
     * @param uri
     * @param path
     * @return
     */
    fun copy(context: Context, uri: Uri, path: String): Boolean {
        var `is`: InputStream? = null
        var os: BufferedOutputStream? = null
        try {
            // A null stream from the resolver ends with false before any target file is made.
            `is` = context.contentResolver.openInputStream(uri) ?: return false
            // If createNewFile returns null, building the FileOutputStream throws, and the catch
            // turns that into false.
            val file = createNewFile(path)
            os = BufferedOutputStream(FileOutputStream(file))
            copy(`is`, os)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            `is`?.close()
            os?.close()
        }
    }

    fun copy(`is`: InputStream, os: OutputStream) {
        // Below Android 10, bytes are pumped through an 8 KiB buffer until read returns -1, then
        // the output is flushed; from Android 10 on, the platform FileUtils.copy does the
        // transfer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val buffer = ByteArray(BUFFER_SIZE)
            while (true) {
                val count = `is`.read(buffer)
                if (count == -1) {
                    break
                }
                os.write(buffer, 0, count)
            }
            os.flush()
        } else {
            FileUtils.copy(`is`, os)
        }
    }

    /**
     * 根据网络地址截取文件名称。
     * @param url 文件名
     * @return
     */
    fun getFileNameByUrl(url: String): String {
        // A blank URL gets a random UUID as its name.
        if (StringUtil.isNull(url)) return UUID.randomUUID().toString()
        //判断下url结构，避免取不到名字的情况
        var questionIndex = url.lastIndexOf('?')
        val slashIndex = url.lastIndexOf("/")
        // A '?' sitting before the last '/' means the slash belongs to the query, so a random UUID
        // is used; for example "a?b/c" has '?' at 1 and '/' at 3. A '?' at index 0 does not
        // trigger this.
        if (questionIndex in 1 until slashIndex) {
            L.e(TAG, "Wrong URL format for a download file $url")
            return UUID.randomUUID().toString()
        }
        if (questionIndex == -1) questionIndex = url.length
        return url.substring(slashIndex + 1, questionIndex)
    }

    /**
     * 将bitmap保存为JPEG格式
     * @param filePath 保存路径
     * @param bitmap bitmap对象
     * @param quality 范围是0-100
     */
    fun saveBitmap(filePath: String, bitmap: Bitmap, quality: Int = 70): Boolean {
        L.d(TAG, "save bitmap: $filePath")
        var fos: FileOutputStream? = null
        try {
            val file = createNewFile(filePath)
            fos = FileOutputStream(file)
            // Quality is passed straight to compress, which takes 0–100; higher keeps more detail
            // in a larger file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos) //质量压缩
            fos.flush()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            fos?.close()
        }
        return false
    }

    fun saveBitmap(context: Context, bitmap: Bitmap): Boolean {
        val values = ContentValues()
        // The display name and title are the current time in milliseconds plus ".jpg".
        val name = "${System.currentTimeMillis()}.jpg"
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.Media.TITLE, name)
        // RELATIVE_PATH exists only from Android 10, so older systems leave the folder choice to
        // MediaStore.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
        }
        val saveUri: Uri? =
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (saveUri != null) {
            var outputStream: OutputStream? = null
            try {
                outputStream = context.contentResolver.openOutputStream(saveUri)
                // Written at full quality 100; only IOException is caught, so other exceptions
                // from this block reach the caller.
                bitmap.compress(Bitmap.CompressFormat.JPEG,
                    100,
                    outputStream)
                return true
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (null != outputStream) {
                    try {
                        outputStream!!.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return false
    }


    /**
     * Builds the same title, name, absolute-path and image/jpeg columns as the Android 11 branch
     * of getUriForFile, but from the file's name.
     */
    private fun getImageContentValues(context: Context, paramFile: File): ContentValues {
        val localContentValues = ContentValues()
        localContentValues.put(MediaStore.Images.Media.TITLE, paramFile.name)
        localContentValues.put(MediaStore.Images.Media.DISPLAY_NAME, paramFile.name)
        localContentValues.put(MediaStore.Images.Media.DATA, paramFile.absolutePath)
        localContentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        return localContentValues
    }


    /**
     * 从assert文件下将文件拷贝到目标路径
     * @param assetsFile assert文件路径
     * @param targetPath 文件存储路径
     * @return
     */
    fun copyFromAssets(context: Context, assetsFile: String, targetPath: String): Boolean {
        var `is`: InputStream? = null
        var fos: OutputStream? = null
        try {
            `is` = context.assets.open(assetsFile)
            val targetFile = createNewFile(targetPath) ?: return false
            fos = BufferedOutputStream(FileOutputStream(targetFile))
            // Kotlin's copyTo reads the whole asset into the buffered output; the finally closes
            // both streams quietly, so close errors are swallowed.
            `is`.copyTo(fos)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            `is`?.closeQuietly() // 关闭输入流
            fos?.closeQuietly() // 关闭输出流
        }
        return false
    }

    /**
     * 删除指定日期之前的文件
     * @param dir 文件夹路径
     */
    fun delete(dir: File?, time: Long = System.currentTimeMillis()): Int {
        // Counts every file and folder removed, including those removed inside subfolders.
        var count = 0
        dir?.let {
            // A null dir or a plain file returns 0 and nothing is touched.
            if (!it.isDirectory) return count
            try {
                val files = it.listFiles()
                if (files.isNullOrEmpty()) return count
                for (file in files) { //删除文件夹下的文件
                    try {
                        if (file.isDirectory) { //是一个文件夹递归遍历删除
                            // Subfolders are emptied first, so the folder itself can pass its age
                            // check and be removed once nothing is left in it; File.delete fails
                            // on a folder that still has entries.
                            count += delete(file, time)
                        }
                        // Only entries last modified strictly before time are removed; with the
                        // default of now, almost everything goes.
                        if (file.lastModified() < time) {
                            if (file.delete()) count++
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The first failure stops the loop, so later siblings in this folder are
                        // left as they are.
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return count
    }

    /**
     * 获取文件夹大小
     * @param file
     */
    fun getFolderSize(file: File): Long {
        // A plain file returns its own length, so the method also works on a single file.
        if (!file.isDirectory) return file.length()
        var size: Long = 0
        try {
            // If listing fails, the empty catch below returns whatever was summed so far, which is
            // 0 when listFiles gives null.
            val fileList = file.listFiles()
            for (subFile in fileList) {
                if (subFile.isDirectory) {
                    size += getFolderSize(subFile)
                } else {
                    size += subFile.length()
                }
            }
        } catch (e: Exception) {
        }
        return size
    }
}
