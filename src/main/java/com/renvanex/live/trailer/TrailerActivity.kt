/*
 * Shows a paged list of live items in a RecyclerView, under a title taken from a string resource.
 * TrailerViewModel delivers each loaded page: onRefresh replaces the adapter's contents and
 * onLoadMoreData appends to them. Both use the adapter that initData creates, so initData has to
 * run before any page arrives, or the lateinit access throws.
 */
package com.renvanex.live.trailer

import androidx.lifecycle.lifecycleScope
import com.renvanex.base.utils.DisplayUtil
import com.renvanex.base.view.BaseMVPPageActivity
import com.renvanex.common.view.CommonItemDecoration
import com.renvanex.live.R
import com.renvanex.live.databinding.LiveActivityTrailerBinding
import com.renvanex.live.home.SmallLiveAdapter
import com.renvanex.router.bean.LiveBean
import kotlin.reflect.KClass

class TrailerActivity : BaseMVPPageActivity<TrailerActivity, LiveActivityTrailerBinding, TrailerViewModel>() {
    private lateinit var trailerAdapter: SmallLiveAdapter
    override fun initView() {
        setTitle(R.string.live_title_trailer)
    }

    override fun observe() {
    }

    override fun initData() {
        val recyclerView = viewDataBinding.recyclerView
        // The adapter is given the activity's lifecycleScope, so that scope is tied to this
        // screen's lifecycle.
        trailerAdapter = SmallLiveAdapter(lifecycleScope)
        recyclerView.adapter = trailerAdapter
        // Adds spacing of the dp_12 dimension between items.
        recyclerView.addItemDecoration(
            CommonItemDecoration(
                DisplayUtil.getDimen(
                    recyclerView.getContext(),
                    R.dimen.dp_12
                )
            )
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.live_activity_trailer
    }

    fun onRefresh(data: MutableList<LiveBean>) {
        // Replaces the whole list with this page, which drops any pages loaded earlier.
        trailerAdapter.setNewInstance(data)
    }

    fun onLoadMoreData(data: List<LiveBean>?) {
        // A null page is ignored, and the list stays as it is.
        data?.let {
            trailerAdapter.addData(it)
        }
    }

    override fun getViewModelKClass(): KClass<TrailerViewModel> {
        return TrailerViewModel::class
    }


}
