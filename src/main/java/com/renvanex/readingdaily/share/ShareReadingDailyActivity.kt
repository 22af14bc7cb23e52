/*
 * Fills the poster layout with the ReadingDaily passed through the ARouter route, and closes the
 * page if none arrived; sharing as a link only shows a toast.
 */
package com.renvanex.readingdaily.share

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.base.utils.ToastUtil
import com.renvanex.readingdaily.R
import com.renvanex.readingdaily.bean.ReadingDaily
import com.renvanex.readingdaily.databinding.ReadingLayoutShareReadingViewBinding
import com.renvanex.umeng.share.ShareImageActivity

/**
 * 日读海报分享页面
 */
@Route(path = "/reading/share")
class ShareReadingDailyActivity : ShareImageActivity<ReadingLayoutShareReadingViewBinding>() {
    @JvmField
    @Autowired
    var reading: ReadingDaily? = null

    override fun getShareContentId() = R.layout.reading_layout_share_reading_view

    override fun initShareContentView() {
        // With no reading, the page finishes here, so the binding is never filled with null.
        if (reading == null) {
            ToastUtil.show("分享失败")
            finish()
            return
        }

        shareBinding.reading = reading
        // Applies the binding at once instead of on the next frame, so the views already show the
        // reading.
        shareBinding.executePendingBindings()
    }

    override fun onShareLink() {
        ToastUtil.show("分享日读链接")
    }
}
