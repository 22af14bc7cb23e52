/*
 * Shows one club blog post with its paged replies, a reply input box and a bottom action menu.
 * Routing extras are injected in onCreate, and the init hooks set up the refresh container, the
 * views and the reply list. The view model sends the post and the reply pages through LiveData,
 * and observe copies them into the binding and the reply adapter. The blog field is shared state:
 * it starts as the routed value, each emission replaces it, and it decides which menu items appear
 * and which club id the click handlers get. On destroy the latest post is posted on the "blog" bus
 * channel.
 */
package com.renvanex.readingclub.blog.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.loadsir.ResponseConvertor
import com.renvanex.base.utils.ContextUtil
import com.renvanex.base.utils.SoftKeyboardStateWatcher
import com.renvanex.base.utils.SoftKeyboardUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.BaseMVPPageActivity
import com.renvanex.common.view.SendMessageEditText
import com.renvanex.common.view.dialog.ActionMenu
import com.renvanex.common.view.dialog.CommonBottomMenuDialog
import com.renvanex.readingclub.R
import com.renvanex.readingclub.bean.Blog
import com.renvanex.readingclub.bean.ReplyRecord
import com.renvanex.readingclub.blog.BlogClickHandler
import com.renvanex.readingclub.databinding.ClubActivityBlogDetailBinding
import com.renvanex.router.providers.userProvider
import kotlin.reflect.KClass

@Route(path = "/blog/detail")
class BlogDetailActivity :
    BaseMVPPageActivity<BlogDetailActivity, ClubActivityBlogDetailBinding, BlogDetailViewModel>() {

    /**
     * Keys for the items of the bottom action menu; each is passed as the second argument of an
     * ActionMenu.
     */
    companion object {
        const val MENU_DELETED = "delete"
        const val MENU_EDIT = "edit"
        const val MENU_CANCEL_TOP = "cancel_top"
        const val MENU_TOP = "top"
        const val MENU_CANCEL_SELECTED = "cancel_selected"
        const val MENU_SELECTED = "selected"
        const val MENU_REPORT = "report"
    }

    /**
     * Starts as the routed post and is null if none was passed; blogLiveData emissions overwrite
     * it, so the menu always reflects the latest post.
     */
    @JvmField
    @Autowired(name = "blog")
    var blog: Blog? = null

    /**
     * Stays 0 when the extra is absent; it is used only when blog is null or has no club id.
     */
    @JvmField
    @Autowired(name = "clubId")
    var clubId: Int = 0

    @JvmField
    @Autowired(name = "blogId")
    var blogId: Int = 0

    private var bottomActionDialog: CommonBottomMenuDialog? = null
    private var bottomReportDialog: CommonBottomMenuDialog? = null
    private lateinit var mReplyAdapter: ReplyRecordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the autowired fields hold their intent values
        // before any setup run by the base class reads them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getViewModelKClass(): KClass<BlogDetailViewModel> {
        return BlogDetailViewModel::class
    }

    override fun initToolbar() {
        hideActionBar()
    }

    override fun getLayoutId(): Int {
        return R.layout.club_activity_blog_detail
    }

    override fun initContainerView() {
        super.initContainerView()
        // Pull-to-refresh reloads the first page, and load-more is off until something re-enables
        // it; the load service wraps the reply list in page-type state views.
        setRefreshLayout(viewDataBinding.smartRefreshLayout)
        refreshLayout.setOnRefreshListener { viewModel.loadData() }
        refreshLayout.setOnLoadMoreListener { viewModel.loadMoreData() }
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
        container = refreshLayout
        registerLoadService(viewDataBinding.recyclerView, ResponseConvertor.TYPE_PAGE)
    }

    override fun initPageContainerView() {

    }

    override fun observe() {
        viewModel.blogLiveData.observe(this) {
            // Storing the post keeps the menu and the click handlers in step with the server copy,
            // and executePendingBindings applies the new binding at once instead of on the next
            // frame.
            blog = it
            viewDataBinding.blog = it
            viewDataBinding.blogContentView.initData(it)
            viewDataBinding.executePendingBindings()
        }

        viewModel.getFirstPageData().observe(this) {
            // A first page replaces the whole list, while later pages are appended below;
            // mReplyAdapter is lateinit and is set in initRecyclerView, so an emission before
            // initData would throw.
            mReplyAdapter.setNewInstance(it as MutableList<ReplyRecord>?)
        }

        viewModel.getNextPageData().observe(this) {
            mReplyAdapter.addData(it)
        }
    }

    override fun initView() {
        setSupportActionBar(viewDataBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayUseLogoEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Any toolbar menu item opens the same action dialog.
        viewDataBinding.toolbar.setOnMenuItemClickListener {
            showBottomActionDialog()
            return@setOnMenuItemClickListener true
        }
        viewDataBinding.sendMessageView.setOnActionSendListener(object :
            SendMessageEditText.OnActionSendListener {
            override fun onSendMessage(message: String): Boolean {
                viewModel.sendReplyMessage(message)
                return true
            }
        })

        viewDataBinding.sendMessageView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Caps input at 50 characters, for example a 60-character paste keeps the first
                // 50; the delete fires this callback again, but at length 50 nothing more happens.
                if ((s?.length ?: 0) > 50) {
                    s?.delete(50, s.length);
                    ToastUtil.show("最多限制输入50个字");
                }
                // Enabled for any non-empty text, including whitespace only; the click handler
                // rejects blank text.
                viewDataBinding.sendActionButton.isEnabled =
                    !(s == null || s.length == 0);
            }

        })

        // Any checked id other than the hot button selects "new" order.
        viewDataBinding.sortGroup.setOnCheckedChangeListener { group, checkedId ->
            viewModel.setSortType(
                if (checkedId == R.id.hot_radio_button) "hot" else "new")
        }

        initScrollView()

        SoftKeyboardStateWatcher(
            viewDataBinding.sendMessageView,
            this
        ).addSoftKeyboardStateListener(object : SoftKeyboardStateWatcher.SoftKeyboardStateListener {
            // While the keyboard is open the send button takes the place of the like button, and
            // closing the keyboard swaps them back.
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                viewDataBinding.sendActionButton.visibility = View.VISIBLE
                viewDataBinding.loveActionButton.visibility = View.GONE
            }

            override fun onSoftKeyboardClosed() {
                viewDataBinding.sendActionButton.visibility = View.GONE
                viewDataBinding.loveActionButton.visibility = View.VISIBLE
            }

        })
        viewDataBinding.sendActionButton.setOnClickListener {
            val message = viewDataBinding.sendMessageView.editText.text.toString()
            if (message.isBlank()) {
                ToastUtil.show("发送的内容不能为空");
                return@setOnClickListener
            }
            // Kept as a second guard next to the 50-character cap in afterTextChanged.
            if (message.length > 50) {
                ToastUtil.show("最多限制输入50个字");
                return@setOnClickListener
            }
            viewModel.sendReplyMessage(message)
            val activity = ContextUtil.scanForActivity(this@BlogDetailActivity)
            SoftKeyboardUtil.hide(activity)
            // Clearing the text runs afterTextChanged, which disables the send button again.
            viewDataBinding.sendMessageView.editText.setText("")
        }
    }

    override fun initData() {
        initRecyclerView()
        // Falls back to the routed clubId when no blog was passed or it has no club id.
        viewDataBinding.clickHandler = BlogClickHandler(blog?.blog_club_id ?: clubId, viewModel)
    }

    private fun showBottomActionDialog() {
        // The menu is rebuilt on every open, so an old dialog is dismissed rather than reused.
        if (bottomActionDialog != null) {
            bottomActionDialog!!.dismiss()
            bottomActionDialog = null
        }
        val menus: MutableList<ActionMenu> = ArrayList()
        val loginUserId: Int? = userProvider.getLoginUserInfo()?.ucode
        val blogUserId = blog?.user_info?.ucode
        // Without a logged-in user nothing counts as the user's own blog.
        val isUserBlog: Boolean = loginUserId != null && loginUserId == blogUserId
        // A null blog or flag counts as not a manager. For example, a manager viewing someone
        // else's pinned, unselected post gets "cancel top", "set selected" and "report", three
        // items.
        val isManager: Boolean = blog?.blog_club_mange ?: false
        if (isManager) {
            if (blog?.blog_top == true) {
                menus.add(ActionMenu("取消置顶", MENU_CANCEL_TOP) {
                    viewModel.setTopStatus(false)
                })
            } else {
                menus.add(ActionMenu("置顶", MENU_TOP) {
                    viewModel.setTopStatus(true)
                })
            }
            if (blog?.blog_selected == true) {
                menus.add(ActionMenu("取消精华", MENU_CANCEL_SELECTED) {
                    viewModel.setSelectedStatus(false)
                })
            } else {
                menus.add(ActionMenu("设为精华", MENU_SELECTED) {
                    viewModel.setSelectedStatus(true)
                })
            }
        }
        if (isUserBlog) {
            menus.add(ActionMenu("编辑", MENU_EDIT) {
                // A post without images is edited with an empty list.
                viewModel.edit(blog!!, ArrayList(blog!!.blog_img_url ?: listOf()))
            })
            menus.add(ActionMenu("删除帖子", MENU_DELETED) {
                viewModel.delete()
            })
        } else { //不是用户自己的帖子，可以举报
            menus.add(ActionMenu("举报", MENU_REPORT) {
                showBottomReportDialog()
            })
        }
        // Clicking any item also auto-refreshes the page, which reloads the post and its flags.
        bottomActionDialog = CommonBottomMenuDialog(null, menus, object :
            CommonBottomMenuDialog.OnMenuClickListener {
            override fun onClickMenu(view: View, menu: ActionMenu, position: Int) {
                viewDataBinding.smartRefreshLayout.autoRefresh()
            }
        })
        bottomActionDialog!!.show(supportFragmentManager, "action")
    }

    /**
     * Reports the chosen category by its menu title.
     */
    private val reportMenuListener: CommonBottomMenuDialog.OnMenuClickListener =
        object : CommonBottomMenuDialog.OnMenuClickListener {
            override fun onClickMenu(view: View, menu: ActionMenu, position: Int) {
                viewModel.report(menu.title)
            }
        }

    private fun showBottomReportDialog() {
        // Unlike the action dialog, the report dialog is created once and reused, since its four
        // categories never change.
        if (bottomReportDialog == null) {
            val reports: List<ActionMenu> = listOf(
                ActionMenu("恶意攻击谩骂"),
                ActionMenu("营销广告"),
                ActionMenu("淫秽色情"),
                ActionMenu("政治反动")
            )
            bottomReportDialog = CommonBottomMenuDialog(
                "请选择举报类型",
                reports, reportMenuListener
            )
        }
        bottomReportDialog?.show(supportFragmentManager, "report")
    }

    private fun initRecyclerView() {
        // Like the click handler set in initData, this one falls back to clubId when no blog was
        // passed.
        mReplyAdapter = ReplyRecordAdapter(R.layout.club_item_reply_record_view, BlogClickHandler(blog?.blog_club_id ?: clubId, viewModel))
        viewDataBinding.recyclerView.adapter = mReplyAdapter
        viewDataBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.readingclub_blog_detail_menus, menu)
        return true
    }

    /**
     * Holds the bottom of the top layout in pixels and is 0 until the first layout pass.
     */
    private var scrollRange = 0
    private fun initScrollView() {
        // Fade the top layout out while scrolling and show the author header past half of it
        viewDataBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY <= scrollRange) {
                // With scrollRange 400 and scrollY 100 the alpha is 0.75; at scrollY 250, past
                // half of 400, the author icon and name appear. Past scrollRange nothing is
                // updated, so the last values stay.
                viewDataBinding.topLayout.alpha = 1 - scrollY * 1.0f / scrollRange
                if (scrollY > scrollRange / 2) {
                    viewDataBinding.userIconView.visibility = View.VISIBLE
                    viewDataBinding.userNameView.visibility = View.VISIBLE
                } else {
                    viewDataBinding.userIconView.visibility = View.INVISIBLE
                    viewDataBinding.userNameView.visibility = View.INVISIBLE
                }
            }
        })
        // The listener is never removed, so the range is measured again on every layout pass.
        viewDataBinding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            scrollRange = viewDataBinding.topLayout.bottom
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (bottomActionDialog != null) {
            // Allowing state loss avoids an exception when the state has already been saved before
            // destroy.
            bottomActionDialog!!.dismissAllowingStateLoss()
        }
        if (bottomReportDialog != null) {
            bottomReportDialog!!.dismissAllowingStateLoss()
        }
        // Passes on the last loaded post, with any top, selected or edit changes, to whoever
        // listens on the "blog" channel.
        if (viewModel.blogLiveData.value != null) {
            LiveDataBus.with("blog")
                .postValue(viewModel.blogLiveData.value)
        }
    }

    fun addHeaderReply(replyRecord: ReplyRecord) {
        // Switches from an empty or error state to the list before adding the new reply at the
        // top.
        showContent()
        mReplyAdapter.addData(0, replyRecord)
    }
}
