/*
 * Fragment counterpart of BaseDataBindingActivity: it inflates a data-binding layout, logs
 * lifecycle steps and maps the IBaseView page states onto an optional LoadSir LoadService. The
 * lifecycle runs initParameters from onCreate, inflation from onCreateView and initView from
 * onViewCreated, so the binding already exists when initView runs. A single loading dialog is
 * created lazily and dismissed when the fragment is destroyed. Unlike in the activity, the show
 * methods have no dialog fallback: with no LoadService registered, they do nothing.
 */
package com.renvanex.base.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.renvanex.base.dialog.AndroidLoadingDialog
import com.renvanex.base.loadsir.EmptyCallback
import com.renvanex.base.loadsir.ErrorCallback
import com.renvanex.base.loadsir.LoadingCallback
import com.renvanex.base.loadsir.ResponseConvertor
import com.renvanex.base.utils.log
import com.renvanex.network.ResponseData
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

abstract class BaseDataBindingFragment<V : ViewDataBinding> : Fragment(),
    IBaseView {

    protected val TAG: String = javaClass.simpleName

    protected var mLoadService: LoadService<Any>? = null

    lateinit var viewDataBinding: V
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("onCreate", TAG)
        // initParameters runs only when arguments were supplied, so overrides never receive a null
        // bundle.
        if (arguments != null) {
            initParameters(requireArguments())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        log("onCreateView", TAG)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        log("onViewCreated", TAG)
        // Runs after onCreateView has set viewDataBinding, so subclasses may read the binding
        // inside initView.
        initView()
    }

    override fun onPause() {
        super.onPause()
        log("onPause", TAG)
    }

    abstract fun getLayoutId(): Int

    protected open fun initParameters(arguments: Bundle) {
    }

    protected open fun initView() {}

    protected fun enterActivity(clazz: Class<out Activity>) {
        val intent = Intent(this@BaseDataBindingFragment.activity, clazz)
        startActivity(intent)
    }

    private var loadingDialog: AndroidLoadingDialog? = null

    override fun showLoadingDialog() {
        // The dialog is built once and then reused on every later call.
        if (loadingDialog == null) {
            loadingDialog =
                AndroidLoadingDialog().setOnTouchOutside(false)
        }
        // The dialog is shown in the child fragment manager, tagged with this class's simple name.
        loadingDialog?.showAllowingStateLoss(
            childFragmentManager, this.javaClass.simpleName
        )
    }

    override fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a dialog opened by showLoadingDialog from outliving the fragment;
        // if no dialog was ever created, nothing happens.
        dismissLoadingDialog()
    }

    /** 将视图交给[LoadService]管理 */
    fun registerLoadService(view: View, type: Int = -1) {
        // Only the first registration is kept. The registered view's retry action calls
        // requestData.
        if (mLoadService == null) {
            mLoadService = LoadSir.getDefault().register(view, { requestData() },
                ResponseConvertor(type)
            )
        }
    }

    /**
     * With no LoadService registered, this call does nothing.
     */
    override fun showWithConvertor(responseData: ResponseData<*>?) {
        mLoadService?.showWithConvertor(responseData)
    }

    override fun showContent() {
        mLoadService?.showSuccess()
    }

    override fun showLoading() {
        mLoadService?.showCallback(LoadingCallback::class.java)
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
