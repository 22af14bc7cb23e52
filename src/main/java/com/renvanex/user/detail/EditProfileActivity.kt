/*
 * Shows a user's profile for editing and sends each change to the view model as it is made.
 * initData loads the profile from the repository, or falls back to the UserInfo last posted on the
 * bus. setUserInfo then draws it, swapping in uploaded values wherever a status field is 2.
 * Dialogs, the image selector and the two text fields each call viewModel.updateUserInfo with one
 * field and also write the new value straight into the view. The avatar and background flags link
 * the pick methods to onActivityResult, and the binding's userInfo is the baseline the text saves
 * compare against.
 */
package com.renvanex.user.detail

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.ResultStateData
import com.renvanex.base.utils.SoftKeyboardStateWatcher
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.utils.toCalendar
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.common.FileManager
import com.renvanex.common.utils.EditTextFilter
import com.renvanex.common.view.selector.DateSelectorDialog
import com.renvanex.common.view.selector.GenderSelectorDialog
import com.renvanex.common.view.selector.ImageSelector
import com.renvanex.root.L
import com.renvanex.router.bean.UserInfo
import com.renvanex.router.providers.IAddressProvider
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivityEditProfileBinding
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The activity is its own IME action listener and soft-keyboard listener, so text edits are saved
 * on the Done action or when the keyboard closes.
 */
@Route(path = "/user/edit")
class EditProfileActivity : BaseMVPActivity<EditProfileActivity, UserActivityEditProfileBinding, EditProfileViewModel>(), TextView.OnEditorActionListener, SoftKeyboardStateWatcher.SoftKeyboardStateListener {
    /**
     * Stays null until the imageSelector getter first runs, so onActivityResult ignores results
     * until a picture has been requested.
     */
    private var selector: ImageSelector? = null
    /**
     * These two flags tell onActivityResult whether a picked image is the avatar or the
     * background; both are reset after every result.
     */
    private var isSelectAvatar = false
    private var isSelectBackground = false
    private var genderDialog: GenderSelectorDialog? = null
    private val genders by lazy { resources.getStringArray(R.array.common_user_gender) }
    private var birthdayDialog: DateSelectorDialog? = null
    private var softKeyboardStateWatcher: SoftKeyboardStateWatcher? = null
    /**
     * Kept so that opening the picker again, or destroying the activity, can dismiss the previous
     * dialog.
     */
    private var cityPickerDialog: Dialog? = null
    override fun initToolbar() {
        hideActionBar()
    }

    override fun getViewModelKClass(): KClass<EditProfileViewModel> {
        return EditProfileViewModel::class
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_edit_profile
    }

    override fun initView() {
        viewDataBinding.toolbar.setNavigationOnClickListener { finish() }
        // IME_ACTION_DONE makes the keyboard deliver its action to onEditorAction, which saves the
        // nickname.
        viewDataBinding.nicknameView.imeOptions = EditorInfo.IME_ACTION_DONE
        viewDataBinding.nicknameView.setOnEditorActionListener(this)
        viewDataBinding.profileView.setOnEditorActionListener(this)
        viewDataBinding.addressView.setOnClickListener { selectAddress(verify = false) }
        viewDataBinding.verifyAddressView.setOnClickListener { selectAddress(verify = true) }
        viewDataBinding.avatarImageView.setOnClickListener { selectPicture() }
        viewDataBinding.editBackgroundButton.setOnClickListener { selectBackgroundPicture() }
        viewDataBinding.sexView.setOnClickListener { selectGender() }
        viewDataBinding.birthdayView.setOnClickListener { selectBirthday() }
        viewDataBinding.nicknameView.filters =
            EditTextFilter.obtainSpecialFilter(8)
        // Caps the profile text at 30 characters.
        viewDataBinding.profileView.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(30)
        )
        // The watcher reports keyboard open and close to this activity, and onSoftKeyboardClosed
        // saves the focused text field.
        softKeyboardStateWatcher =
            SoftKeyboardStateWatcher(viewDataBinding.root, this).apply {
                addSoftKeyboardStateListener(this@EditProfileActivity)
            }
    }

    private fun selectAddress(verify: Boolean) {
        // A new picker is built on every call, so its preselected address comes from the current
        // userInfo; the old one is dismissed first.
        cityPickerDialog?.dismiss()
        var address: String?
        address = if (verify) {
            viewDataBinding.userInfo?.verify_address
        } else viewDataBinding.userInfo?.address
        cityPickerDialog =
            (ARouter.getInstance()
                .build("/address/provider").navigation() as IAddressProvider).createCityPickerDialog(
                this,
                address ?: ""
            ) { s: String ->
                if (verify) {
                    viewModel.updateUserInfo(verifyAddress = s)
                    viewDataBinding.verifyAddressView.text = s
                } else {
                    viewModel.updateUserInfo(address = s)
                    viewDataBinding.addressView.text = s
                }


            }
        cityPickerDialog?.show()
    }

    override fun initData() {
        showLoading()
        lifecycleScope.launch {
            // The request runs on the IO dispatcher, while collect runs in lifecycleScope on the
            // main thread, where the views can be touched.
            viewModel.repository.requestUserHomeData()
                .flowOn(Dispatchers.IO)
                .onStart {
                    ResultStateData.STARTING
                }.catch { e ->
                    ResultStateData.ERROR(e.message.toString())
                    // On a failed request the screen falls back to the last UserInfo posted on the
                    // bus; if none was posted, the loading state is dismissed.
                    val userInfo= LiveDataBus.with<UserInfo>("userInfo").value
                    if(userInfo!=null) {
                        setUserInfo(userInfo)
                    } else {
                        dismissLoadingDialog()
                    }
                }.collect {
                    // On success the screen is drawn only when both data and user_info are
                    // non-null.
                    if (it.isSuccess()) {
                        ResultStateData.SUCCESS(it.data)
                            .run {
                                data?.run {
                                    user_info?.run {
                                        setUserInfo(this)
                                    }

                                }
                            }
                    } else {
                        // A failed result falls back to the bus value, just as a thrown error
                        // does.
                        ResultStateData.ERROR(it.message?:"")
                        val userInfo= LiveDataBus.with<UserInfo>("userInfo").value
                        if(userInfo!=null) {
                            setUserInfo(userInfo)
                        } else {
                            dismissLoadingDialog()
                        }
                    }
                }
        }


    }

    /**
     * Draws a UserInfo into the binding. For nickname and profile with status 2, the uploaded text
     * is written into userInfo itself, so that text also becomes the baseline for saveNickName and
     * saveProfile. For example, nickname "A" with upload_nickname "B" shows "B", and saving "B"
     * sends nothing.
     */
    fun setUserInfo(userInfo: UserInfo){
        dismissLoadingDialog()
        viewDataBinding.userInfo = userInfo
        viewDataBinding.coverImage= userInfo.bg_avatar
        viewDataBinding.avatar= userInfo.avatar
        // Flushes the bound values now, before the direct view writes and overrides below.
        viewDataBinding.executePendingBindings()
        // A null sex is shown as genders[2].
        viewDataBinding.sexView.text = genders[userInfo.sex?:2]

        // When upload_bg_status is 2, the button gets another label and color, and the cover shows
        // upload_bg_url instead of bg_avatar.
        if (userInfo.upload_bg_status != 2) {
            viewDataBinding.editBackgroundButton.text = "更换背景"
            viewDataBinding.editBackgroundButton.setTextColor(
                ContextCompat.getColor(
                    baseContext,
                    R.color.editTextColor
                )
            )
        } else {
            viewDataBinding.editBackgroundButton.text = "待审核"
            viewDataBinding.coverImage = userInfo.upload_bg_url
            viewDataBinding.editBackgroundButton.setTextColor(
                ContextCompat.getColor(
                    baseContext,
                    R.color.color_ED8822
                )
            )
        }

        // When upload_avatar_status is 2, the status view is shown and the avatar switches to
        // upload_avatar_url.
        if (userInfo.upload_avatar_status != 2) {
            viewDataBinding.userUploadAvatarStatus.visibility = View.GONE
        } else {
            viewDataBinding.userUploadAvatarStatus.visibility = View.VISIBLE
            viewDataBinding.avatar = userInfo.upload_avatar_url
        }

        if (userInfo.upload_nickname_status != 2) {
            viewDataBinding.uploadNicknameStatus.visibility = View.GONE
        } else {
            userInfo.nickname = userInfo.upload_nickname
            viewDataBinding.uploadNicknameStatus.visibility = View.VISIBLE
        }

        // The title over the profile field depends on isVerify.
        viewDataBinding.profileTitle.text = if (userInfo.isVerify) "认证介绍" else "个性签名"

        if (userInfo.upload_profile_status != 2) {
            viewDataBinding.uploadProfileStatus.visibility = View.GONE
        } else {
            userInfo.profile =userInfo.upload_profile

            viewDataBinding.uploadProfileStatus.visibility = View.VISIBLE
        }
        // The text fields are filled last, so they show any uploaded nickname or profile set
        // above.
        viewDataBinding.nicknameView.setText(userInfo.nickname)
        viewDataBinding.profileView.setText(userInfo.profile)
    }

    override fun observe() {
        // Any UserInfo posted on the bus redraws the whole screen. The old userInfo gets the new
        // sex first, then setUserInfo replaces it.
        LiveDataBus.with<Any>("userInfo").observe(this) {
            val newUserInfo = it as UserInfo
            viewDataBinding.userInfo?.run {
                sex = newUserInfo.sex
            }
            viewDataBinding.executePendingBindings()
            setUserInfo(newUserInfo)
        }
    }

    private fun selectBirthday() {
        // The dialog is built once. Its default date is read from the birthday text only at that
        // point, parsed as yyyy-MM-dd; if the text doesn't parse, no default is set.
        if (birthdayDialog == null) {
            birthdayDialog = DateSelectorDialog(this)
            birthdayDialog?.setOnClickListener {
                val birthday = birthdayDialog?.getFormatDate()
                viewDataBinding.birthdayView.text = birthday
                viewModel.updateUserInfo(birthday = birthday)
            }
            viewDataBinding.birthdayView.text.toString().toCalendar(format = "yyyy-MM-dd")?.let {
                birthdayDialog?.setDefaultCalendar(it)
            }
        }
        birthdayDialog?.show()
    }

    private fun selectGender() {
        // Built once like the birthday dialog. The default gender is matched from the text shown
        // when it first opens.
        if (genderDialog == null) {
            genderDialog = GenderSelectorDialog(this)
            genderDialog?.setOnClickListener {
                viewDataBinding.sexView.text = genderDialog?.getCurrentGenderString()
                viewModel.updateUserInfo(sex = genderDialog?.getCurrentGender())
            }
            genderDialog?.setDefaultGender(viewDataBinding.sexView.text.toString())
        }
        genderDialog?.show()
    }

    private fun selectPicture() {
        // Marks the next result as the avatar. The cropped file goes under FileManager.rootFile,
        // named by the current millisecond time plus ".jpeg".
        isSelectAvatar = true
        val targetFilePath =
            FileManager.rootFile.absolutePath + File.separator + System.currentTimeMillis() + ".jpeg"
        imageSelector
            .crop(true)
            .enableCamera(false)
            .targetFilePath(targetFilePath).select()
    }

    private fun selectBackgroundPicture() {
        // Marks the next result as the background. It uses its own crop settings and leaves the
        // camera option at the selector's default.
        isSelectBackground = true
        val targetFilePath =
            FileManager.rootFile.absolutePath + File.separator + System.currentTimeMillis() + ".jpeg"
        imageSelector
            .crop(true, false)
            .targetFilePath(targetFilePath).select()
    }

    /**
     * Creates the selector on first use and reuses it afterwards, so results always reach the same
     * instance.
     */
    private val imageSelector: ImageSelector
        get() {
            if (selector == null) {
                selector = ImageSelector(this)
            }
            return selector!!
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the path of the first URI is used. The preview and the upload both take that local
        // path.
        selector?.onActivityResult(requestCode, resultCode, data) { result: List<Uri>? ->
            if (result != null && result.isNotEmpty()) {
                val selectPath = result[0].path
                L.i(TAG, "selectPath : $selectPath")
                if (isSelectAvatar) {
                    viewDataBinding.avatar = selectPath
                    viewModel.updateUserInfo(avatarPath = selectPath)
                }
                if (isSelectBackground) {
                    viewDataBinding.coverImage = selectPath
                    viewModel.updateUserInfo(coverImgPath = selectPath)
                }
                viewDataBinding.executePendingBindings()
            }
            // The flags are cleared even when nothing was picked, so a later result can't be filed
            // under an old choice.
            isSelectAvatar = false
            isSelectBackground = false
        }
    }

    /**
     * Returns true for every action, so the event is consumed; views other than the two fields are
     * ignored.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (v?.id) {
            R.id.nickname_view -> saveNickName()
            R.id.profile_view -> saveProfile()
        }
        return true
    }

    /**
     * Sends the trimmed profile only when it differs from userInfo.profile. Writing it back
     * afterwards stops the keyboard-close path from sending it again.
     */
    private fun saveProfile() {
        val profile = viewDataBinding.profileView.text.toString().trim()
        if (profile == viewDataBinding.userInfo?.profile) return
        viewModel.updateUserInfo(profile = profile)
        viewDataBinding.userInfo?.profile = profile
    }

    /**
     * The equality check runs before the blank check, so an unchanged nickname returns quietly. A
     * blank new nickname shows a toast and sends nothing.
     */
    private fun saveNickName() {
        val nickName = viewDataBinding.nicknameView.text.toString().trim()
        if (nickName == viewDataBinding.userInfo?.nickname) return
        if (nickName.isBlank()) {
            ToastUtil.show("昵称不能为空")
            return
        }
        viewModel.updateUserInfo(nickname = nickName)
        viewDataBinding.userInfo?.nickname = nickName

    }

    /**
     * Closes any dialog still open as the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        genderDialog?.dismiss()
        birthdayDialog?.dismiss()
        cityPickerDialog?.dismiss()
    }

    override fun isMaterialSystemUI(): Boolean {
        return true
    }

    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
        L.d(TAG, "onSoftKeyboardOpened")
    }

    override fun onSoftKeyboardClosed() {
        L.d(TAG, "onSoftKeyboardClosed")
        // Only the focused field is saved. Moving focus to the root afterwards takes focus off the
        // field, so a later keyboard close won't save it again.
        if (viewDataBinding.nicknameView.hasFocus()) {
            saveNickName()
        }
        if (viewDataBinding.profileView.hasFocus()) {
            saveProfile()
        }
        currentFocus?.clearFocus()
        viewDataBinding.root.requestFocus()
    }
}
