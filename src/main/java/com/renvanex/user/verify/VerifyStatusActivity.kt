/*
 * Shows the current verification status. initView sets the title, registers a load service on the
 * root view and binds the customer service number. VerifyStatusViewModel then calls one of the two
 * show methods, which inflate a stubbed layout for the status it loaded.
 */
package com.renvanex.user.verify

import android.annotation.SuppressLint
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.user.R
import com.renvanex.user.databinding.ActivityVerifyStatusBinding
import kotlin.reflect.KClass

class VerifyStatusActivity :
    BaseMVPActivity<VerifyStatusActivity, ActivityVerifyStatusBinding, VerifyStatusViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_verify_status
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setTitle(R.string.user_account_verify_title)

        val rootView = viewDataBinding.root
        registerLoadService(rootView, 1)
        viewDataBinding.customerServiceQQ = "1234567890"
    }

    @SuppressLint("InflateParams")
    fun showVerifyPassView() {
        // viewStub is null once the stub has been inflated, so a repeat call inflates nothing and
        // sets no listener.
        val view = viewDataBinding.verifyPassLayoutStub.viewStub?.inflate()
        view?.findViewById<TextView>(R.id.tv_change)?.setOnClickListener {
            // The change link opens the "/user/edit" route.
            ARouter.getInstance().build("/user/edit").navigation()
        }
    }

    /**
     * The same stub rule applies: only the first call inflates the layout.
     */
    fun showVerifyingView() {
        viewDataBinding.verifyingLayoutStub.viewStub?.inflate()
    }

    override fun getViewModelKClass(): KClass<VerifyStatusViewModel> {
        return VerifyStatusViewModel::class
    }

    override fun observe() {
    }
}
