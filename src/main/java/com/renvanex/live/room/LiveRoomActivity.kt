/*
 * Runs a live-room screen: a video player sits above a tab pager, and the pager's tabs and
 * fragments are rebuilt each time the view model publishes a room record. Router injection fills
 * roomID and liveBean. initView then wires the pager and the player and shows the cover image. The
 * record's liveStatus decides what the player does: it streams live through ZegoLiveMedia with
 * stream add and remove callbacks, plays a recording through ZegoMedia, or does nothing. A
 * 10-second timer and the stream callbacks share isAutoDiscoverStream, which decides whether a
 * returning stream restarts playback.
 */
package com.renvanex.live.room

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.loadsir.ResponseConvertor
import com.renvanex.base.utils.StringUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.common.view.CustomFragmentPageAdapter
import com.renvanex.common.view.initWithFragments
import com.renvanex.live.R
import com.renvanex.live.databinding.ActivityLiveRoomBinding
import com.renvanex.router.bean.Goods
import com.renvanex.router.bean.LiveBean
import com.renvanex.router.providers.getUserProvider
import com.renvanex.zegoplayer.ZegoLiveMedia
import com.renvanex.zegoplayer.ZegoMedia
import com.renvanex.zegoplayer.ZegoVideoPlayer
import com.renvanex.zegoplayer.song.QSVideoView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import kotlin.reflect.KClass

@Route(path = "/live/room")
class LiveRoomActivity : BaseMVPActivity<LiveRoomActivity, ActivityLiveRoomBinding, LiveRoomViewModel>(),
    ZegoLiveMedia.OnLiveStateUpdateListener {

    @JvmField
    var liveBean: LiveBean? = null
    @JvmField
    var roomID = 0


    private lateinit var mAdapter: CustomFragmentPageAdapter
    private val fragments = ArrayList<Fragment>()

    private lateinit var player: ZegoVideoPlayer

    private var isLiveRoomClosed = false

    private val mHandler = Handler(Looper.getMainLooper())
    private var isActivity = false
    private var isAutoDiscoverStream = false

    override var appearanceLightStatusBars = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills liveBean and roomID from the intent extras before the base activity setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override val defaultStatusBarColor: Int
        get() = R.color.black

    override val defaultActionBarColor: Int
        get() = R.color.black

    override fun initToolbar() {
        hideActionBar()
    }

    override fun initView() {
        super.initView()

        // Zero is the field's default, so it means the intent carried no room id. The empty layout
        // is shown, but setup still continues.
        if (roomID == 0) viewDataBinding.layoutEmpty.visibility = View.VISIBLE
        initViewPager()

        player = viewDataBinding.player
        initPlayer()

        registerLoadService(viewDataBinding.viewPager, ResponseConvertor.TYPE_OBJECT)
    }

    /**
     * 播放组件各种设置
     *
     */
    private fun initPlayer() {

        //设置全屏切换监听
        player.setOnFullScreenListener(object : QSVideoView.OnFullScreenListener {
            override fun onEnterFullScreen() {
                player.enterFullscreen(/* needLockTrans = */ false, /* needRotation = */ true, /* needPorTrans = */ true)
            }

            override fun onQuitFullScreen() {
                player.quitFullscreen(/* needPortrait = */ false, /* needRotation = */ true, /* needPorTrans = */ true)
            }
        })

        //设置分享事件
        player.setOnClickShareListener {
            // Shares the view model's current record rather than the injected liveBean, so the
            // shared data matches the latest load.
            ARouter.getInstance().build("/live/share").withParcelable("liveBean", viewModel.liveData.value)
                .navigation(this)
        }
        //设置封面
        setCoverImage(liveBean?.cover_img)
    }

    private fun setCoverImage(imgUrl: String?) {
        imgUrl ?: return
        Glide.with(player.coverImageView).load(imgUrl).into(player.coverImageView)
    }

    private fun initViewPager() {
        mAdapter = viewDataBinding.viewPager.initWithFragments(
            this,
            tabLayout = viewDataBinding.tabLayout,
            fragments = fragments
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_live_room

    override fun observe() {
        viewModel.liveData.observe(this) {
            initData(it)
        }

        // Marks the room as closed, which stops onDeleteStream from adding the switch-speaker
        // layer, and moves the player to playback or to the "generating playback" layer.
        LiveDataBus.with("close_room").observe(this) {
            onCloseLiveRoom()
        }

        LiveDataBus.with("notify_live_goods_detail").observe(this) {
            viewModel.loadDataDetails()
        }

    }

    private fun onCloseLiveRoom() {
        isLiveRoomClosed = true
        // If no record has loaded yet, only the flag is set.
        liveBean?.let { setupLiveFinishedView(it) }
    }

    private fun initData(live: LiveBean?) {

        // Each call rebuilds everything. Every createTabItem call appends one fragment to
        // fragments and one tab to tabList in the same order, so page index matches tab index. A
        // null live leaves an empty pager and no tabs. For example, status 3 gives three tabs
        // (detail, interactive, goods) and starts the stream, while status 0 or 2 gives only
        // detail and interactive.
        fragments.clear()

        val tabList = mutableListOf<TabLayout.Tab>()
        var tab: TabLayout.Tab? = null

        live?.also { it ->
            liveBean = it

            setCoverImage(it.cover_img)

            createTabItem(
                it,
                tabList,
                R.string.live_room_title_detail, "/live/detail"
            )

            //互动
            tab = createTabItem(
                it,
                tabList,
                R.string.live_room_title_interactive, "/live/interactive"
            )

            // Every branch except 3 clears tab, so tab ends up non-null only for a room that is
            // streaming.
            when (it.liveStatus) {
                0 -> {//未开始
                    setupLiveTrailerView()
                    tab = null
                }

                1 -> {//直播完结、直播回放
                    createTabItem(
                        it,
                        tabList,
                        R.string.live_room_title_goods, "/goods/room"
                    )
                    //查看回放
                    setupLiveFinishedView(it)
                    tab = null
                }

                2 -> {//直播延期
                    setupLiveDelayView(it)
                    tab = null
                }

                3 -> {//直播开始--播流
                    //创建tab
                    createTabItem(
                        it,
                        tabList,
                        R.string.live_room_title_goods, "/goods/room"
                    )
                    setupLivingView(it)
                }
                else -> {
                    tab = null
                }
            }
        }

        mAdapter.setFragments(fragments)

        viewDataBinding.tabLayout.removeAllTabs()
        tabList.forEach {
            viewDataBinding.tabLayout.addTab(it)
        }

        // Only in the live case does the pager jump back to page 0, and it does so without
        // animation.
        tab?.also {
            viewDataBinding.viewPager.setCurrentItem(0, false)
        }
    }

    private fun setupLivingView(it: LiveBean) {

        // Without a logged-in user, neither the stream nor the timer is started.
        val userInfo = getUserProvider().getLoginUserInfo() ?: return

        player.setUp(
            it.room_id.toString(), "", userInfo.showName,
            userInfo.ucode.toString()
        )
        player.setDecodeMedia(ZegoLiveMedia::class.java)

        player.setOnLiveStateUpdateListener(this)

        player.play()

        // If no stream is announced within 10 seconds, notFoundSpeakerRunnable shows the not-found
        // layer. onAddStream cancels this timer.
        mHandler.postDelayed(notFoundSpeakerRunnable, 10_000)
    }

    override fun onResume() {
        super.onResume()
        // isActivity limits the online and offline toasts to the times when the screen is in the
        // foreground.
        isActivity = true
    }

    override fun onPause() {
        super.onPause()
        isActivity = false
    }

    override fun onAddStream(media: ZegoLiveMedia, roomID: String, streamID: String, userID: String, userName: String) {
        if (isActivity) {
            ToastUtil.show("$userName 上线啦")
        }
        // If the player is already playing, it switches to the SDK stream. Otherwise it restarts
        // only after an earlier drop or a timer timeout has set isAutoDiscoverStream. In either of
        // these cases the overlay layer is removed.
        if (player.isPlaying) {
            //改为SDK播流
            media.doPlay()
            player.removeExtendLayerView()
        } else {
            if (isAutoDiscoverStream) {
                player.play()
                player.removeExtendLayerView()
            }
        }
        isAutoDiscoverStream = false
        // An announced stream means the not-found timeout is no longer needed.
        mHandler.removeCallbacks(notFoundSpeakerRunnable)
    }

    override fun onDeleteStream(media: ZegoLiveMedia, roomID: String, streamID: String, userID: String, userName: String) {
        if (isActivity) {
            ToastUtil.show("$userName 下线啦")
        }
        if (player.isPlaying) {
            player.pause()
        }
        // Setting the flag makes the next onAddStream restart playback.
        isAutoDiscoverStream = true
        if (!isLiveRoomClosed) {
            player.addExtendLayerView(R.layout.live_switch_speaker)
        }
    }

    /**
     * Runs on the main looper 10 seconds after live setup unless a stream arrived first. It sets
     * the flag so that a later stream restarts playback, shows the not-found layer with the cover
     * image, makes the layer's fullscreen button toggle window fullscreen, and pauses the player.
     */
    private val notFoundSpeakerRunnable = Runnable {
        isAutoDiscoverStream = true
        player.addExtendLayerView(R.layout.live_not_found_stream)
        val coverImageView = player.extendLayerLayout.findViewById<ImageView>(R.id.ivBg)
        // Glide refuses to start a load for a destroyed activity, so the load is skipped once the
        // activity is finishing or destroyed.
        if (!liveBean?.cover_img.isNullOrEmpty() && !isFinishing && !isDestroyed) {
            Glide.with(this).load(liveBean!!.cover_img).into(coverImageView)
        }
        player.extendLayerLayout.findViewById<AppCompatImageButton>(R.id.video_fullscreen).setOnClickListener {
            //100：窗口播放模式
            if (player.currentMode == QSVideoView.MODE_WINDOW_NORMAL) {
                player.enterWindowFullscreen()
            } else {
                player.quitWindowFullscreen()
            }
        }
        player.pause()
    }

    private fun setupLiveTrailerView() {

    }

    private fun setupLiveDelayView(it: LiveBean) {
        setupLiveTrailerView()//延期的逻辑是这里显示预告信息，没有和直播未开始提示做区分
    }

    private fun setupLiveFinishedView(it: LiveBean) {
        // If no recording URL exists yet, a "playback is being generated" layer is shown in place
        // of the video.
        if (StringUtil.isNull(it.video_url)) {
            //回放生成中提示
            player.addExtendLayerView(R.layout.live_generate_live_playback)
        } else {
            startPlaybackVideo(it.video_url!!)
        }

    }

    /**
     * Playback drives the player with a URL and ZegoMedia, whereas live viewing uses the room id
     * and ZegoLiveMedia.
     */
    private fun startPlaybackVideo(playbackUrl: String) {
        player.setUp(playbackUrl)
        player.setDecodeMedia(ZegoMedia::class.java)
        player.play()
    }


    /**
     * Resolves routePath to a fragment, appends it to fragments and a new tab to tabList, and
     * returns that tab. The goods route receives the goods list, roomId and liveId, but only when
     * goods_id_list is non-null. The other routes receive the whole bean plus roomId. A null
     * room_id is sent as 0, and a null live_id as 0L.
     */
    private fun createTabItem(
        it: LiveBean,
        tabList: MutableList<TabLayout.Tab>,
        titleId: Int,
        routePath: String
    ): TabLayout.Tab {
        val postcard = ARouter.getInstance().build(routePath)

        if (routePath == "/goods/room") {
            it.goods_id_list?.also { list ->
                postcard.withParcelableArrayList("goodsList", ArrayList<Goods>().apply {
                    addAll(list)
                })
                postcard.withInt("roomId", it.room_id ?: 0)
                postcard.withLong("liveId", it.live_id ?: 0L)
            }
        } else {
            postcard.withParcelable("liveBean", it)
                .withInt("roomId", it.room_id ?: 0)
        }

        // The cast throws if the route does not produce a Fragment.
        val fragment = postcard.navigation() as Fragment

        fragments += fragment

        return viewDataBinding.tabLayout.newTab().setText(titleId).also { tab -> tabList += tab }
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onBackPressed() {
        // The player gets the back press first, and the activity handles it only when the player
        // returns false.
        if (!player.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun getViewModelKClass(): KClass<LiveRoomViewModel> = LiveRoomViewModel::class
}
