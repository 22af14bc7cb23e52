/*
 * Shows live search results in a recycler list. initView builds the adapter with the routed
 * background colour and attaches it, and observe replaces the list with first-page data and
 * appends next-page data. liveAdapter is lateinit, so no page may be delivered before initView
 * assigns it. A new search goes through onRefresh.
 */
package com.renvanex.live.search

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.base.utils.DisplayUtil
import com.renvanex.common.search.CommonSearchResultFragment
import com.renvanex.common.view.CommonItemDecoration
import com.renvanex.live.R
import com.renvanex.live.databinding.LiveFragmentSearchResultBinding
import com.renvanex.live.home.SmallLiveAdapter
import kotlin.reflect.KClass

@Route(path = "/live/search")
class SearchLiveResultFragment : CommonSearchResultFragment<SearchLiveResultFragment,LiveFragmentSearchResultBinding,SearchLiveResultViewModel>() {

    override fun getViewModelKClass(): KClass<SearchLiveResultViewModel> {
        return SearchLiveResultViewModel::class
    }


    lateinit var liveAdapter:SmallLiveAdapter

    /**
     * Taken from the route arguments under this key and stays white when the key is absent. It
     * must be set before initView, because the adapter reads it only once, when it is built.
     */
    @JvmField
    @Autowired(name = "itemBackgroundColor")
    var itemBackgroundColor:Int = Color.WHITE

    override fun getLayoutId(): Int {
        return R.layout.live_fragment_search_result
    }

    override fun observe() {
        viewModel.firstPageData.observe(this){
            liveAdapter.setList(it)
        }
        viewModel.nextPageData.observe(this){
            liveAdapter.addData(it)
        }
    }

    override fun initView() {
        super.initView()
        viewDataBinding.recyclerView.run {
            liveAdapter = SmallLiveAdapter(lifecycleScope,itemBackgroundColor = itemBackgroundColor)
            adapter = liveAdapter
            addItemDecoration(CommonItemDecoration(DisplayUtil.getDimen(context, R.dimen.dp_8)))
        }
    }

    override fun doSearch() {
        onRefresh()
    }

}
