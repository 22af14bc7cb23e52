/*
 * Personal verification form with name, ID number, bank card, bank and both sides of the ID card.
 * initView shows the config from the shared AccountViewModel and shows the group view only when
 * verify_status is FAIL. The picker flow matches the company form: selectPicture records the side,
 * and onActivityResult saves and previews that side's file. submit also requires the agreement
 * checkbox, uploads new photos, sends VerifyType.PERSONAL and opens VerifyStatusActivity.
 */
package com.renvanex.user.setting.account

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.BaseDataBindingFragment
import com.renvanex.common.FileManager
import com.renvanex.common.view.selector.ImageSelector
import com.renvanex.router.providers.VerifyStatus
import com.renvanex.router.providers.VerifyType
import com.renvanex.user.R
import com.renvanex.user.databinding.ActivityAccountAuthPersonalBinding
import com.renvanex.user.verify.VerifyStatusActivity
import java.io.File
import kotlinx.coroutines.launch

/**
 * 个人认证：姓名、身份证号、银行卡、开户行和身份证正反面照片
 */
class PersonalAuthFragment : BaseDataBindingFragment<ActivityAccountAuthPersonalBinding>() {

    /** The activity's view model, which loads the verify config and submits. */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(AccountViewModel::class.java) }
    private var selector: ImageSelector? = null
    /**
     * Set before the picker opens; it tells onActivityResult whether the result is the front or
     * the back photo.
     */
    private var isSelectFront = false
    /**
     * Null until a front photo is picked, in which case config's stored front image is sent
     * instead.
     */
    private var frontPath: String? = null
    private var backPath: String? = null

    override fun getLayoutId(): Int = R.layout.activity_account_auth_personal

    override fun initView() {
        viewModel.configLiveData.observe(viewLifecycleOwner) {
            viewDataBinding.config = it
            // Recomputed on each config emission, so the group hides again once the status is no
            // longer FAIL.
            viewDataBinding.group.visibility =
                if (it.verify_status == VerifyStatus.FAIL) View.VISIBLE else View.GONE
        }
        viewDataBinding.imgFront.setOnClickListener { selectPicture(true) }
        viewDataBinding.imgBack.setOnClickListener { selectPicture(false) }
        viewDataBinding.submit.setOnClickListener { submit() }
    }

    private fun selectPicture(front: Boolean) {
        isSelectFront = front
        if (selector == null) {
            selector = ImageSelector(this)
        }
        selector?.crop(true, false)
            ?.targetFilePath(FileManager.rootFile.absolutePath + File.separator + System.currentTimeMillis() + ".jpeg")
            ?.select()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        selector?.onActivityResult(requestCode, resultCode, data) {
            // A null or empty result keeps the previous photo. Only the first Uri is taken.
            if (it?.isNotEmpty() == true) {
                if (isSelectFront) {
                    frontPath = it[0].path
                    viewDataBinding.imgFront.setImageURI(it[0])
                } else {
                    backPath = it[0].path
                    viewDataBinding.imgBack.setImageURI(it[0])
                }
            }
        }
    }

    private fun submit() {
        val config = viewDataBinding.config
        val name = viewDataBinding.etName.text.toString().trim()
        val id = viewDataBinding.etId.text.toString().trim()
        val cardNumber = viewDataBinding.etBackcard.text.toString().trim()
        val cardBank = viewDataBinding.etBackName.text.toString().trim()
        // A missing photo is accepted when config already has one on file. For example, with no
        // new picks and both sides stored, the check passes.
        if (name.isEmpty() || id.isEmpty() || cardNumber.isEmpty() || cardBank.isEmpty()
            || (frontPath == null && config?.verify_id_img_front.isNullOrEmpty())
            || (backPath == null && config?.verify_id_img_back.isNullOrEmpty())
        ) {
            ToastUtil.show("请完善认证信息")
            return
        }
        // This check runs after the field check, so the agreement toast appears only once every
        // field is filled.
        if (!viewDataBinding.userCheckbox.isChecked) {
            ToastUtil.show("请阅读并勾选认证协议")
            return
        }
        // Blocks repeat taps during the uploads. The button is enabled again before the account
        // request is sent.
        viewDataBinding.submit.isEnabled = false
        lifecycleScope.launch {
            // A newly picked photo is uploaded; otherwise the one already on file is sent again.
            val front = if (frontPath != null) viewModel.uploadImageFile(frontPath) else config?.verify_id_img_front
            val back = if (backPath != null) viewModel.uploadImageFile(backPath) else config?.verify_id_img_back
            viewDataBinding.submit.isEnabled = true
            // If either side ends up null or empty, submission stops here.
            if (front.isNullOrEmpty() || back.isNullOrEmpty()) {
                ToastUtil.show("图片上传失败")
                return@launch
            }
            val map = mapOf<String, Any>(
                "verify" to VerifyType.PERSONAL,
                "verify_name" to name,
                "verify_id" to id,
                "verify_card_number" to cardNumber,
                "verify_card_bank" to cardBank,
                "verify_id_img_front" to front,
                "verify_id_img_back" to back
            )
            // When the lambda runs, the status screen opens and the hosting activity finishes.
            viewModel.submitAccountInfo(map) {
                enterActivity(VerifyStatusActivity::class.java)
                requireActivity().finish()
            }
        }
    }
}
