/*
 * Shows one user's dynamic feed of reading comments as a vertical list with dividers, opened by
 * the router at "/reading/dynamic". The view model's first-page data replaces the adapter's list,
 * and next-page data is appended to it. Tapping a row opens the detail page for that comment.
 */
package com.renvanex.readingdaily.dynamic

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.log
import com.renvanex.base.view.BasePageFragment
import com.renvanex.readingdaily.R
import com.renvanex.readingdaily.databinding.ReadingFragmentReadingDynamicBinding

@Route(path = "/reading/dynamic")
class ReadingDynamicFragment :
    BasePageFragment<ReadingDynamicFragment, ReadingFragmentReadingDynamicBinding, ReadingDynamicViewModel>() {

    private lateinit var dynamicAdapter: ReadingDynamicAdapter

    override fun getLayoutId() = R.layout.reading_fragment_reading_dynamic

    @Autowired
    @JvmField
    var userId: Int = 0

    override fun initParameters(arguments: Bundle) {
        // Fills userId from the arguments through the generated injector; until this runs, userId
        // stays 0.
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        log("initView")
        val recyclerView = viewDataBinding.recyclerView

        dynamicAdapter = ReadingDynamicAdapter()
        recyclerView.adapter = dynamicAdapter
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )

        // Only clicks on a row's reading_layout reach the listener below. It sends that comment's
        // record_daily_id as readingId, or 0 when the id is null.
        dynamicAdapter.addChildClickViewIds(R.id.reading_layout)
        dynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            ARouter.getInstance().build("/reading/detail")
                .withInt("readingId", dynamicAdapter.getItem(position).record_daily_id ?: 0).navigation()
        }
    }

    override fun observe() {
        viewModel.firstPageData.observe(this) {
            dynamicAdapter.setList(it)
        }

        // Later pages are appended, so the list grows in the order the pages arrive.
        viewModel.nextPageData.observe(this) {
            dynamicAdapter.addData(it)
        }
    }

    override fun getViewModelKClass() = ReadingDynamicViewModel::class
}
