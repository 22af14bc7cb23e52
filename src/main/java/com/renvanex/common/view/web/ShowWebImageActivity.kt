/*
 * Full-screen image viewer that turns the URL array from the intent into ViewPager2 pages through
 * ImageAdapter and opens at the requested index without a scroll animation.
 */
package com.renvanex.common.view.web

import com.renvanex.base.view.BaseDataBindingActivity
import com.renvanex.common.R
import com.renvanex.common.databinding.CommonActivityShowWebImageBinding

/**
 * 全屏查看图片：extras `imgUrlList`（String[]）与 `imgIndex`（起始位置），左右滑动切换。
 */
class ShowWebImageActivity : BaseDataBindingActivity<CommonActivityShowWebImageBinding>() {

    override fun initView() {
        // A missing extra gives an empty pager rather than a crash.
        val urls = intent.getStringArrayExtra("imgUrlList")?.toList() ?: emptyList()
        viewDataBinding.viewPager2.adapter = ImageAdapter(this, urls)
        viewDataBinding.viewPager2.setCurrentItem(intent.getIntExtra("imgIndex", 0), false)
    }

    override fun initToolbar() {
        hideActionBar()
    }

    override fun getLayoutId(): Int = R.layout.common_activity_show_web_image
}
