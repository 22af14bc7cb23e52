/*
 * Drives a search screen with a hot-word flow and a search-history flow, and both lead to search.
 * A hot word opens its link when it has one; otherwise its word is searched. A history chip first
 * fills the search box. search rejects empty input, opens the result route with the keyword and
 * has the view model save it. observe redraws the history and passes hot words on from the view
 * model's live data.
 */
package com.renvanex.home.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.ToastUtil
import com.renvanex.common.search.CommonSearchActivity
import com.renvanex.common.view.flow.CheckableFlowLayout
import com.renvanex.common.view.flow.FlowAdapter
import com.renvanex.home.R
import com.renvanex.home.bean.HotWord
import com.renvanex.home.databinding.HomeActivitySearchBinding
import com.renvanex.router.link.DynamicLink
import kotlin.reflect.KClass

@Route(path = "/search/search")
class SearchActivity: CommonSearchActivity<SearchActivity, HomeActivitySearchBinding, SearchViewModel>() {
    /**
     * Set by initHotWordFlowLayout during initView; the hot-word observer and the selection
     * listener both read it.
     */
    private lateinit var flowAdapter: FlowAdapter<HotWord>
    override fun getLayoutId(): Int {
        return R.layout.home_activity_search
    }

    override fun initView() {
        super.initView()
        viewDataBinding.deleteHistoryButton.setOnClickListener{
            viewModel.deleteAllSearchRecord()
        }
        initHotWordFlowLayout()
    }

    private fun initHotWordFlowLayout() {
        flowAdapter = object : FlowAdapter<HotWord>(){
            override fun onBind(view: View, position: Int) {
                (view as TextView).text = getItem(position).word
            }
            override fun getLayoutId(): Int {
                return R.layout.home_item_search_flow_view
            }
        }
        viewDataBinding.topSearchFlow.setAdapter(flowAdapter)
        viewDataBinding.topSearchFlow.setOnItemSelectedListener(object : CheckableFlowLayout.OnItemSelectedListener{
            override fun onItemSelected(view: View, position: Int) {
                val data = flowAdapter.getItem(position)
                val urlLink = data.url_link
                // A non-empty link takes priority over searching the word, and an empty string
                // counts the same as null.
                if (!urlLink.isNullOrEmpty()){
                    DynamicLink(urlLink).action()
                }else{
                    search(data.word)
                }
            }
        })
    }

    override fun observe() {
        viewModel.searchRecordLiveData.observe(this){result->
            viewDataBinding.historySearchFlow.removeAllViews()
            result?.forEach { createFlowItemView(it.keyword, viewDataBinding.historySearchFlow) }
        }

        viewModel.hotWordLiveData.observe(this){
           // An empty list hides the hot-word title and leaves the adapter untouched, while null
           // or a non-empty list goes to setData.
           if (it == null || it.isNotEmpty()){
               flowAdapter.setData(it)
           }else{
               viewDataBinding.titleTopSearchView.isVisible = false
           }
        }
    }

    override fun getViewModelKClass(): KClass<SearchViewModel> {
        return SearchViewModel::class
    }

    private fun createFlowItemView(keyword:String, parent: ViewGroup): View {
         // Inflated with attachToRoot false so the chip can be set up before the also block adds
         // it to parent exactly once.
         return (layoutInflater.inflate(R.layout.home_item_search_flow_view, parent, false) as TextView).apply {
            setOnClickListener {
                searchBarBinding.searchEditText.setText(keyword)
                search(keyword)
            }
            text = keyword
        }.also {
             parent.addView(it)
        }
    }

    override fun search(keyword: String?) {
        if (keyword.isNullOrEmpty()){
            ToastUtil.show("搜索内容不能为空")
            return
        }
        ARouter.getInstance().build("/search/result")
            .withString("keyword", keyword).navigation(this)
        viewModel.saveSearchRecord(keyword)
    }
}
