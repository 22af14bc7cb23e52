/*
 * Resolves the app's file locations and measures or clears its cached data, all through a
 * companion object, since the constructor is private. Every path is rebuilt on each access from
 * rootFile, which prefers app-specific external storage and otherwise uses internal storage. The
 * size query and the clear operation cover the same two trees: rootFile and the app cache
 * directory.
 */
package com.renvanex.common

import com.renvanex.base.application.BaseApplication
import com.renvanex.base.utils.FileUtil
import java.io.File

class FileManager private constructor() {
    companion object{
        private const val RESOURCES = "resources"
        private const val PROFILE_NAME = "profile.jpg"
        private const val APK_NAME = "new_version.jpg"
        private const val FLASH_IMAGE_NAME = "flash_image.jpg"

        private const val APP_CACHE_DIRNAME = "/webcache"

        /**
         * 区域数据库文件名
         */
        const val REGION_DB_NAME = "region.db"

        /**
         * 获取存放资源的跟目录
         *
         * @return 根目录File对象
         */
        val rootFile: File
            get() {
                // getExternalFilesDir returns null when shared storage is unavailable, and the
                // fallback keeps the result non-null.
                var rootFile: File? = BaseApplication.instance.getExternalFilesDir(RESOURCES)
                if (rootFile == null) {
                    rootFile = BaseApplication.instance.filesDir
                }
                return rootFile
            }

        /**
         * 获得根据fileName生成的文件
         */
        fun getPath(fileName: String): String {
            // Builds a path only; it creates neither the file nor its parent directories.
            return File(rootFile, fileName).absolutePath
        }

        /**
         * 获取web缓存目录
         */
        val webCacheDir: String
            get() = BaseApplication.instance.cacheDir.toString() + File.separator + APP_CACHE_DIRNAME

        /**
         * 获得用户头像文件路径
         */
        val profilePath: String
            get() = getPath(PROFILE_NAME)

        /**
         * 获得版本更新文件路径
         */
        fun getApkPathByURL(url: String): String {
            val fileName = FileUtil.getFileNameByUrl(url)
            return getPath(fileName)
        }

        /**
         * 获得开屏图片文件路径
         */
        val flashImagePath: String
            get() {
                val fileName = FileUtil.getFileNameByUrl(FLASH_IMAGE_NAME)
                return getPath(fileName)
            }


        /**
         * 获取应用的缓存大小
         */
        val cacheSize: Long
            get() {
                var size = FileUtil.getFolderSize(rootFile)
                // The web cache lives inside cacheDir, so this total already includes it.
                size += FileUtil.getFolderSize(BaseApplication.instance.cacheDir)
                return size
            }

        /**
         * 清除应用的缓存
         */
        fun clearCache() {
            // Deleting cacheDir also removes the web cache directory beneath it.
            FileUtil.delete(BaseApplication.instance.cacheDir)
            FileUtil.delete(rootFile)
        }

        /**
         * 清除web缓存
         */
        fun clearWebCache(){
            // The path holds a doubled separator because APP_CACHE_DIRNAME starts with a slash,
            // and File normalizes this away.
            FileUtil.delete(File(webCacheDir))
        }

    }



}
