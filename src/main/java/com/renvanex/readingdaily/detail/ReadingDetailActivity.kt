/*
 * Shows one daily reading with a paged comment list, binding the reading from the view model into
 * the layout and, depending on its type, revealing a source link row or a single related live
 * card. Route injection runs before super.onCreate, so readingId and readingDaily already hold the
 * intent extras when the base onCreate runs. Comments arrive through three observed streams: the
 * first page replaces the list, later pages append, and a just-sent comment is inserted at the top
 * visible position. The stored "isShowTip" flag is written false on create and true on destroy.
 */
package com.renvanex.readingdaily.detail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.loadsir.ResponseConvertor
import com.renvanex.base.utils.SoftKeyboardUtil
import com.renvanex.base.view.BaseMVPPageActivity
import com.renvanex.common.view.web.ShowWebImageActivity
import com.renvanex.readingdaily.R
import com.renvanex.readingdaily.bean.ReadingDaily
import com.renvanex.readingdaily.bean.ReadingType
import com.renvanex.readingdaily.databinding.ReadingActivityDetailBinding
import com.renvanex.root.MMkvUtil
import com.renvanex.router.bean.LiveBean
import com.renvanex.router.link.DynamicLink
import com.renvanex.router.providers.ILiveProvider
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.reflect.KClass

@Route(path = "/reading/detail")
class ReadingDetailActivity :
    BaseMVPPageActivity<ReadingDetailActivity, ReadingActivityDetailBinding, ReadingDetailViewModel>() {

    companion object {
        var isShowTip = false
    }

    /**
     * Filled from the "readingId" extra by the autowired injector; stays 0 when the intent has no
     * such extra.
     */
    @JvmField
    var readingId: Int = 0

    /**
     * Filled from the "readingDaily" parcelable extra; null when the intent does not carry it.
     */
    @JvmField
    var readingDaily: ReadingDaily? = null

    private lateinit var commentAdapter: ReadingCommentAdapter
    private var commentDialog: CommentDialog? = null
    private var liveAdapter: BaseMultiItemQuickAdapter<LiveBean, BaseViewHolder>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        MMkvUtil.getInstance().put("isShowTip", false)
        // Must stay before super.onCreate so the injected fields are set before any base setup
        // reads them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleEnable(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.reading_activity_detail
    }

    override fun getViewModelKClass(): KClass<ReadingDetailViewModel> {
        return ReadingDetailViewModel::class
    }

    /**
     * Left empty because the load service is registered on the comment list in initView.
     */
    override fun initLoadService() {
    }

    override fun initView() {
        initCommentRecyclerView()
        initSortView()
        registerLoadService(viewDataBinding.commentRecyclerView, ResponseConvertor.TYPE_PAGE)
        initRefreshLayout()
        viewDataBinding.sendMessageView.setHint("说说你的想法吧~")

        viewDataBinding.collectActionButton.setOnCheckedChangeListener { _, isChecked ->
            if (viewDataBinding.collectActionButton.isPressed) {
                val collectActionButton = viewDataBinding.collectActionButton
                viewModel.collect(collectActionButton, isChecked)
            }
        }
        viewDataBinding.shareActionButton.setOnClickListener {
            ARouter.getInstance().build("/reading/share")
                .withParcelable("reading", viewModel.readingDailyLiveData.value).navigation()
        }

        // The edit text cannot take focus, so tapping it opens the comment dialog instead of the
        // keyboard; the container opens the same dialog.
        viewDataBinding.sendMessageView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        viewDataBinding.sendMessageView.editText.isFocusable = false
        viewDataBinding.sendMessageView.editText.isFocusableInTouchMode = false
        viewDataBinding.sendMessageView.editText.setOnClickListener {
            showCommentDialog()
        }
        viewDataBinding.sendMessageView.setOnClickListener {
            showCommentDialog()
        }

        viewDataBinding.readingdailyTextview.setOnClickListener {
            val reading = viewDataBinding.reading
            val intent = Intent(this, ShowWebImageActivity::class.java)
            // Opens the image viewer on a one-element list holding the cover image, starting at
            // index 0.
            intent.putExtras(
                bundleOf(
                    "imgUrlList" to arrayOf(reading?.daily_cover_img),
                    "imgIndex" to 0
                )
            )
            startActivity(intent)
        }
    }

    override fun initPageContainerView() {
    }

    private fun initRefreshLayout() {
        setRefreshLayout(viewDataBinding.refreshLayout)
        // Results of these calls come back through firstPageData and nextPageData, observed below.
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
        refreshLayout.setOnLoadMoreListener { viewModel.loadMoreData() }
    }

    private fun showCommentDialog() {
        if (commentDialog == null) {
            CommentDialog().apply {
                setHint("友善的评论是交流的起点")
                setOnSendCommentListener(object : CommentDialog.OnSendCommentListener {
                    // Closes the dialog and hides the keyboard before passing the text and sync
                    // flag to the view model.
                    override fun onSend(content: String, sync: Boolean) {
                        dismissAllowingStateLoss()
                        SoftKeyboardUtil.hide(this@ReadingDetailActivity)
                        viewModel.send(content, sync)
                    }
                })
                // Copies the dialog's typed text into the bottom bar on dismiss, so an unsent
                // draft stays visible.
                setOnDismissListener {
                    viewDataBinding.sendMessageView.editText.setText(getInputText())
                }
                show(supportFragmentManager, "comment")
            }
        }
    }

    private fun initSortView() {
        // Any checked id other than hot_radio_button maps to "new".
        viewDataBinding.sortGroup.setOnCheckedChangeListener { _, checkId: Int ->
            viewModel.setSortType(if (checkId == R.id.hot_radio_button) {
                "hot"
            } else {
                "new"
            })
        }
    }

    private fun initCommentRecyclerView() {
        commentAdapter = ReadingCommentAdapter()
        viewDataBinding.commentRecyclerView.adapter = commentAdapter
        viewDataBinding.commentRecyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // Only these two child views raise item child clicks; other taps inside a row are ignored
        // here.
        commentAdapter.addChildClickViewIds(R.id.like_count_view, R.id.user_icon_view)
        commentAdapter.setOnItemChildClickListener { _, view, position ->
            val item = commentAdapter.getItem(position)
            when (view.id) {
                R.id.like_count_view -> {
                    if (view is CheckBox) {
                        // Same pressed check as the collect button, so only user taps toggle a
                        // like.
                        if (view.isPressed) {
                            viewModel.giveLike(view, item, view.isChecked)
                        }
                    }
                }

                R.id.user_icon_view -> {
                    ARouter.getInstance().build("/user/home")
                        .withParcelable("userInfo", item.user_info).navigation()
                }
            }
        }
    }

    override fun observe() {
        viewModel.readingDailyLiveData.observe(this) {
            viewDataBinding.reading = it
            // Applies the new binding at once, before the type-specific views below are shown or
            // hidden.
            viewDataBinding.executePendingBindings()
            // OUTSIDE_CHAIN shows the link row, LIVE shows the live list, and every other type
            // hides the related content area.
            when (it.itemType) {
                ReadingType.OUTSIDE_CHAIN -> {
                    setOutsideChainView(it)
                }

                ReadingType.LIVE -> setRelatedLiveView(it.live_info)
                else -> viewDataBinding.relatedContentLayout.visibility = View.GONE
            }
        }
        viewModel.firstPageData.observe(this) {
            commentAdapter.setList(it)
        }
        viewModel.nextPageData.observe(this) {
            commentAdapter.addData(it)
        }
        viewModel.commentLiveData.observe(this) {
            showContent()
            // The new comment goes at the first visible data position and the list scrolls there,
            // so it appears where the user is looking.
            val frontPosition = getFirstVisibleItemPosition()
            commentAdapter.addData(frontPosition, it)
            viewDataBinding.commentRecyclerView.scrollToPosition(frontPosition)
        }
    }

    /**
     * 获取顶部可见Item位置
     */
    private fun getFirstVisibleItemPosition(): Int {
        // Example: with one header and adapter position 3 first visible, the result is 2; if the
        // header itself is first visible, 0 - 1 gives -1, which clamps to 0.
        var position = -1
        val layoutManager = viewDataBinding.commentRecyclerView.layoutManager
        // Any other layout manager leaves position at -1, which also ends as 0.
        if (layoutManager is LinearLayoutManager) {
            position = layoutManager.findFirstVisibleItemPosition()
        }
        if (position >= 0) {
            position -= commentAdapter.headerLayoutCount
        }
        // An empty list reports -1 from findFirstVisibleItemPosition, so insertion falls back to
        // the top.
        return if (position < 0) 0 else position
    }

    private fun setOutsideChainView(reading: ReadingDaily) {
        viewDataBinding.linkLayout.visibility = View.VISIBLE
        viewDataBinding.linkLayout.setOnClickListener {
            // The click does nothing when the reading has no origin url.
            reading.daily_origin_url?.let { url ->
                DynamicLink(url).action()
            }
        }
    }

    private fun setRelatedLiveView(live: LiveBean?) {
        // A LIVE reading without live info leaves the live list as it was.
        if (live == null) return
        viewDataBinding.liveRecyclerView.visibility = View.VISIBLE
        // The adapter comes from the live provider once and is reused; later readings only replace
        // its single item.
        if (liveAdapter == null) {
            val liveProvider = ARouter.getInstance().build("/live/provider").navigation() as ILiveProvider
            liveAdapter = liveProvider.createSmallLiveAdapter(lifecycleScope, Color.TRANSPARENT, false)
            viewDataBinding.liveRecyclerView.adapter = liveAdapter
        }
        liveAdapter?.setList(listOf(live))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stores true for "isShowTip", the opposite of the value written in onCreate.
        MMkvUtil.getInstance().put("isShowTip", true)
        commentDialog?.dismissAllowingStateLoss()
        // Posts the reading as last held here on the "daily" bus so subscribers on that channel
        // receive it.
        if (viewModel.readingDailyLiveData.value != null) {
            LiveDataBus.with("daily").postValue(viewModel.readingDailyLiveData.value)
        }
    }
}
