/*
 * Shows a paged list of give-like notifications. The activity inflates its layout, builds a
 * CompositeNotificationAdapter with the item type held in type and feeds it page data from
 * GiveLikeListViewModel. A first-page result replaces the adapter's rows and each later page is
 * appended. When the screen is destroyed it posts 0 on the "read_message" bus channel.
 */
package com.renvanex.user.my.message.givelike

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.view.BaseMVPPageActivity
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivityGiveLikeListBinding
import com.renvanex.user.my.message.CompositeNotificationAdapter
import kotlin.reflect.KClass

class GiveLikeListActivity : BaseMVPPageActivity<GiveLikeListActivity, UserActivityGiveLikeListBinding, GiveLikeListViewModel>() {

    /**
     * Set only in initRecyclerView, but the observers write to it, so it must exist before data
     * arrives or the lateinit read throws.
     */
    private lateinit var compositeNotificationAdapter: CompositeNotificationAdapter
    /**
     * Read once, when the adapter is constructed, so changing it afterwards has no effect on the
     * list.
     */
    private var type: Int = CompositeNotificationAdapter.ITEM_TYPE_GIVE_LIKE

    override fun initToolbar() {
        super.initToolbar()
        setTitle("点赞")
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_give_like_list
    }

    override fun initView() {

        initRecyclerView()
    }

    private fun initRecyclerView() {
        val recyclerView = getViewDataBinding().recyclerView
        compositeNotificationAdapter = CompositeNotificationAdapter(type)
        recyclerView.adapter = compositeNotificationAdapter
        recyclerView.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL))
    }

    override fun observe() {
        getViewModel().firstPageData.observe(this) {
            // setList replaces the whole list, while addData below appends the next page's rows.
            compositeNotificationAdapter.setList(it)
        }
        getViewModel().nextPageData.observe(this) {
            compositeNotificationAdapter.addData(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy; CollectListActivity posts 2 on this same channel.
        LiveDataBus.with("read_message").postValue(0)
    }

    override fun getViewModelKClass(): KClass<GiveLikeListViewModel> {
        return GiveLikeListViewModel::class
    }
}
