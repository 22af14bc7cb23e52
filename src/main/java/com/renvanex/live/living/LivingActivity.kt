/*
 * Shows a scrolling list of live items and takes page results pushed in by its view model: a
 * refresh replaces the adapter's contents and a load-more appends to them. Because the adapter is
 * lateinit, initView must run before onRefresh or onLoadMoreData, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.renvanex.live.living

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.base.utils.DisplayUtil
import com.renvanex.base.view.BaseMVPPageActivity
import com.renvanex.common.view.CommonItemDecoration
import com.renvanex.live.R
import com.renvanex.live.databinding.LiveActivityLivingBinding
import com.renvanex.live.home.SmallLiveAdapter
import com.renvanex.router.bean.LiveBean
import kotlin.reflect.KClass

class LivingActivity : BaseMVPPageActivity<LivingActivity, LiveActivityLivingBinding, LivingViewModel>() {

    private lateinit var livingAdapter: SmallLiveAdapter

    override fun initToolbar() {
        super.initToolbar()
        setTitle(R.string.live_title_living)
    }

    override fun initView() {
        val recyclerView = getViewDataBinding().recyclerView
        livingAdapter = SmallLiveAdapter(lifecycleScope)
        recyclerView.adapter = livingAdapter

        // The 12dp dimension resource is read in the recycler view's context and passed to
        // CommonItemDecoration.
        val margin = DisplayUtil.getDimen(recyclerView.context, R.dimen.dp_12)
        recyclerView.addItemDecoration(CommonItemDecoration(margin))
    }

    override fun getLayoutId(): Int = R.layout.live_activity_living

    override fun getViewModelKClass(): KClass<LivingViewModel> = LivingViewModel::class

    override fun observe() {
    }

    fun onRefresh(data: MutableList<LiveBean>?) {
        livingAdapter.setNewInstance(data)
    }

    fun onLoadMoreData(data: List<LiveBean>?) {
        // A null page appends nothing and leaves the current list unchanged.
        data?.let {
            livingAdapter.addData(it)
        }
    }
}
