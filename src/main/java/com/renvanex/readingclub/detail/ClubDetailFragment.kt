/*
 * Shows a club's details and member list as one page of the club detail pager. ARouter injects
 * clubId before super.onCreate. initView builds the member adapter from userProvider, tied to the
 * fragment's lifecycleScope, and attaches it with vertical dividers. observe then rebinds the club
 * and replaces the member list each time clubLiveData emits.
 */
package com.renvanex.readingclub.detail

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.view.BaseFragment
import com.renvanex.readingclub.R
import com.renvanex.readingclub.databinding.ClubFragmentClubDetailBinding
import com.renvanex.router.bean.UserInfo
import com.renvanex.router.providers.userProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

@Route(path = "/club/fragmentdetail")
class ClubDetailFragment : BaseFragment<ClubDetailFragment, ClubFragmentClubDetailBinding, ClubFragmentDetailViewModel>() {
    @JvmField
    var clubId = 0

    /**
     * Assigned in initView, which must run before clubLiveData first emits, since the observer
     * uses it.
     */
    private lateinit var mAdapter: BaseQuickAdapter<UserInfo, BaseDataBindingHolder<*>>

    override fun getLayoutId(): Int = R.layout.club_fragment_club_detail

    override fun getViewModelKClass() = ClubFragmentDetailViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        mAdapter = viewDataBinding.recyclerView.run {
            userProvider.createUserAdapter(lifecycleScope)
                .also { adapter = it }.also {
                    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                }
        }
    }

    override fun observe() {
        viewModel.clubLiveData.observe(this) {
            viewDataBinding.club = it
            viewDataBinding.executePendingBindings()
            // A null member list passes the nullable cast unchanged.
            mAdapter.setNewInstance(it.club_p_uid as MutableList<UserInfo>?)
        }
    }
}
