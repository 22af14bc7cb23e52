/*
 * Runs the "my messages" screen: a header of four counters that open the collect, reply, give-like
 * and fans list screens, plus a list of official notifications and a paged list of club
 * notifications. Input flows one way: the view model publishes LiveData, `observe` pushes it into
 * the header and the two adapters, and taps go back to the view model or open a routed
 * notification page. `initView` must run before `observe`, because it creates both adapters that
 * the observers write to. Two app-wide bus events tell the view model that a message or the fans
 * list has been read.
 */
package com.renvanex.user.my.message

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.view.BaseMVPPageActivity
import com.renvanex.user.R
import com.renvanex.user.bean.MessageNotification
import com.renvanex.user.databinding.UserActivityMyMessageBinding
import com.renvanex.user.fans.FansListActivity
import com.renvanex.user.my.message.collect.CollectListActivity
import com.renvanex.user.my.message.givelike.GiveLikeListActivity
import com.renvanex.user.my.message.reply.ReplyListActivity
import androidx.recyclerview.widget.DividerItemDecoration
import kotlin.reflect.KClass

/**
 * 我的消息
 */
@Route(path = "/message/my")
class MyMessageActivity :
    BaseMVPPageActivity<MyMessageActivity, UserActivityMyMessageBinding, MyMessageViewModel>() {

    /**
     * Set only in the two `init…RecyclerView` methods; reading either before `initView` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var officialCompositeAdapter: CompositeNotificationAdapter
    private lateinit var compositeNotificationAdapter: CompositeNotificationAdapter

    override fun getLayoutId(): Int {
        return R.layout.user_activity_my_message
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle("我的消息")
    }

    override fun initView() {
        // Pull-to-refresh and load-more only forward to the view model; new rows arrive through
        // `firstPageData` and `nextPageData`.
        viewDataBinding.smartRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        viewDataBinding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreData()
        }
        setRefreshLayout(viewDataBinding.smartRefreshLayout)
        initLoadService()

        viewDataBinding.topLayout.fansLayout.setOnClickListener {
            enterActivity(FansListActivity::class.java)
        }
        // The "like" entry opens the collect list and shows the "collect" count in
        // `setMessageDot`.
        viewDataBinding.topLayout.likeLayout.setOnClickListener {
            enterActivity(CollectListActivity::class.java)
        }
        viewDataBinding.topLayout.giveLikeLayout.setOnClickListener {
            enterActivity(GiveLikeListActivity::class.java)
        }
        viewDataBinding.topLayout.replyLayout.setOnClickListener {
            enterActivity(ReplyListActivity::class.java)
        }

        initOfficialMessageRecyclerView()

        initClubMessageRecyclerView()
    }

    private fun initOfficialMessageRecyclerView() {
        viewDataBinding.officialRecyclerView.run {
            officialCompositeAdapter = CompositeNotificationAdapter()
            adapter = officialCompositeAdapter
            // Only the content layout is registered, so other taps on an official row never reach
            // the listener.
            officialCompositeAdapter.addChildClickViewIds(R.id.item_content_layout)
            officialCompositeAdapter.setOnItemChildClickListener { _, _, position ->
                val item = officialCompositeAdapter.getItem(position) as MessageNotification
                // Clears the unread dot locally and redraws that row before navigating, so the dot
                // goes away without a refetch.
                item.msg_dot = 0
                officialCompositeAdapter.notifyItemChanged(position)
                ARouter.getInstance()
                    .build("/message/notification")
                    .withInt("officialId", item.official_id?:-1)
                    .withString("title", "官方通知")
                    .navigation()
            }
        }
    }

    private fun initClubMessageRecyclerView() {
        viewDataBinding.recyclerView.run {
            compositeNotificationAdapter = CompositeNotificationAdapter()
            adapter = compositeNotificationAdapter
            addItemDecoration(DividerItemDecoration(this@MyMessageActivity, DividerItemDecoration.VERTICAL))
            // The delete button only asks the view model to delete; the row stays in the list
            // until `deleteClubMessage` removes it.
            compositeNotificationAdapter.addChildClickViewIds(R.id.delete_button, R.id.item_content_layout)
            compositeNotificationAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as MessageNotification
                when (view.id) {
                    R.id.delete_button -> {
                        viewModel.deleteMessage(item)
                    }
                    R.id.item_content_layout -> {
                        item.msg_dot = 0
                        adapter.notifyItemChanged(position)
                        ARouter.getInstance()
                            .build("/message/notification")
                            .withInt("clubId", item.club_id?:-1)
                            .withString("title", item.title)
                            .navigation()
                    }
                }
            }
        }
    }

    override fun observe() {
        viewModel.messageDotLiveData.observe(this) {
            setMessageDot(it.messageDotMap)
            // Hidden only when the list is present and empty: a null list gives `null == true`,
            // which is false, so the view stays visible.
            viewDataBinding.officialRecyclerView.visibility = if (it.officialNotification?.isEmpty() == true) View.GONE else View.VISIBLE
            officialCompositeAdapter.setList(it.officialNotification)
        }

        // The first page replaces the club list and each later page is appended, so load-more
        // never clears earlier rows.
        viewModel.firstPageData.observe(this) {
            compositeNotificationAdapter.setList(it)
        }
        viewModel.nextPageData.observe(this) {
            compositeNotificationAdapter.addData(it)
        }

        // The bus carries an Int, which is passed unchanged to `setToRead`.
        LiveDataBus.with<Int>("read_message")
            .observe(this) {
                viewModel.setToRead(it)
            }
        LiveDataBus.with("read_fans")
            .observe(this) {
                // After fans are read, all counters are fetched again rather than one being
                // cleared locally.
                viewModel.requestMessageDot()
            }
    }


    private fun setMessageDot(messageDotMap: Map<String, Int>?) {
        // A null map or a missing key shows 0; for example {"reply": 3} gives reply 3 and 0 on the
        // other three counters.
        viewDataBinding.topLayout.likeView.setMessageNumber(messageDotMap?.get("collect")?:0)
        viewDataBinding.topLayout.replyView.setMessageNumber(messageDotMap?.get("reply")?:0)
        viewDataBinding.topLayout.giveLikeView.setMessageNumber(messageDotMap?.get("click")?:0)
        viewDataBinding.topLayout.fansView.setMessageNumber(messageDotMap?.get("fans")?:0)
    }

    fun deleteClubMessage(item: MessageNotification) {
        // Removes the row that holds this item object from the club adapter.
        compositeNotificationAdapter.remove(item)
    }

    /**
     * Left empty on purpose.
     */
    override fun initPageContainerView() {

    }

    override fun getViewModelKClass(): KClass<MyMessageViewModel> {
        return MyMessageViewModel::class
    }

}
