/*
 * Subclasses supply doSearch, and search is the entry point from outside. The keyword getter falls
 * back to the arguments until a keyword is stored, so a stored keyword always wins over the
 * argument.
 */
package com.renvanex.common.search

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.view.BasePageFragment
import com.renvanex.base.view.IBasePageView
import com.renvanex.base.viewmodel.BasePageViewModel

/**
 * 搜索结果页 (the live / goods / user tabs of the search result screen, and the live list of a
 * user's home page).
 *
 * [keyword] starts as the `keyword` argument and [userId] is the `userId` argument (0 when
 * absent); their view models read both. [search] stores a new keyword and, once the page is
 * shown, runs [doSearch]; a page created later loads with the stored keyword.
 */
@Suppress("DEPRECATION")
abstract class CommonSearchResultFragment<F : IBasePageView, V : ViewDataBinding,
        VM : BasePageViewModel<in F, *, *>> : BasePageFragment<F, V, VM>() {

    /**
     * Returns the stored keyword, or the argument while none is stored; setting null brings the
     * argument back.
     */
    var keyword: String? = null
        get() = field ?: arguments?.getString(KEY_KEYWORD)

    /**
     * Read from the arguments on every access; missing arguments or a missing key give 0.
     */
    val userId: Int
        get() = arguments?.getInt(KEY_USER_ID, 0) ?: 0

    /**
     * Fills the page's @Autowired fields from its arguments.
     */
    override fun initParameters(arguments: Bundle) {
        ARouter.getInstance().inject(this)
    }

    fun search(content: String) {
        keyword = content
        // view is null before onCreateView and after onDestroyView, so doSearch runs only while
        // the page's views exist.
        if (view != null) {
            doSearch()
        }
    }

    /**
     * Runs the search for [keyword], usually by refreshing the list.
     */
    protected abstract fun doSearch()

    companion object {
        const val KEY_KEYWORD = "keyword"
        const val KEY_USER_ID = "userId"
    }
}
