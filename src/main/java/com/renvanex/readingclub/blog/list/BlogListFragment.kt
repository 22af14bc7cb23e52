/*
 * Shows a paged list of blogs as the page behind the "/blog/list" route. Route arguments are
 * injected into the public fields in initParameters. The adapter, built in onViewCreated, captures
 * clubId into its click handler. The view model's firstPageData replaces the list and nextPageData
 * appends to it. Updates posted on the "blog" bus key patch the counters of a matching item
 * already shown. Each onResume triggers a refresh.
 */
package com.renvanex.readingclub.blog.list

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.loadsir.ResponseConvertor
import com.renvanex.base.view.BasePageFragment
import com.renvanex.readingclub.R
import com.renvanex.readingclub.bean.Blog
import com.renvanex.readingclub.blog.BlogClickHandler
import com.renvanex.readingclub.databinding.ClubFragmentBlogListBinding
import kotlin.reflect.KClass

/**
 * 动态列表
 */
@Route(path = "/blog/list")
class BlogListFragment :
    BasePageFragment<BlogListFragment, ClubFragmentBlogListBinding, BlogListViewModel>() {

    private lateinit var mBlogAdapter: BlogAdapter

    /**
     * 话题id
     */
    @JvmField
    var tagId: Int = 0

    /**
     * 社团id
     */
    @JvmField
    var clubId: Int = 0

    /**
     * 是否精选
     */
    @JvmField
    var selected: Boolean = false

    /**
     * 是否管理员
     */
    @JvmField
    var isDirector: Boolean = false

    override fun initParameters(arguments: Bundle) {
        // Fills clubId, selected, isDirector and tagId from the arguments Bundle. clubId must be
        // set before initRecyclerView builds the handler.
        ARouter.getInstance().inject(this@BlogListFragment)
    }

    override fun initView() {
        this@BlogListFragment.registerLoadService(viewDataBinding.root, ResponseConvertor.TYPE_LIST)
    }

    override fun getLayoutId(): Int {
        return R.layout.club_fragment_blog_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        with(viewDataBinding.recyclerView) {
            // The handler receives clubId's value at this moment; later changes to the field do
            // not reach it.
            mBlogAdapter = BlogAdapter(
                R.layout.club_item_comment_view,
                BlogClickHandler(clubId, viewModel)
            )
            adapter = mBlogAdapter
            this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        // Tapping a row opens the detail route with that row's Blog passed as a parcelable.
        mBlogAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/blog/detail")
                .withParcelable("blog", mBlogAdapter.getItem(position))
                .navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // onRefresh is called on every resume, including the first show and each return from
        // another screen.
        onRefresh()
    }

    override fun observe() {
        viewModel.firstPageData.observe(this@BlogListFragment) {
            mBlogAdapter.setList(it)
        }
        viewModel.nextPageData.observe(this@BlogListFragment) {
            mBlogAdapter.addData(it)
        }

        LiveDataBus.with<Blog>("blog")
            .observe(this@BlogListFragment) {
                // A negative position means the posted blog is not in the current list, so the
                // event is ignored.
                val position = mBlogAdapter.getItemPosition(it)
                if (position < 0) return@observe
                val oldBlog = mBlogAdapter.getItem(position)
                // Only the own-click flag and the click, share and reply counts are copied onto
                // the existing item. setData then rebinds that single row.
                oldBlog.blog_is_own_click = it.blog_is_own_click
                oldBlog.blog_click = it.blog_click
                oldBlog.blog_share = it.blog_share
                oldBlog.blog_reply = it.blog_reply
                mBlogAdapter.setData(position, oldBlog)
            }
    }

    override fun getViewModelKClass(): KClass<BlogListViewModel> {
        return BlogListViewModel::class
    }
}
