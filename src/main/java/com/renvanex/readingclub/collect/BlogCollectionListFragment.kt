/*
 * Shows the user's collected blogs, page by page. First-page data from the ViewModel replaces the
 * adapter's list, and next-page data is appended. Tapping a row opens /blog/detail with that Blog
 * as the "blog" parcelable. A Blog posted on the LiveDataBus "blog" channel removes its matching
 * row, unless blog_is_own_click is true.
 */
package com.renvanex.readingclub.collect

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.view.BasePageFragment
import com.renvanex.readingclub.R
import com.renvanex.readingclub.bean.Blog
import com.renvanex.readingclub.databinding.ClubFragmentCollectBlogListBinding

@Route(path = "/club/like")
class BlogCollectionListFragment :
    BasePageFragment<BlogCollectionListFragment, ClubFragmentCollectBlogListBinding, BlogCollectionListViewModel>() {

    /**
     * Set only in initView, so observers must not fire before it runs, or the lateinit access
     * throws.
     */
    private lateinit var collectionAdapter: BlogCollectionAdapter

    override fun getLayoutId() = R.layout.club_fragment_collect_blog_list

    override fun getViewModelKClass() = BlogCollectionListViewModel::class

    override fun initView() {
        collectionAdapter = BlogCollectionAdapter()
        viewDataBinding.recyclerView.adapter = collectionAdapter
        collectionAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                .build("/blog/detail")
                .withParcelable("blog", collectionAdapter.getItem(position))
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
        LiveDataBus.with("blog").observe(this) {
            val blog = it as Blog
            // A null flag counts as not own click, so that row is removed too.
            if (blog.blog_is_own_click != true) {
                val position = collectionAdapter.getItemPosition(blog)
                // A negative position means the blog is not in the list, so nothing is removed.
                if (position >= 0) {
                    collectionAdapter.removeAt(position)
                }
            }
        }
    }
}
