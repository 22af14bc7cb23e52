/*
 * Builds the live home page from a banner carousel and three sections: rooms live now, upcoming
 * trailers and playbacks. The setup methods create each section's adapter and wire its list, and
 * observe then fills the banner and all three adapters from each home payload emitted by
 * LiveViewModel. A section whose list is empty or null has its group hidden. A second stream
 * appends further playback items. Tapping a living or playback row opens the live room through the
 * router, passing the clicked item and its room id.
 */
package com.renvanex.live.home

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.DisplayUtil
import com.renvanex.base.view.BasePageFragment
import com.renvanex.common.utils.setTitleStyle
import com.renvanex.common.view.CommonItemDecoration
import com.renvanex.live.R
import com.renvanex.live.databinding.LiveFragmentBinding
import com.renvanex.live.living.LivingActivity
import com.renvanex.live.trailer.TrailerActivity
import com.renvanex.router.bean.LiveBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlin.reflect.KClass

/**
 * @description: The Live Home View.
 */
@Route(path = "/live/home")
class LiveFragment : BasePageFragment<LiveFragment, LiveFragmentBinding, LiveViewModel>(),
    OnItemClickListener {
    /**
     * These lateinit adapters are created in the setup methods and read in observe, so an emission
     * reaching observe before setup would throw.
     */
    private lateinit var trailerAdapter: SmallLiveAdapter
    private lateinit var playbackAdapter: SmallLiveAdapter
    private lateinit var livingAdapter: LargerLiveAdapter
    override fun initView() {
        viewDataBinding.titleLiveView.setTitleStyle(getString(R.string.live_title_living))
        viewDataBinding.titleTrailerView.setTitleStyle(getString(R.string.live_title_trailer))
        viewDataBinding.titlePlaybackView.setTitleStyle(getString(R.string.live_title_playback))
        setupBannerView()
        setupLivingView()
        setupPlaybackView()
    }

    /**
     * The trailer section, with its more button, is set up here rather than in initView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTrailerView()
    }

    /**
     * Setup the banner view.
     */
    private fun setupBannerView() {
        // Registers the fragment's lifecycle with the banner and sets the indicator slider widths
        // from the dp_4 dimension for normal sliders and dp_8 for the checked one, before create()
        // builds the banner.
        viewDataBinding.bannerView.let { banner ->
            banner.setAdapter(BannerAdapter())
                .setLifecycleRegistry(lifecycle)
            val normalSliderWidth = DisplayUtil.getDimen(banner.context, R.dimen.dp_4)
            val checkedSliderWidth = DisplayUtil.getDimen(banner.context, R.dimen.dp_8)
            banner.setIndicatorSliderWidth(normalSliderWidth, checkedSliderWidth)
                .create()
        }
    }

    /**
     * Setup the playback view.
     */
    private fun setupPlaybackView() {
        viewDataBinding.playbackRecyclerView.let {
            playbackAdapter = SmallLiveAdapter(lifecycleScope)
            playbackAdapter.setOnItemClickListener(this)
            it.adapter = playbackAdapter
            it.addItemDecoration(CommonItemDecoration(16))
        }
    }

    /**
     * Setup the trailer view.
     */
    private fun setupTrailerView() {
        viewDataBinding.trailerMoreButton.setOnClickListener {
            enterActivity(TrailerActivity::class.java)
        }
        viewDataBinding.trailerRecyclerView.let {
            trailerAdapter = SmallLiveAdapter(lifecycleScope)
            it.adapter = trailerAdapter
            it.addItemDecoration(CommonItemDecoration(16))
        }
    }

    /**
     * Setup the living view.
     */
    private fun setupLivingView() {
        viewDataBinding.liveMoreButton.setOnClickListener {
            enterActivity(LivingActivity::class.java)
        }
        viewDataBinding.liveRecyclerView.let {
            livingAdapter = LargerLiveAdapter()
            livingAdapter.setOnItemClickListener(this)
            it.adapter = livingAdapter
            it.addItemDecoration(CommonItemDecoration(16))
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.live_fragment
    }

    /**
     * Each liveData emission replaces the whole page, taking the living, trailer and playback
     * lists from the lives, apitmts and replays fields.
     */
    override fun observe() {
        viewModel.liveData.observe(this) {
            // No banners hide the banner view; a later refresh with banners shows it again.
            if (it.banners.isNullOrEmpty()) {
                viewDataBinding.bannerView.visibility = View.GONE
            } else {
                viewDataBinding.bannerView.visibility = View.VISIBLE
                viewDataBinding.bannerView.refreshData(it.banners)
            }
            refreshUI(livingAdapter, viewDataBinding.liveGroup, it.lives)
            refreshUI(trailerAdapter, viewDataBinding.trailerGroup, it.apitmts)
            refreshUI(playbackAdapter, viewDataBinding.playbackGroup, it.replays)
        }
        // Further playback items are appended to the playback adapter instead of replacing its
        // list.
        viewModel.liveMoreData.observe(this) {
            playbackAdapter.addData(it)
        }

        LiveDataBus.with("cart").observeStick(this@LiveFragment, Observer {

        })
    }

    /**
     * refresh the UI.
     */
    private fun <T> refreshUI(adapter: BaseQuickAdapter<T, *>, group: Group, list: List<T>?) {
        // Only the section's Group visibility depends on the list; the adapter is updated in both
        // cases.
        if (list.isNullOrEmpty()) {
            group.visibility = View.GONE
        } else {
            group.visibility = View.VISIBLE
        }
        // The adapter receives the list even when the section is hidden, so an empty list replaces
        // any rows left from the previous emission.
        adapter.setNewInstance(list as MutableList<T>?)
    }

    /**
     * Open the live room of the clicked item.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.getItem(position) as LiveBean).apply {
            // Only the living and playback adapters register this listener, and both hold LiveBean
            // items. The bean is sent as a Parcelable and its room_id as an int extra, and room_id
            // must be set or the !! throws. Navigation starts from this fragment's context.
            ARouter.getInstance().build("/live/room").run {
                withParcelable("liveBean", this@apply)
                    .withInt("roomID", this@apply.room_id!!)
                    .navigation(this@LiveFragment.context)
            }
        }
    }

    /**
     * Names the ViewModel class that backs viewModel for the base fragment.
     */
    override fun getViewModelKClass(): KClass<LiveViewModel> {
        return LiveViewModel::class
    }

}
