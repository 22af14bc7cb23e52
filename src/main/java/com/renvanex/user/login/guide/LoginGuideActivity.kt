/*
 * Runs the login entry screen: a paged image guide with an indicator, and phone, WeChat and guest
 * login buttons that act only once the agreement box is ticked. Phone login opens the SMS screen.
 * WeChat login first gets authorization from the SDK, then sends the open or union id to the login
 * repository. Guest login calls the repository directly. Both repository calls go through launch
 * and report to the shared success and failure handlers. The toolbar back action either closes
 * every activity or finishes with a refresh result, depending on backExit.
 */
package com.renvanex.user.login.guide

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.adapter.ScreenAutoAdapter
import com.renvanex.base.utils.toast
import com.renvanex.common.update.UpdateDialogManager
import com.renvanex.common.view.ClickableTextView
import com.renvanex.network.AppManager
import com.renvanex.router.link.DynamicLink
import com.renvanex.router.providers.LoginType
import com.renvanex.umeng.AuthListener
import com.renvanex.umeng.LoginSDK
import com.renvanex.umeng.WeChatUserInfo
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivityLoginGuideBinding
import com.renvanex.user.login.BaseLoginActivity
import com.renvanex.user.login.sms.PhoneSmsLoginActivity
import com.blankj.utilcode.util.ThreadUtils

@Route(path = "/login/guide")
class LoginGuideActivity : BaseLoginActivity<UserActivityLoginGuideBinding>(),
        View.OnClickListener {

    /**
     * 退出到桌面还是退出到首页
     */
    @JvmField
    var backExit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen matching and injection happen before super.onCreate, so backExit is already read
        // from the intent when the base class's onCreate runs.
        ScreenAutoAdapter.match(this)
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        hideActionBar()
    }

    override fun initView() {
        super.initView()
        initViewPager()
        viewDataBinding.toolbar.setNavigationOnClickListener {
            // When backExit is true, every activity tracked by AppManager is closed. Otherwise
            // only this screen finishes, after setting its refresh result.
            if (backExit) {
                AppManager.finishAll()
            } else {
                setRefreshResult()
                finish()
            }
        }
        viewDataBinding.phoneLoginButton.setOnClickListener(this)
        viewDataBinding.wechatLoginButton.setOnClickListener(this)
        viewDataBinding.touristLoginButton.setOnClickListener(this)

        // The inherited loginType only picks which prompt to show beside its button. Any type
        // other than SMS or WECHAT hides both prompts.
        when (loginType) {
            LoginType.SMS -> {
                viewDataBinding.phoneLoginPromptView.visibility = View.VISIBLE
                viewDataBinding.wechatLoginPromptView.visibility = View.GONE
            }
            LoginType.WECHAT -> {
                viewDataBinding.wechatLoginPromptView.visibility = View.VISIBLE
                viewDataBinding.phoneLoginPromptView.visibility = View.GONE
            }
            else -> {
                viewDataBinding.wechatLoginPromptView.visibility = View.GONE
                viewDataBinding.phoneLoginPromptView.visibility = View.GONE
            }
        }

        // The first listener opens the user agreement page and the second opens the privacy policy
        // page, each titled with its string resource.
        viewDataBinding.agreementText.addClickableSpan(
                object : ClickableTextView.OnClickableListener() {
                    override fun onClick(widget: View) {
                        DynamicLink.open(
                                getString(R.string.common_user_agreement),
                                "https://app.bookstore.example/bookshopwebsite/userAgreement.html"
                        )
                    }
                },
                object : ClickableTextView.OnClickableListener() {
                    override fun onClick(widget: View) {
                        DynamicLink.open(
                                getString(R.string.common_privacy_policy),
                                "https://app.bookstore.example/bookshopwebsite/privacyPolicy.html"
                        )
                    }
                })
        // 检查更新
        ThreadUtils.runOnUiThreadDelayed(
                { UpdateDialogManager(this, supportFragmentManager).showUpdateDialog(UpdateDialogManager.flashInfo) },
                700)
    }

    override fun onClick(v: View?) {
        if (v == null)
            return
        // Every button is blocked until the agreement box is checked. Until then only a prompt is
        // shown.
        if (!viewDataBinding.agreementButton.isChecked) {
            getString(R.string.user_please_read_agreement).toast()
            return
        }
        when (v.id) {
            R.id.phone_login_button -> enterActivity(PhoneSmsLoginActivity::class.java)
            R.id.wechat_login_button -> {
                // Records the chosen method in the shared loginType before authorization starts.
                loginType = LoginType.WECHAT
                wechatAuth()
            }
            R.id.tourist_login_button -> {
                loginType = LoginType.TOURIST
                touristLogin()
            }
        }
    }

    /**
     * 游客登陆
     */
    private fun touristLogin() {
        // launch takes the repository call, a success handler that receives its result, and a
        // failure handler that receives a message and a throwable.
        launch(
                { loginRepository.login(LoginType.TOURIST) },
                { loginSuccess(it, LoginType.TOURIST) },
                { msg, throwable -> loginFailed(msg, throwable) }
        )
    }

    /**
     * 微信授权
     */
    private fun wechatAuth() {
        val loginSDK = LoginSDK()
        loginSDK.loginWeChat(
                this,
                object : AuthListener {
                    override fun onComplete(userInfo: WeChatUserInfo?) {
                        // The result is rejected if it is null or if it carries neither an open id
                        // nor a union id, because the login request needs one of them.
                        if (userInfo == null || (userInfo.openID == null && userInfo.unionID == null)) {
                            "登录失败".toast()
                            return
                        }
                        wechatLogin(userInfo)
                    }

                    override fun onError(throwable: Throwable?) {
                        "登录失败".toast()
                    }

                })
    }

    /**
     * 微信登入
     */
    private fun wechatLogin(userInfo: WeChatUserInfo) {
        launch(
                {
                    loginRepository.login(
                            LoginType.WECHAT,
                            openId = userInfo.openID ?: userInfo.unionID
                    )
                },
                { loginSuccess(it, LoginType.WECHAT) },
                { msg, throwable -> loginFailed(msg, throwable) }
        )
    }

    private fun initViewPager() {
        // The guide pages are shown in this order.
        val data = listOf(R.mipmap.img_guide1, R.mipmap.img_guide2, R.mipmap.img_guide3)
        viewDataBinding.viewPager.adapter = GuidePageAdapter(data)
        viewDataBinding.indicatorView
                .setSliderWidth(
                        resources.getDimension(R.dimen.dp_6),
                        resources.getDimension(R.dimen.dp_14)
                )
                .setupWithViewPager(viewDataBinding.viewPager)
    }

    override fun getLayoutId(): Int = R.layout.user_activity_login_guide

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the screen matching applied in onCreate.
        ScreenAutoAdapter.cancelMatch(this)
    }
}
