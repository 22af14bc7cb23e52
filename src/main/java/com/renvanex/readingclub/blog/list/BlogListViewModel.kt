/*
 * Creates the blog list repository from the owning fragment's settings and exposes refresh to that
 * fragment.
 */
package com.renvanex.readingclub.blog.list

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.readingclub.bean.Blog

class BlogListViewModel : BasePageViewModel<BlogListFragment, Blog, BlogListRepository>() {
    override fun initRepository() {

        // The fragment's isDirector becomes onlyOrganizingPeople; with no fragment the repository
        // falls back to club 0 and default flags.
        getPageView()?.run {
            setRepository(
                BlogListRepository(
                    clubId = clubId,
                    selected = selected,
                    onlyOrganizingPeople = isDirector,
                    tagId = tagId
                )
            )
        } ?: setRepository(BlogListRepository(0))
    }

    fun onRefresh() {
        refresh()
    }
}
