/*
 * Application base class that publishes itself as a static instance and as the network module's
 * mApplication in onCreate, then runs the root module initiator. It finds the current process name
 * from ActivityManager's running-process list by pid. If that gives nothing, it reads
 * /proc/<pid>/cmdline instead, and it compares the result with the package name to detect the main
 * process. Version name and code come from the package manager's info for this package.
 */
package com.renvanex.base.application

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import com.renvanex.base.init.RootModuleInitiator
import com.renvanex.base.utils.log
import com.renvanex.network.mApplication
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

open class BaseApplication : Application() {

    companion object {

        /**
         * Assigned in onCreate; since it is lateinit, reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
            private set

        private const val TAG = "BaseApplication"

        /**
         * JvmName gives this method the JVM name requireInstance, so it does not clash with the
         * getInstance getter generated for instance.
         */
        @JvmName("requireInstance")
        fun getInstance() = instance

    }

    override fun onCreate() {
        super.onCreate()
        // app 的 applicationContext 的引用
        mApplication = this

        instance = this
        log("onCreate", TAG)
        // Runs after both references are set, so initializers can reach the application through
        // them.
        RootModuleInitiator.getInstance().init(this)
    }




    /**
     * 当前进程名称
     * @return 进程名
     */
    fun getCurrentProcessName(): String? {
        var processName = this.getCurrentProcessNameByApi()
        // Falls back to the file when the API returns null or an empty name.
        if (processName == null || processName.isEmpty()) {
            processName = this.getCurrentProcessNameByFile(Process.myPid())
        }

        return processName
    }

    /**
     * 是否是主进程
     */
    fun isMainProcess(): Boolean {
        val currentProcessName = getCurrentProcessName()
        // Only a process whose name equals the package name counts as main; any other name, or no
        // name, gives false.
        return currentProcessName != null && currentProcessName == packageName
    }

    /**
     * 通过系统API获取当前进程名称
     */
    private fun getCurrentProcessNameByApi(): String? {
        val am: ActivityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = am.runningAppProcesses
        if (runningAppProcesses == null) {
            return null
        } else {
            // Returns the first entry whose pid is this process's and whose name is non-null, or
            // null if there is no such entry.
            val iterator = runningAppProcesses.iterator()

            while (iterator.hasNext()) {
                val info: ActivityManager.RunningAppProcessInfo = iterator.next()
                if (info.pid == Process.myPid() && info.processName != null) {
                    return info.processName
                }
            }

            return null
        }
    }

    /**
     * 通过读当前进程描述文件获取当前进程名称
     */
    private fun getCurrentProcessNameByFile(pid: Int): String? {
        // Builds the path /proc/<pid>/cmdline piece by piece; for example, pid 1234 gives
        // /proc/1234/cmdline.
        val separator = '/'
        var path = (separator).toString()
        path = path + "proc"
        path = path + separator
        path = path + pid
        path = path + separator
        path = path + "cmdline"
        var processName: String
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader(path))
            processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // cmdline separates arguments with NUL bytes, and trimming every char up to ' '
                // strips trailing NULs and whitespace.
                processName = processName.trim { it <= ' ' }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return processName
    }

    fun getAppVersionName(): String {
        val info = packageManager.getPackageInfo(packageName, 0)
// 当前版本的版本号
        return info.versionName
    }

    /**
     * 获取版本号（内部识别号）
     */
    fun getAppVersionCode(): Int {
        val info = packageManager.getPackageInfo(packageName, 0)
        // On API 28 and later, toInt keeps the low 32 bits of longVersionCode, which hold the
        // plain version code.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode.toInt()
        }else{
            info.versionCode
        }

    }
}
