/*
 * Share page for a reading club, reached through the /club/share route with the club passed as an
 * intent extra. initShareContentView closes the page with a toast when no club arrived. Otherwise
 * it fills speakerRecyclerView with the users in club_p_uid and binds the club to the share
 * layout. Sharing the link only shows a toast.
 */
package com.renvanex.readingclub.share

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.base.utils.DisplayUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.readingclub.R
import com.renvanex.readingclub.databinding.ClubLayoutShareClubViewBinding
import com.renvanex.router.bean.ReadingClub
import com.renvanex.router.bean.UserInfo
import com.renvanex.router.providers.getUserProvider
import com.renvanex.umeng.share.ShareImageActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

@Route(path = "/club/share")
class ShareClubActivity : ShareImageActivity<ClubLayoutShareClubViewBinding>() {

    /**
     * Assigned only in initShareContentView after the null check, so reading it on the
     * early-return path throws.
     */
    private lateinit var mAdapter: BaseQuickAdapter<UserInfo, BaseDataBindingHolder<*>>

    /**
     * Filled by the injector from the readingClub extra and stays null when that extra is missing.
     */
    @Autowired
    @JvmField
    var readingClub: ReadingClub? = null

    override fun getShareContentId(): Int = R.layout.club_layout_share_club_view

    override fun initShareContentView() {
        // Returns before the adapter is built, which leaves mAdapter uninitialized on this path.
        if (readingClub == null) {
            ToastUtil.show("分享失败")
            finish()
            return
        }

        shareBinding.speakerRecyclerView.apply {
            mAdapter = getUserProvider().createUserAdapter(lifecycleScope, false, false, DisplayUtil.getDimen(context, R.dimen.dp_8))
            adapter = mAdapter
        }
        mAdapter.setList(readingClub?.club_p_uid)

        if (readingClub != null) {
            shareBinding.readingClub = readingClub
            // Applies the binding at once rather than on the next frame, so the views already show
            // the club data when this method returns.
            shareBinding.executePendingBindings()
        }
    }

    override fun onShareLink() {
        ToastUtil.show("分享读书会链接")
    }
}
