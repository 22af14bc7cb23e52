/*
 * Shows the user's collected daily readings as a paged list, opens the detail page when a row is
 * tapped, and removes a row when another screen reports that it was uncollected. The view model's
 * first-page data replaces the whole list, and next-page data is appended to it. Events on the
 * "daily" bus channel are cast to ReadingDaily. The adapter is lateinit, so initView must set it
 * before any observer delivers data.
 */
package com.renvanex.readingdaily.collect

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.view.BasePageFragment
import com.renvanex.readingdaily.R
import com.renvanex.readingdaily.bean.ReadingDaily
import com.renvanex.readingdaily.databinding.ReadingFragmentCollectBinding
import kotlin.reflect.KClass

@Route(path = "/reading/like")
class ReadingCollectFragment :
    BasePageFragment<ReadingCollectFragment, ReadingFragmentCollectBinding, ReadingCollectViewModel>() {

    private lateinit var collectionAdapter: ReadingCollectionAdapter

    override fun getLayoutId(): Int = R.layout.reading_fragment_collect

    override fun initView() {
        collectionAdapter = ReadingCollectionAdapter()
        viewDataBinding.recyclerView.adapter = collectionAdapter
        // The position is resolved against the adapter's current list, so the item passed on is
        // whatever occupies that row at the time of the tap.
        collectionAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/reading/detail")
                .withParcelable("readingDaily", collectionAdapter.getItem(position))
                .navigation()
        }
    }

    override fun observe() {
        viewModel.firstPageData.observe(this) {
            collectionAdapter.setList(it)
        }
        viewModel.nextPageData.observe(this) {
            collectionAdapter.addData(it)
        }
        LiveDataBus.with("daily").observe(this) {
            val data = it as ReadingDaily
            // Comparing with false means a null flag is not treated as uncollected.
            if (data.daily_is_collect == false) {
                //取消收藏了
                val index = collectionAdapter.getItemPosition(data)
                if (index >= 0)
                    collectionAdapter.removeAt(index)
            }
        }
    }

    override fun getViewModelKClass(): KClass<ReadingCollectViewModel> {
        return ReadingCollectViewModel::class
    }

}
