/*
 * Lets a logged-in user edit nickname, gender, birthday, profile text and avatar, then saves and
 * opens the main screen. onCreate wires the buttons to the picker dialogs and to save, and
 * initData fills the fields from the stored login user. A picked avatar is kept only as a local
 * path until save, which uploads it inside the launched load and otherwise falls back to the
 * stored avatar. On a non-null result the returned fields are copied into the stored user, posted
 * on the "userInfo" bus, and the main route is opened; on failure a toast is shown and the button
 * is re-enabled.
 */
package com.renvanex.user.detail

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.toCalendar
import com.renvanex.common.utils.EditTextFilter
import com.renvanex.common.view.selector.DateSelectorDialog
import com.renvanex.common.view.selector.GenderSelectorDialog
import com.renvanex.common.view.selector.GlideLoadEngine
import com.renvanex.common.view.selector.ImageSelector
import com.renvanex.network.UploadService
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivityDetailBinding
import com.renvanex.user.login.BaseLoginActivity
import java.io.File

@Route(path = "/user/detail")
class DetailActivity : BaseLoginActivity<UserActivityDetailBinding>() {

    /**
     * Each dialog is built on first use and then reused, so its default is read from the field
     * only once; later opens keep the dialog's own last selection.
     */
    private var birthdayDialog: DateSelectorDialog? = null
    private var genderDialog: GenderSelectorDialog? = null
    /**
     * An index into this array is the sex code: initData shows genders[sex], and getSelectGender
     * maps the shown text back to its index.
     */
    private val genders by lazy { resources.getStringArray(R.array.common_user_gender) }
    private var selector: ImageSelector? = null
    /**
     * Set only when an image is picked; when non-null, save uploads this file as the new avatar.
     */
    private var localAvatarFilePath: String? = null

    override fun initToolbar() {
        hideActionBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding.nicknameView.filters = EditTextFilter.obtainSpecialFilter()
        viewDataBinding.nicknameView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Non-empty text is the only thing here that turns save on; clearing the field does
            // not turn it off again.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    viewDataBinding.saveButton.isEnabled = true
                }
            }
        })
        viewDataBinding.skipButton.setOnClickListener {
            enterMainActivity()
        }
        viewDataBinding.saveButton.setOnClickListener {
            save()
        }
        viewDataBinding.iconButton.setOnClickListener {
            selectPicture()
        }
        viewDataBinding.genderView.setOnClickListener {
            selectGender()
        }
        viewDataBinding.birthdayView.setOnClickListener {
            selectBirthday()
        }
        initData()
    }

    private fun initData() {
        userProvider.getLoginUserInfo()?.let {
            viewDataBinding.nicknameView.setText(it.nickname)
            // A null sex shows the entry at index 2, the same fallback that getSelectGender
            // returns for unknown text.
            viewDataBinding.genderView.text = genders[it.sex ?: 2]
            viewDataBinding.birthdayView.text = it.birthday
            viewDataBinding.profileView.setText(it.profile)
            it.avatar?.let { avatar ->
                GlideLoadEngine().loadCircleImage(
                    this, 120, 120, viewDataBinding.iconButton,
                    avatar, R.drawable.user_icon_camera
                )
            }
        }
    }

    private fun selectBirthday() {
        if (birthdayDialog == null) {
            birthdayDialog = DateSelectorDialog(this)
            birthdayDialog?.setOnClickListener {
                viewDataBinding.birthdayView.text = birthdayDialog?.getFormatDate()
            }
            // The shown text is parsed as yyyy-MM-dd, and the dialog gets a default only when that
            // yields a calendar.
            viewDataBinding.birthdayView.text.toString().toCalendar("yyyy-MM-dd")?.let {
                birthdayDialog?.setDefaultCalendar(it)
            }
        }
        birthdayDialog?.show()
    }

    private fun selectGender() {
        if (genderDialog == null) {
            genderDialog = GenderSelectorDialog(this)
            genderDialog?.setOnClickListener {
                viewDataBinding.genderView.text = genderDialog?.getCurrentGenderString()
            }
            genderDialog?.setDefaultGender(viewDataBinding.genderView.text.toString())
        }
        genderDialog?.show()
    }

    private fun selectPicture() {
        // A new selector is made on each tap, with cropping on, and onActivityResult forwards
        // results only to this latest one.
        selector = ImageSelector(this).crop(true)
        selector?.select()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first selected image is used: its path is stored for upload and it is drawn at
        // the button's measured size.
        selector?.onActivityResult(requestCode, resultCode, data) {
            if (it?.isNotEmpty() == true) {
                localAvatarFilePath = it[0].path
                GlideLoadEngine().loadCircleImage(
                    this, viewDataBinding.iconButton.measuredWidth,
                    viewDataBinding.iconButton.measuredHeight, viewDataBinding.iconButton,
                    it[0], R.drawable.user_icon_camera
                )
            }
        }
    }

    /**
     * Linear search of genders for the shown text; text equal to genders[1] gives 1, and text
     * matching no entry gives 2.
     */
    private fun getSelectGender(gender: String): Int {
        genders.forEachIndexed { index, value ->
            if (value == gender) {
                return index
            }
        }
        return 2
    }

    private fun save() {
        // Disabled first so repeated taps don't start parallel saves; it is turned back on by the
        // failure callback and by a non-null success.
        viewDataBinding.saveButton.isEnabled = false
        launch(
            loadData = {
                loginRepository.updateUserDetail(
                    avatar = uploadAvatarFile() ?: userProvider.getLoginUserInfo()?.avatar,
                    nickname = viewDataBinding.nicknameView.text.toString().trim(),
                    sex = getSelectGender(viewDataBinding.genderView.text.toString()),
                    birthday = viewDataBinding.birthdayView.text.toString(),
                    profile = viewDataBinding.profileView.text.toString().trim(),
                )
            },
            onLoadSuccess = { data ->
                data?.let {
                    // The returned values overwrite the stored user, which is saved and then
                    // posted so observers of "userInfo" see the new profile.
                    userProvider.getLoginUserInfo()?.let { userInfo ->
                        userInfo.avatar = it.avatar
                        userInfo.nickname = it.nickname
                        userInfo.sex = it.sex
                        userInfo.birthday = it.birthday
                        userInfo.profile = it.profile
                        userProvider.setLoginUserInfo(userInfo)
                        LiveDataBus.with("userInfo").postValue(userInfo)
                    }
                    viewDataBinding.saveButton.isEnabled = true
                    enterMainActivity()
                }
            }, onLoadFailed = { _, t ->
                t?.printStackTrace()
                showToast("保存失败")
                viewDataBinding.saveButton.isEnabled = true
            }
        )
    }

    /**
     * Returns null without any upload when no image was picked; otherwise it returns the value
     * from UploadService.upload for that file.
     */
    private suspend fun uploadAvatarFile(): String? {
        return if (localAvatarFilePath == null) {
            null
        } else {
            val file = File(localAvatarFilePath!!)
            return UploadService.upload(file, true)
        }
    }

    private fun enterMainActivity() {
        ARouter.getInstance().build("/main/main").navigation()
    }

    /**
     * Both dialogs are dismissed so neither stays attached to the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        genderDialog?.dismiss()
        birthdayDialog?.dismiss()
    }

    override fun getLayoutId(): Int = R.layout.user_activity_detail
}
