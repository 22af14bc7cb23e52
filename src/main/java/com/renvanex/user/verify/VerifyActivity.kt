/*
 * Screen for submitting account verification text together with a chosen verification type. Two
 * listeners keep the submit button's enabled state in step with the text and the radio group. A
 * click passes the text and the type read from the radio group to VerifyViewModel, which finishes
 * this screen when the request succeeds.
 */
package com.renvanex.user.verify

import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.router.RoutePath
import com.renvanex.router.providers.VerifyType
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.common.view.bindCounterView
import com.renvanex.user.R
import com.renvanex.user.databinding.ActivityVerifyBinding
import kotlin.reflect.KClass

@Route(path = RoutePath.ACTIVITY_USER_VERIFY)
class VerifyActivity : BaseMVPActivity<VerifyActivity, ActivityVerifyBinding, VerifyViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_verify
    }

    override fun initView() {
        setTitle(R.string.user_account_verify_title)
        val maxLength = resources.getInteger(R.integer.max_length_verify_info)

        // On each text change the counter callback enables submit only when the text is non-empty
        // and a radio button is checked; checkedRadioButtonId is -1 when none is checked.
        viewDataBinding.inputVerifyInfoView.bindCounterView(
            viewDataBinding.textCounterView,
            maxLength
        ) { _, afterLength ->
            viewDataBinding.submitButton.isEnabled =
                afterLength != 0 && viewDataBinding.verifyTypeGroup.checkedRadioButtonId > 0
        }

        // This listener looks only at the text and relies on a type being selected after a check
        // change.
        viewDataBinding.verifyTypeGroup.setOnCheckedChangeListener { _, _ ->
            //检查button状态
            viewDataBinding.submitButton.isEnabled = viewDataBinding.inputVerifyInfoView.text.toString().isNotEmpty()
        }
        viewDataBinding.submitButton.setOnClickListener {
            viewModel.submitVerifyInfo(viewDataBinding.inputVerifyInfoView.text.toString(), verifyType)
        }
    }

    /**
     * Any checked id other than company_verify_button, including no selection, maps to PERSONAL.
     * The value is read again on each access, so a click sends the current selection.
     */
    private val verifyType get() = if (viewDataBinding.verifyTypeGroup.checkedRadioButtonId == R.id.company_verify_button) VerifyType.COMPANY else VerifyType.PERSONAL
    override fun getViewModelKClass(): KClass<VerifyViewModel> {
        return VerifyViewModel::class
    }

    override fun observe() {
    }
}
