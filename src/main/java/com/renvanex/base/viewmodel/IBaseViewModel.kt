/*
 * Declares how a view is attached, detached and read back as nullable V.
 */
package com.renvanex.base.viewmodel

import com.renvanex.base.view.IBaseView

@Deprecated("viewModel不应持有view对象")
interface IBaseViewModel<V : IBaseView> {
    fun attachUi(view: V)

    fun detachUi()

    fun getPageView(): V?

    fun isUiAttach(): Boolean

}
