/*
 * Shows user search results in a list backed by UserAdapter. doSearch goes through onRefresh, and
 * the view model's firstPageData replaces the adapter's items while nextPageData appends to them,
 * so paging reaches the list through two LiveData streams.
 */
package com.renvanex.user.search

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.common.search.CommonSearchResultFragment
import com.renvanex.user.R
import com.renvanex.user.UserAdapter
import com.renvanex.user.databinding.UserFragmentSerachResultBinding

@Route(path = "/user/search")
class SearchUserResultFragment : CommonSearchResultFragment<SearchUserResultFragment, UserFragmentSerachResultBinding, SearchUserResultViewModel>() {
    override fun getLayoutId()= R.layout.user_fragment_serach_result
    override fun getViewModelKClass() = SearchUserResultViewModel::class

    override fun doSearch() {
        onRefresh()
    }

    /**
     * Lateinit, so an observer that fires before initView assigns it would throw.
     */
    lateinit var userAdapter: UserAdapter
    override fun initView() {
        super.initView()

        viewDataBinding.recyclerView.apply {
            // lifecycleScope ties the adapter's coroutines to this fragment's lifecycle.
            userAdapter= UserAdapter(lifecycleScope)
            adapter=userAdapter
        //支持分割线
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

    }
    override fun observe() {
     viewModel.run {
         firstPageData.observe(this@SearchUserResultFragment) {
             // Replacing the items drops results from an earlier keyword.
             userAdapter.setList(it)
         }
         nextPageData.observe(this@SearchUserResultFragment){
             userAdapter.addData(it)
         }
     }
    }


}
