/*
 * Base activity for login screens that runs repository flows with a loading dialog and handles the
 * login result. The response flow is collected in lifecycleScope; the dialog is shown on start and
 * dismissed on completion, and each response goes to the success or failure callback. loginSuccess
 * saves the user through the routed user provider, opens the detail or main page, posts a "login"
 * event and closes earlier login screens. Subclasses must touch loginRepository only after
 * super.onCreate, since it is assigned there.
 */
package com.renvanex.user.login

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.log
import com.renvanex.base.utils.toast
import com.renvanex.base.view.BaseDataBindingActivity
import com.renvanex.network.ResponseData
import com.renvanex.router.bean.UserInfo
import com.renvanex.router.providers.LoginType
import com.renvanex.user.UserProvider
import com.renvanex.user.detail.DetailActivity
import com.renvanex.user.login.guide.LoginGuideActivity
import com.renvanex.user.login.sms.PhoneSmsLoginActivity
import com.renvanex.user.login.sms.VerifyCodeActivity
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class BaseLoginActivity<V : ViewDataBinding> : BaseDataBindingActivity<V>() {
    /**
     * Lateinit, so reading it before onCreate runs throws UninitializedPropertyAccessException.
     */
    lateinit var loginRepository: LoginRepository
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.loginRepository = LoginRepository()
    }

    /**
     * Returns the Job, which is cancelled with the activity's lifecycle; each item the flow emits
     * fires exactly one of the two callbacks.
     */
    fun <T> launch(
        loadData: suspend () -> Flow<ResponseData<T>>,
        onLoadSuccess: (T?) -> Unit,
        onLoadFailed: (String?, Throwable?) -> Unit
    ) = lifecycleScope.launch {
        loadData()
            .onStart {
                //展现loading
                showLoadingDialog()
            }.onCompletion {
                //关闭loading
                dismissLoadingDialog()
            }.flowOn(Dispatchers.Main)
            .collect {
                //收集最终结果
                val data = it.data
                // Success is decided by isSuccess alone, so onLoadSuccess can still receive null
                // data.
                if (it.isSuccess()) {
                    onLoadSuccess(data)
                } else {
                    onLoadFailed(it.message, it.throwable)
                }
            }
    }

    /**
     * 默认登录成功数据处理
     */
    protected fun loginSuccess(userInfo: UserInfo?, loginType: LoginType) {
        log(userInfo.toString(), TAG)
        if (userInfo != null) {
            userProvider.setLoginUserInfo(userInfo)
            // A null is_first counts as 0; for example, is_first = 1 on an SMS login opens
            // DetailActivity, while the same value on a TOURIST login goes to the main page.
            if ((userInfo.is_first ?: 0) > 0 && loginType != LoginType.TOURIST) {
                enterActivity(DetailActivity::class.java)
            } else {
                ARouter.getInstance().build("/main/main").navigation()
            }
            // Posted only when userInfo is non-null.
            LiveDataBus.with("login").postValue(true)

        }
        //关闭前面页面
        ActivityUtils.finishActivity(LoginGuideActivity::class.java)
        // These finish calls, including the guide screen's, run even when userInfo is null.
        ActivityUtils.finishActivity(VerifyCodeActivity::class.java)
        ActivityUtils.finishActivity(PhoneSmsLoginActivity::class.java)
    }

    /**
     * 默认登录失败数据处理
     */
    protected fun loginFailed(msg: String?, throwable: Throwable?) {
        // A null msg falls back to the default failure text.
        throwable?.printStackTrace()
        (msg?:"登录失败，请尝试其它登录方式").toast()
    }

    /**
     * Resolved through ARouter on every access; the cast throws if the route yields a different
     * type.
     */
    protected val userProvider
        get() = ARouter.getInstance().build("/provider/user").navigation() as UserProvider

    /**
     * Has no backing field and reads and writes through userProvider each time.
     */
    protected var loginType
        get() = userProvider.getLastLoginType()
        set(value) = userProvider.setLoginType(value)
}
