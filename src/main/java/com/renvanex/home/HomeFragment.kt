/*
 * Builds the home screen: a styled title, a search button that opens SearchActivity, and a
 * ViewPager2 whose pages are fragments obtained through ARouter. initView creates and attaches the
 * adapter, then fills it once with the single live fragment; observe registers nothing.
 */
package com.renvanex.home

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.view.BaseFragment
import com.renvanex.common.utils.setTitleStyle
import com.renvanex.common.view.CustomFragmentPageAdapter
import com.renvanex.home.databinding.HomeFragmentBinding
import com.renvanex.home.search.SearchActivity

@Route(path = "/home/home")
class HomeFragment : BaseFragment<HomeFragment, HomeFragmentBinding, HomeViewModel>() {
    private var fragmentList = ArrayList<Fragment>()
    private lateinit var mAdapter: CustomFragmentPageAdapter
    private val fragmentRouteMap: Map<String, String> =
        mapOf(
            "live" to "/live/home",
            "web" to "/live/home"
        )


    override fun initView() {
        viewDataBinding.tvTitle.setTitleStyle(
            "视频/直播-有间,推开你的门，点亮你的太阳"
        )
        viewDataBinding.btnSearch.setOnClickListener { enterActivity(SearchActivity::class.java) }
        // mAdapter is lateinit, so it must be assigned here before it is attached to the pager or
        // given fragments.
        mAdapter = CustomFragmentPageAdapter(this@HomeFragment)
        viewDataBinding.viewPager.isUserInputEnabled = true
        viewDataBinding.viewPager.apply {
            adapter = mAdapter
        }
        // Resolves the page by its route path and casts the untyped result to Fragment, so the
        // route must yield a Fragment.
        val live = ARouter.getInstance().build("/live/home")
            .navigation() as Fragment
        fragmentList.add(live)
        mAdapter.setFragments(fragmentList)
    }


    override fun observe() {
    }

    override fun getViewModelKClass() = HomeViewModel::class
    override fun getLayoutId() = R.layout.home_fragment

}
