/*
 * Shows search results for one keyword across three tabs (live, goods and user), each backed by a
 * fragment fetched through ARouter by route path. The keyword and starting tab come from intent
 * extras injected into the fields. initView fills the search box, builds the fragments and tabs,
 * and binds them to the view pager. A new search is passed to every fragment and then saved by the
 * view model.
 */
package com.renvanex.home.search.result

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.ToastUtil
import com.renvanex.common.search.CommonSearchActivity
import com.renvanex.common.search.CommonSearchResultFragment
import com.renvanex.common.view.initWithFragments
import com.renvanex.home.R
import com.renvanex.home.databinding.HomeActivitySearchResultBinding
import kotlin.reflect.KClass

@Route(path = "/search/result")
class SearchResultActivity :
    CommonSearchActivity<SearchResultActivity, HomeActivitySearchResultBinding, SearchResultViewModel>() {
    /**
     * Filled from the "keyword" extra, shown in the search box and passed to each fragment when it
     * is created.
     */
    @JvmField
    var keyword: String? = null

    /**
     * Index of the tab to open first, in tagList order, so 2 opens the user tab.
     */
    @JvmField
    var tab = 0

    /**
     * String resource ids used as both tab text and tag, in the same order as searchFragments.
     */
    private val tagList = arrayListOf(
        R.string.home_tab_live_text,
        R.string.home_tab_goods_text,
        R.string.home_tab_user_text
    )

    private lateinit var searchFragments: ArrayList<CommonSearchResultFragment<*, *, *>>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that keyword and tab are already set when the
        // base class setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        if (keyword.isNullOrEmpty().not()){
            searchBarBinding.searchEditText.setText(keyword)
        }

        searchFragments = arrayListOf(
            createFragment("/live/search") as CommonSearchResultFragment<*, *, *>,
            createFragment("/goods/search") as CommonSearchResultFragment<*, *, *>,
            createFragment("/user/search") as CommonSearchResultFragment<*, *, *>
        )

        tagList.forEach {
            viewDataBinding.tabLayout.addTab(
                viewDataBinding.tabLayout.newTab().setTag(it).setText(
                    contentRootView.context.getString(it)
                ).apply {
                    view.setBackgroundColor(
                        ContextCompat.getColor(
                            contentRootView.context,
                            android.R.color.transparent
                        )
                    )
                })
        }
        viewDataBinding.viewPager.initWithFragments(
            this,
            viewDataBinding.tabLayout,
            tagList,
            searchFragments,
            true
        )
        // 0 is already the first page, so only other values move the pager, without animation.
        if (tab != 0) {
            viewDataBinding.viewPager.setCurrentItem(tab, false)
        }
    }

    private fun createFragment(router: String): Fragment {
        // The fragment receives the current keyword as its "keyword" argument, and the result must
        // be a Fragment or the cast throws.
        return ARouter.getInstance().build(router).withString("keyword", keyword)
            .navigation() as Fragment
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_search_result
    }

    override fun search(keyword: String?) {
        // Null or empty input shows a toast and returns, so nothing is searched or saved.
        if (keyword.isNullOrEmpty()) {
            ToastUtil.show("搜索内容不能为空")
            return
        }

        // Relies on initView having filled searchFragments first.
        searchFragments.forEach {
            it.search(content = keyword)
        }

        viewModel.saveSearchKeyword(keyword)
    }

    override fun getViewModelKClass(): KClass<SearchResultViewModel> {
        return SearchResultViewModel::class
    }

    override fun observe() {

    }
}
