/*
 * Company verification form. initView shows the config that the shared AccountViewModel loads and
 * wires the two photo pickers and the submit button. selectPicture records which photo is being
 * picked, and onActivityResult stores the cropped file's path for that slot and previews it.
 * submit checks the fields, uploads any newly picked photos, then sends everything with
 * VerifyType.COMPANY and opens VerifyStatusActivity.
 */
package com.renvanex.user.setting.account

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.BaseDataBindingFragment
import com.renvanex.common.FileManager
import com.renvanex.common.view.selector.ImageSelector
import com.renvanex.router.providers.VerifyType
import com.renvanex.user.R
import com.renvanex.user.databinding.ActivityAccountAuthCompanyBinding
import com.renvanex.user.verify.VerifyStatusActivity
import java.io.File
import kotlinx.coroutines.launch

/**
 * 企业认证：机构名称、运营者姓名、身份证号、营业执照和许可证照片
 */
class CompanyAuthFragment : BaseDataBindingFragment<ActivityAccountAuthCompanyBinding>() {

    /** The activity's view model, which loads the verify config and submits. */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(AccountViewModel::class.java) }
    /**
     * Created on the first pick and reused. onActivityResult passes every result through it.
     */
    private var selector: ImageSelector? = null
    /**
     * Set before the picker opens and read when its result arrives; it tells which of the two
     * photos the result is for.
     */
    private var isSelectBusinessLicense = false
    /**
     * Path of a photo picked in this fragment. Null means none was picked, so submit falls back to
     * the image stored in config.
     */
    private var businessLicensePath: String? = null
    private var licensePath: String? = null

    override fun getLayoutId(): Int = R.layout.activity_account_auth_company

    override fun initView() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.configLiveData.observe(viewLifecycleOwner) {
            viewDataBinding.config = it
        }
        viewDataBinding.verifyBusinessLicense.setOnClickListener { selectPicture(true) }
        viewDataBinding.verifyLicense.setOnClickListener { selectPicture(false) }
        viewDataBinding.submit.setOnClickListener { submit() }
    }

    private fun selectPicture(businessLicense: Boolean) {
        isSelectBusinessLicense = businessLicense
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
            // A null or empty list leaves the earlier photo in place. Only the first Uri is used.
            if (it?.isNotEmpty() == true) {
                if (isSelectBusinessLicense) {
                    businessLicensePath = it[0].path
                    viewDataBinding.verifyBusinessLicense.setImageURI(it[0])
                } else {
                    licensePath = it[0].path
                    viewDataBinding.verifyLicense.setImageURI(it[0])
                }
            }
        }
    }

    private fun submit() {
        val config = viewDataBinding.config
        val organizationName = viewDataBinding.verifyOrganizationName.text.toString().trim()
        val name = viewDataBinding.verifyName.text.toString().trim()
        val id = viewDataBinding.verifyId.text.toString().trim()
        // Each photo passes if it was picked now or config already holds one. For example, a
        // resubmission with both photos on file and no new picks passes.
        if (organizationName.isEmpty() || name.isEmpty() || id.isEmpty()
            || (businessLicensePath == null && config?.verify_business_license.isNullOrEmpty())
            || (licensePath == null && config?.verify_license.isNullOrEmpty())
        ) {
            ToastUtil.show("请完善认证信息")
            return
        }
        // Disabled while the uploads run so a second tap cannot start a second submission. It is
        // enabled again before submitAccountInfo is called.
        viewDataBinding.submit.isEnabled = false
        lifecycleScope.launch {
            // A newly picked photo is uploaded; otherwise the one already on file is sent again.
            val businessLicense = if (businessLicensePath != null) viewModel.uploadImageFile(businessLicensePath) else config?.verify_business_license
            val license = if (licensePath != null) viewModel.uploadImageFile(licensePath) else config?.verify_license
            viewDataBinding.submit.isEnabled = true
            // If either photo value is null or empty, nothing is submitted.
            if (businessLicense.isNullOrEmpty() || license.isNullOrEmpty()) {
                ToastUtil.show("图片上传失败")
                return@launch
            }
            val map = mapOf<String, Any>(
                "verify" to VerifyType.COMPANY,
                "verify_organization_name" to organizationName,
                "verify_name" to name,
                "verify_id" to id,
                "verify_business_license" to businessLicense,
                "verify_license" to license
            )
            // When submitAccountInfo invokes the lambda, the status screen opens and the hosting
            // activity finishes.
            viewModel.submitAccountInfo(map) {
                enterActivity(VerifyStatusActivity::class.java)
                requireActivity().finish()
            }
        }
    }
}
