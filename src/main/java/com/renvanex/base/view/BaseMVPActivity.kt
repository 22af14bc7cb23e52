/*
 * Deprecated activity base that pairs one activity with one view model. onCreate obtains the view
 * model and attaches the activity as its UI, then runs initData and then observe, so both can use
 * viewModel. The view model is detached when the activity leaves the window or is destroyed,
 * whichever happens first; an isUiAttach check keeps detachUi from running twice.
 */
package com.renvanex.base.view

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.renvanex.base.viewmodel.BaseMVPViewModel

import kotlin.reflect.KClass

/**
 * activity 和 viewModel 一对一
 */
@Deprecated("直接使用@BaseDataBindingActivity")
abstract class BaseMVPActivity<A : IBaseView, V : ViewDataBinding, VM : BaseMVPViewModel<in A, *>> :
    BaseDataBindingActivity<V>() {

    lateinit var viewModel: VM
        protected set

    /** The view model, for callers that read it in the accessor form; the same as viewModel. */
    @JvmName("attachedViewModel")
    fun getViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        initData()
        observe()
    }

    /** [LoadService.showCallback] -> 重试 */
    override fun requestData() {
        // A retry from a LoadSir callback reloads through the view model.
        viewModel.loadData()
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun initViewModel() {
        viewModel = ViewModelProvider(this).get(getViewModelKClass().java)
        // The unchecked cast assumes that the subclass implements A.
        viewModel.attachUi(this as A)
    }

    /**
     * 判断是否已经attach的依据 -> isUiAttach
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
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

    /** 子类提供的ViewModel类型 */
    protected abstract fun getViewModelKClass(): KClass<VM>

    protected open fun initData() {}

    protected abstract fun observe()
}
