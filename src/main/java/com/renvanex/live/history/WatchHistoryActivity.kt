/*
 * Shows the watch history as a paged list and lets the user clear it. The base page activity runs
 * paging through WatchHistoryViewModel. observe puts the first page into the adapter as a
 * replacement and adds each later page to the end. The right toolbar button opens a confirm dialog
 * that is built once and kept. Its confirm action asks the view model to clear the history, and
 * the view model then refreshes the list.
 */
package com.renvanex.live.history

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.base.view.BaseMVPPageActivity
import com.renvanex.live.R
import com.renvanex.live.databinding.ActivityWatchHistoryBinding
import com.renvanex.router.bean.LiveBean

@Route(path = "/live/history")
class WatchHistoryActivity : BaseMVPPageActivity<WatchHistoryActivity, ActivityWatchHistoryBinding, WatchHistoryViewModel>() {
    private lateinit var historyAdapter: WatchHistoryAdapter
    /**
     * Stays null until the right button is first tapped, and is reused after that.
     */
    private var clearHistoryDialog: BaseAlertDialog? = null
    override fun getLayoutId() = R.layout.activity_watch_history
    override fun onClickRightTextButton() {
        showClearHistoryDialog()
    }
    private fun showClearHistoryDialog() {
        if (clearHistoryDialog == null) {
            clearHistoryDialog = BaseAlertDialog.create(R.string.live_dialog_clear_history_title) { dialog ->
                viewModel.clearHistory()
                dialog.dismissAllowingStateLoss()
            }
        }
        clearHistoryDialog?.show(supportFragmentManager, "clear")
    }
    override fun initToolbar() {
        super.initToolbar()
        setTitle(R.string.live_watch_history_title)
        setRightTextButtonEnable(true)
        setRightButtonText(R.string.live_clear_history)
    }
    override fun initView() {
        historyAdapter = WatchHistoryAdapter(R.layout.live_item_watch_history_view)
        viewDataBinding.recyclerView.adapter = historyAdapter
        // Opens the live room for the tapped entry and passes both the bean and its room id. A
        // null room_id is sent as 0.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/live/room")
                .withParcelable("liveBean", historyAdapter.getItem(position))
                .withInt("roomID", historyAdapter.getItem(position).room_id ?: 0)
                .navigation(baseContext)
        }
    }
    override fun observe() {
        // The first page replaces the whole list. It is cast to MutableList because setNewInstance
        // takes a mutable list.
        viewModel.firstPageData.observe(this) { historyAdapter.setNewInstance(it as MutableList<LiveBean>?) }
        // Each later page is added after the rows already shown.
        viewModel.nextPageData.observe(this) { historyAdapter.addData(it) }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Dismissing with state loss allowed avoids an error if the state has already been saved.
        clearHistoryDialog?.dismissAllowingStateLoss()
    }
    override fun getViewModelKClass() = WatchHistoryViewModel::class
}
