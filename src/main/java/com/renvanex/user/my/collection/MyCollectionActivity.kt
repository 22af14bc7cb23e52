/*
 * Shows the user's collection screen as two tabs, each hosting a fragment that the router supplies
 * instead of one created here. initView builds the fragment list and passes it, with matching
 * title resources, to the pager helper, which links the ViewPager to the tab layout.
 */
package com.renvanex.user.my.collection

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.common.view.initWithFragments
import com.renvanex.user.R
import com.renvanex.user.databinding.UserActivityMyCollectionBinding

import kotlin.reflect.KClass

class MyCollectionActivity : BaseMVPActivity<MyCollectionActivity, UserActivityMyCollectionBinding, MyCollectionViewModel>() {

    override fun getLayoutId(): Int = R.layout.user_activity_my_collection

    override fun getViewModelKClass(): KClass<MyCollectionViewModel> = MyCollectionViewModel::class

    override fun initToolbar() {
        super.initToolbar()
        setTitle("我的收藏")
    }

    override fun initView() {
        super.initView()

        // The cast throws if a route does not resolve to a Fragment, and the order of this list
        // must match the order of tabTitles below.
        val fragments = arrayListOf(
            ARouter.getInstance().build("/reading/like").navigation() as Fragment, //书籍
            ARouter.getInstance().build("/club/like").navigation() as Fragment //论坛
        )

        val tabTitles = listOf(R.string.user_like_reading_title, R.string.user_like_blog_title)
        viewDataBinding.viewPager.initWithFragments(
            this,
            viewDataBinding.tabLayout,
            tabTitles,
            fragments
        )
    }

    override fun observe() {
    }

}
