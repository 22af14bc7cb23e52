/*
 * Deprecated MVP fragment that adds a view model to BaseDataBindingFragment. onViewCreated obtains
 * the view model, attaches this fragment as its UI, binds it to the layout variable and then calls
 * observe. onDetach and onDestroy detach it again; each checks isUiAttach, so detachUi runs at
 * most once.
 */
package com.renvanex.base.view

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.renvanex.base.viewmodel.BaseMVPViewModel

import kotlin.reflect.KClass

@Deprecated("直接使用@BaseDataBindingFragment")
abstract class BaseFragment<F : IBaseView, V : ViewDataBinding, VM : BaseMVPViewModel<in F, *>> :
    BaseDataBindingFragment<V>() {

    protected lateinit var viewModel: VM

    /** [viewDataBinding]可安全使用 */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, which has already called initView, so viewModel is
        // not yet set inside initView.
        viewModel = ViewModelProvider(this).get(getViewModelKClass().java)
        viewModel.attachUi(this as F)
        // When getBindingVariable keeps its default of zero, both setVariable and
        // executePendingBindings are skipped.
        if (getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), viewModel)
            viewDataBinding.executePendingBindings()
        }
        observe()
    }

    /** [LoadService.showCallback] -> 重试 */
    override fun requestData() {
        viewModel.loadData()
    }

    override fun onDetach() {
        super.onDetach()
        if (viewModel.isUiAttach()) {
            viewModel.detachUi()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (viewModel.isUiAttach()) {
            viewModel.detachUi()
        }
    }

    protected open fun getBindingVariable(): Int {
        return 0
    }

    protected abstract fun getViewModelKClass(): KClass<VM>

    protected open fun observe() {}

}
