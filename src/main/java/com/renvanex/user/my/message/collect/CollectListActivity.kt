/*
 * Shows a paged list of collect notifications. The activity inflates its layout, builds a
 * CompositeNotificationAdapter in collect mode and feeds it page data from CollectListViewModel. A
 * first-page result replaces the adapter's rows and each later page is appended. When the screen
 * is destroyed it posts 2 on the "read_message" bus channel.
 */
package com.renvanex.user.my.message.collect

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.view.BaseMVPPageActivity
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivityLoveListBinding
import com.renvanex.user.my.message.CompositeNotificationAdapter
import kotlin.reflect.KClass

class CollectListActivity :
    BaseMVPPageActivity<CollectListActivity, UserActivityLoveListBinding, CollectListViewModel>() {

    /**
     * Set only in initRecyclerView, but both observers in observe write to it, so it must be built
     * before any page arrives or reading the lateinit property throws.
     */
    private lateinit var compositeNotificationAdapter: CompositeNotificationAdapter

    override fun initToolbar() {
        super.initToolbar()
        setTitle("收藏")
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_love_list
    }

    override fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val recyclerView = getViewDataBinding().recyclerView
        compositeNotificationAdapter = CompositeNotificationAdapter(CompositeNotificationAdapter.ITEM_TYPE_COLLECT)
        recyclerView.adapter = compositeNotificationAdapter
        recyclerView.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL))
    }

    override fun observe() {
        // setList swaps out the whole list, so reloading the first page does not stack new rows on
        // old ones.
        getViewModel().firstPageData.observe(this) {
            compositeNotificationAdapter.setList(it)
        }
        getViewModel().nextPageData.observe(this) {
            compositeNotificationAdapter.addData(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy; GiveLikeListActivity posts 0 on this same channel.
        LiveDataBus.with("read_message").postValue(2)
    }

    override fun getViewModelKClass(): KClass<CollectListViewModel> {
        return CollectListViewModel::class
    }
}
