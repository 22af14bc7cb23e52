/*
 * Shows a club's blogs filtered by one tag: ARouter injects clubId and tag, the toolbar shows the
 * tag name after a hash, and initView adds a routed blog list fragment carrying the tag id.
 */
package com.renvanex.readingclub.blog.list

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.view.BaseActivity
import com.renvanex.readingclub.R
import com.renvanex.readingclub.bean.TagBean

@Route(path = "/blog/filterlist")
class TagFilterListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so clubId and tag are already set when super.onCreate runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        // A null tag gives the title "#null".
        title = "#${tag?.tag_name}"
    }

    override fun getLayoutId(): Int = R.layout.club_activity_tag_filter_list

    @JvmField
    @Autowired(name = "clubId")
    var clubId = 0

    @JvmField
    @Autowired(name = "tag")
    var tag: TagBean? = null

    override fun initView() {

        supportFragmentManager.beginTransaction()
            .add(
                R.id.fragment_container_view,
                createBlogListFragment(),
                "tag_filter"
            )
            .commit()
    }

    private fun createBlogListFragment(): Fragment {
        // A missing tag sends tagId 0, which BlogListRepository treats as no tag, so with both
        // flags false it requests type "all".
        return ARouter.getInstance().build("/blog/list").withInt("clubId", clubId)
            .withBoolean("selected", false)
            .withBoolean("isDirector", false)
            .withInt("tagId", tag?.tag_id ?: 0).navigation() as Fragment
    }
}
