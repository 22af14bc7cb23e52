/*
 * Loads one reading club's detail through the repository and posts it as sticky data under the bus
 * key "club_detail". It also edits the club's name, profile or cover image. A new cover is
 * compressed with Luban into FileManager's root directory, uploaded on the IO dispatcher, and the
 * returned URL is passed to updateClubInfo. A successful edit is merged into the bus's current
 * value and posted again, so every observer of that key sees the change.
 */
package com.renvanex.readingclub.manager

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.common.FileManager
import com.renvanex.network.UploadService
import com.renvanex.router.bean.ReadingClub
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.zibin.luban.Luban

class ClubManagerViewModel : BaseMVPViewModel<ClubManagerActivity, ClubManagerRepository>() {

    val clubLiveData by lazy { LiveDataBus.with<ReadingClub>("club_detail") }

    override fun initRepository() {
        // Falls back to club id 0 when the page or its club is null.
        this.repository = ClubManagerRepository(pageView?.mClub?.club_id ?: 0)
    }

    override fun loadData() {
        launch(
            { repository.requestClubDetail() },
            { response -> response?.let { data -> clubLiveData.postStickData(data) } },
            null,
            LoadingStyle.STYLE_VIEW
        )
    }

    /**
     * 上传文件
     */
    fun uploadClubImage(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Luban's get() works synchronously, which is why this block runs on the IO
                // dispatcher.
                val list = Luban.with(pageView).load(uri).ignoreBy(0).setTargetDir(FileManager.rootFile.absolutePath).get()
                if (list.size > 0) {
                    val compressFile = list[0]
                    //上传图片
                    val url = UploadService.upload(compressFile, true)
                    if (url != null) {
                        // Only the cover is passed, so name and profile stay null and keep their
                        // current values.
                        updateClubInfo(coverImage = url)
                    } else {
                        ToastUtil.show("更新读书会图片失败")
                    }
                } else {
                    ToastUtil.show("更新读书会图片失败")
                }
            } catch (e: Exception) {
                // A failed compression or upload gets the same toast as an empty result.
                if (e is CancellationException) throw e
                ToastUtil.show("更新读书会图片失败")
            }
        }
    }

    fun updateClubInfo(name: String? = null, profile: String? = null, coverImage: String? = null) {
        launch(
            { repository.updateClubInfo(name, profile, coverImage) },
            { clubLiveData.value?.apply {
                this.club_name = name ?: this.club_name
                this.club_profile = profile ?: this.club_profile
                this.club_cover_img = coverImage ?: this.club_cover_img
                clubLiveData.postStickData(this)
            }  }
        )
    }

}
