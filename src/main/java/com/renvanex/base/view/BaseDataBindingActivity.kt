/*
 * Gives activities a data-binding layout and LoadSir-managed page states. initContainerView
 * inflates the layout into the container that BaseActivity supplies. The IBaseView show methods
 * then switch the registered LoadService between loading, empty, error and content. Until
 * registerLoadService has been called, most show methods do nothing. The exceptions are
 * showLoading and showWithConvertor, which fall back to showing and dismissing the activity's
 * loading dialog.
 */
package com.renvanex.base.view

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.renvanex.base.loadsir.EmptyCallback
import com.renvanex.base.loadsir.ErrorCallback
import com.renvanex.base.loadsir.LoadingCallback
import com.renvanex.base.loadsir.ResponseConvertor
import com.renvanex.base.utils.getStatusBarHeight
import com.renvanex.network.ResponseData
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

abstract class BaseDataBindingActivity<V : ViewDataBinding> : BaseActivity(),
    IBaseView {

    /**
     * Set by initContainerView; because it is lateinit, reading it before then throws.
     */
    lateinit var viewDataBinding: V
        protected set

    /** The binding, for callers that read it in the accessor form; the same as viewDataBinding. */
    @JvmName("boundViewDataBinding")
    fun getViewDataBinding(): V = viewDataBinding

    /** [BaseActivity.getContainer]渲染布局 */
    override fun initContainerView() {
        // Passing true attaches the inflated root to the container, so no separate addView is
        // needed.
        viewDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, true)
        contentRootView = viewDataBinding.root
        // The default of zero skips setVariable; any id above zero is bound to null.
        if (getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), null)
        }
        viewDataBinding.executePendingBindings()
        // 动态修改padding
        if (isMaterialSystemUI()) {
            // Only the bottom padding grows, by the status bar height; the other sides keep their
            // inflated values.
            contentRootView.setPadding(
                contentRootView.paddingLeft,
                contentRootView.paddingTop,
                contentRootView.paddingRight,
                contentRootView.paddingBottom + getStatusBarHeight(this@BaseDataBindingActivity)
            )
        }
    }

    protected open fun getBindingVariable(): Int {
        return 0
    }


    private var mLoadService: LoadService<Any>? = null

    /** 将视图交给[LoadService]管理 */
    fun registerLoadService(view: View, type: Int = -1) {
        // Only the first registration is kept; later calls are ignored, even with another view or
        // type. The retry action calls requestData.
        if (mLoadService == null) {
            mLoadService = LoadSir.getDefault().register(view, { requestData() },
                ResponseConvertor(type)
            )
        }
    }

    /**
     * Without a LoadService this only dismisses the loading dialog, closing the one that
     * showLoading opened.
     */
    override fun showWithConvertor(responseData: ResponseData<*>?) {
        mLoadService?.showWithConvertor(responseData)
        // 如果没有注册 LoadLayout -> 使用默认加载弹窗
        if (mLoadService == null) {
            dismissLoadingDialog()
        }
    }

    /**
     * The qualified super picks BaseActivity's implementation from among the supertypes that
     * supply one.
     */
    override fun showLoadingDialog() = super<BaseActivity>.showLoadingDialog()

    override fun dismissLoadingDialog() = super<BaseActivity>.dismissLoadingDialog()

    override fun showContent() {
        mLoadService?.showSuccess()
    }

    override fun showLoading() {
        mLoadService?.showCallback(LoadingCallback::class.java)
        // 如果没有注册 LoadLayout -> 使用默认加载弹窗
        if (mLoadService == null) {
            showLoadingDialog()
        }
    }

    override fun showEmpty() {
        mLoadService?.showCallback(EmptyCallback::class.java)
    }

    override fun showFailure(message: String?) {
        mLoadService?.showCallback(ErrorCallback::class.java)
    }

    /** 重新请求数据 */
    open fun requestData() {
    }

}
