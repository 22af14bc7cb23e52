/*
 * ViewModel base that keeps its page view behind a weak reference and runs repository flows in
 * viewModelScope, turning each response into view state changes plus success or failure callbacks.
 * attachUi must come first: it stores the reference, then calls initRepository and loadData.
 * getPageView, isUiAttach and detachUi read the lateinit reference and throw before it is set.
 * detachUi cancels running work and clears the reference, so getPageView then returns null.
 */
package com.renvanex.base.viewmodel

import android.os.Looper
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvanex.base.repository.BaseRepository
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.IBaseView
import com.renvanex.network.ResponseData
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 使用协程实现的aac viewModel 基类 ，支持 MVP 模式中的ui assign 和detach
 */
@Deprecated("viewModel不应持有view对象")
abstract class BaseMVPViewModel<V : IBaseView, M : BaseRepository> : ViewModel(),
    IBaseViewModel<V> {

    /**
     * Weak so the retained ViewModel does not keep a finished view reachable; get() yields null
     * once the view is collected or cleared.
     */
    protected lateinit var mUiRef: Reference<V>
    lateinit var repository: M

    /**
     * Renamed on the JVM because the repository property's own setter already has this signature;
     * the getter below is renamed for the same reason.
     */
    @JvmName("assignRepository")
    fun setRepository(repository: M) {
        this.repository = repository
    }

    @JvmName("assignedRepository")
    fun getRepository(): M = repository

    /** The attached view, as subclasses read it; the same as getPageView(). */
    val pageView: V?
        @JvmName("attachedPageView") get() = getPageView()

    /**
     * use simpleName as default tag
     */
    protected val TAG = this::class.java.simpleName

    fun isWorkInMainThread(method: String) {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            Log.i(TAG, "$method 工作在主线程")
        } else {
            Log.i(TAG, "$method 工作在子线程")
        }
    }

    //封装 请求 load data 如 initData loadMoreData
    open fun <T> launch(
        loadData: suspend () -> Flow<ResponseData<T>>,
        onLoadSuccess: (T) -> Unit = {},
        onLoadFailed: ((msg: String, throwable: Throwable?) -> Unit)? = { msg, _ ->
            if (msg != "Failed" && msg != "网络异常")
                ToastUtil.show(msg)
        },
        loadingStyle: LoadingStyle = LoadingStyle.STYLE_NONE,
        autoSwitchUIEnable: Boolean = false
    ) {

        viewModelScope.launch {
            try {
                // Called inside the try, so an exception thrown while building the flow is handled
                // like one thrown during collection.
                val flowData = loadData()
                flowData.flowOn(Dispatchers.Main)
                    .onStart {
                        showLoading(loadingStyle)
                    }
                    .collect { data ->
                        when {
                            // Example: STYLE_DIALOG with autoSwitchUIEnable false takes the second
                            // branch and only dismisses the dialog; with autoSwitchUIEnable true
                            // the first branch shows the converted response, and the check below
                            // dismisses the dialog.
                            autoSwitchUIEnable || loadingStyle == LoadingStyle.STYLE_VIEW -> getPageView()?.showWithConvertor(
                                data
                            )

                            loadingStyle == LoadingStyle.STYLE_DIALOG -> getPageView()?.dismissLoadingDialog()
                        }
                        if (autoSwitchUIEnable && loadingStyle == LoadingStyle.STYLE_DIALOG) {
                            getPageView()?.dismissLoadingDialog()
                        }
                        // Each emitted response is handled on its own, so a flow that emits
                        // several can call these callbacks several times.
                        if (data.isSuccess()) {
                            onLoadSuccess(data.data as T)
                        } else {
                            onLoadFailed?.invoke(data.message ?: "", data.throwable)
                        }
                    }
            } catch (e: Exception) {
                // Catching Exception also catches the CancellationException raised by detachUi; by
                // then the reference is cleared, so only onLoadFailed still runs.
                Log.e("launch", "Exception: $e")
                // The loading view or dialog ends here too, as for a failed response.
                if (autoSwitchUIEnable || loadingStyle == LoadingStyle.STYLE_VIEW)
                    getPageView()?.showWithConvertor(ResponseData<T>().apply { handleException(e) })
                if (loadingStyle == LoadingStyle.STYLE_DIALOG) getPageView()?.dismissLoadingDialog()
                // The default onLoadFailed skips this fixed message, so exceptions show no toast
                // unless a caller supplies its own handler.
                onLoadFailed?.invoke("网络异常", e)
            }
        }

    }

    /**
     * loading Style 不同类型
     */
    enum class LoadingStyle { STYLE_NONE, STYLE_VIEW, STYLE_DIALOG }

    /**
     * loading Style sub function
     */
    fun showLoading(style: LoadingStyle) {
        when (style) {
            LoadingStyle.STYLE_NONE -> {}
            LoadingStyle.STYLE_VIEW -> getPageView()?.showLoading()
            LoadingStyle.STYLE_DIALOG -> getPageView()?.showLoadingDialog()
        }
    }


    /**
     * Attach ui
     * @param view IBaseView
     */
    override fun attachUi(view: V) {
        // Set before initRepository and loadData so requests started there can already reach the
        // view.
        mUiRef = WeakReference(view)
        initRepository()
        loadData()
    }

    /**
     * init Repository
     */
    abstract fun initRepository()

    /**
     * load main data
     */
    open fun loadData() {}

    /**
     * load more data
     */
    open fun loadMoreData() {}

    /**
     * get Page View
     * @return V?
     */
    override fun getPageView(): V? {
        return mUiRef.get()
    }

    /**
     * is Ui Attach
     * @return Boolean
     */
    override fun isUiAttach(): Boolean {
        return mUiRef.get() != null
    }

    /**
     * Detach ui
     */
    override fun detachUi() {
        // cancelChildren stops running requests but leaves viewModelScope usable, so a later
        // attachUi can launch again.
        viewModelScope.coroutineContext.cancelChildren()
        mUiRef.clear()
    }

}
