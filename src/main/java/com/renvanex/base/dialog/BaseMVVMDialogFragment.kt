/*
 * Adds a view model to the data-binding bottom sheet. Once the view exists, the sheet gets a
 * fragment-scoped view model of the class the subclass returns and attaches itself as its UI. Both
 * onDetach and onDestroy detach it, but only while it is still attached. The IBaseView display
 * callbacks are empty defaults that subclasses may override.
 */
package com.renvanex.base.dialog

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.renvanex.base.view.IBaseView
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.network.ResponseData

import kotlin.reflect.KClass

abstract class BaseMVVMDialogFragment<F : IBaseView, V : ViewDataBinding, VM : BaseMVPViewModel<in F, *>> :
    BaseBottomDialogFragment<V>(), IBaseView {

    protected lateinit var viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(getViewModelKClass().java)
        // The cast assumes the concrete subclass implements F.
        viewModel.attachUi(this as F)
    }

    override fun onDetach() {
        super.onDetach()
        // Detaching is guarded because both onDetach and onDestroy try it, and whichever runs
        // second finds the UI already detached.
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

    protected abstract fun getViewModelKClass(): KClass<VM>

    override fun showLoading() {}
    override fun showEmpty() {}
    override fun showWithConvertor(responseData: ResponseData<*>?) {}
    override fun showContent() {}
    override fun showFailure(message: String?) {}
}
