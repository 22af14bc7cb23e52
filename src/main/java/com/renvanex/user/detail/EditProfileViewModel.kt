/*
 * Uploads any chosen avatar and cover images, then sends their results with the other edited
 * profile fields to LoginRepository's updateUserDetail. The returned user info is broadcast on the
 * "userInfo" bus channel. updateUserInfo picks a loading style before launching, and the same
 * style decides whether the success and failure callbacks dismiss the dialog.
 */
package com.renvanex.user.detail

import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.toast
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.network.UploadService
import com.renvanex.user.login.LoginRepository
import java.io.File

class EditProfileViewModel : BaseMVPViewModel<EditProfileActivity, LoginRepository>() {

    override fun initRepository() {
        setRepository(LoginRepository())
    }

    /**
     * Returns null for a null or empty path, so that image goes to the request as null and no
     * upload happens.
     */
    private suspend fun uploadImageFile(filepath: String?): String? {
        if (filepath.isNullOrEmpty()) {
            return null
        }

        return UploadService.upload(File(filepath), true)
    }

    /**
     * 修改信息接口
     * */
    fun updateUserInfo(
        avatarPath: String? = null,
        coverImgPath: String? = null,
        nickname: String? = null,
        address: String? = null,
        verifyAddress: String? = null,
        sex: Int? = null,
        birthday: String? = null,
        profile: String? = null,
        verifyInfo: String? = null
    ) {

        // Example: a nickname-only edit leaves both paths null, giving STYLE_NONE and no dialog.
        // An empty avatarPath is not null, so it still shows the dialog even though nothing is
        // uploaded.
        val loadingStyle =
            if (avatarPath == null && coverImgPath == null) LoadingStyle.STYLE_NONE else LoadingStyle.STYLE_DIALOG
        if (loadingStyle != LoadingStyle.STYLE_NONE) {
            pageView?.showLoadingDialog()
        }

        launch({
            // The arguments are evaluated in order, so the avatar upload finishes before the cover
            // upload, and both finish before the profile request is made.
            repository.updateUserDetail(
                uploadImageFile(avatarPath),
                uploadImageFile(coverImgPath),
                nickname, address,
                verifyAddress,
                sex,
                birthday, profile, verifyInfo
            )
        }, {
            if (loadingStyle != LoadingStyle.STYLE_NONE) {
                pageView?.dismissLoadingDialog()
            }

            // A null result is not posted, so "userInfo" observers only ever receive real user
            // info.
            it?.let { info ->
                LiveDataBus.with("userInfo").postData(info)
            }
        }, { e, _ ->
            e.toast()
            if (loadingStyle != LoadingStyle.STYLE_NONE) {
                pageView?.dismissLoadingDialog()
            }
        })

    }

}
