/*
 * MVP view contract for content, loading, failure and empty states, plus loading-dialog hooks that
 * do nothing by default.
 */
package com.renvanex.base.view

import com.renvanex.network.ResponseData

/**
 * 基于MVP架构模式的View层基类接口
 */
interface IBaseView {
    fun showContent()
    fun showLoading()
    fun showWithConvertor(responseData: ResponseData<*>?)
    fun showFailure(message: String?)
    fun showEmpty()
    fun showLoadingDialog() {}
    fun dismissLoadingDialog() {}
}
