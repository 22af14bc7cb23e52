/*
 * Copies the bundled region.db asset into the app's database directory once, on a background IO
 * coroutine, and records success in an MMKV flag. On later starts the copy is skipped only when
 * both the flag is set and the file still exists.
 */
package com.renvanex.address

import com.renvanex.base.application.BaseApplication
import com.renvanex.base.init.ModuleInitiator
import com.renvanex.base.utils.FileUtil
import com.renvanex.root.L
import com.renvanex.root.MMkvUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * description : address init 拷贝 地址数据到数据库
 */
class AddressInitiator : ModuleInitiator {

    private val TAG = "AddressInitiator"

    private val KEY_INIT = "address_initiator"

    override fun init(application: BaseApplication) {
        // Both checks are needed: a set flag with a deleted file, or an existing file without the
        // flag, leads to another copy.
        if (MMkvUtil.getInstance().getBoolean(KEY_INIT, false) && application.getDatabasePath("region.db").exists()) {
            return //已经拷贝成功/或已经有复制同名数据
        }
        //拷贝到这里 一般是 data 包名 databases 目录下
        GlobalScope.launch(Dispatchers.IO) {
            val filePath = application.getDatabasePath("region.db").absolutePath
            // The flag is written only when the copy returns true, so a failed copy is tried again
            // on the next init.
            if (FileUtil.copyFromAssets(application, "region.db", filePath)) {
                //拷贝成功
                MMkvUtil.getInstance().put(KEY_INIT, true)
                L.i(TAG,"region.db copy success")
            }
        }
    }
}
