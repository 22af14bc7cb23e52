/*
 * Routed at "/live/share", this screen fills a share view for a live room and handles the report
 * and link actions of its share base class. The liveBean field must be injected first.
 * initShareContentView closes the screen when it is null; otherwise it loads the speaker list and
 * binds the room data and start time. A report posts the chosen menu title and closes the screen
 * once a result arrives.
 */
package com.renvanex.live.room.share

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.renvanex.base.utils.DisplayUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.utils.format
import com.renvanex.base.utils.toDate
import com.renvanex.common.view.dialog.ActionMenu
import com.renvanex.live.R
import com.renvanex.live.databinding.LiveLayoutShareRoomViewBinding
import com.renvanex.router.bean.LiveBean
import com.renvanex.router.bean.UserInfo
import com.renvanex.router.providers.getUserProvider
import com.renvanex.umeng.share.ShareImageActivity
import com.renvanex.network.ApiInterface
import com.renvanex.network.ApiService
import com.renvanex.network.ResultData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow

@Route(path = "/live/share")
class ShareRoomActivity : ShareImageActivity<LiveLayoutShareRoomViewBinding>() {

    // Filled in by ShareRoomActivity$$ARouter$$Autowired
    @JvmField
    var liveBean: LiveBean? = null

    override fun getShareContentId(): Int {
        return R.layout.live_layout_share_room_view
    }

    override fun onReportClick(view: View, menu: ActionMenu, position: Int) {
        // lifecycleScope cancels the request if the activity is destroyed first.
        lifecycleScope.launch {
            try {
                val model = flow<ResultData<Any>> {
                    // The live_id falls back to an empty string when liveBean is null, and the
                    // menu title is sent under both "msg" and "report_msg".
                    emit(ApiService.getInterface(ApiInterface::class).reportLive(mapOf(
                        "live_id" to (liveBean?.live_id ?: ""),
                        "msg" to menu.title,
                        "report_msg" to menu.title,
                    )))
                }
                // The flow emits once, so the toast and finish run once; an exception from
                // reportLive reaches the catch instead.
                model.collect {
                    ToastUtil.show("感谢你和我们一起维护社区环境")
                    finish()
                }
            }catch (e : Exception){
                // a failed report is ignored
            }
        }
    }

    override fun onShareLink() {
        ToastUtil.show("生成直播间短链")
    }

    private lateinit var mAdapter: BaseQuickAdapter<UserInfo, BaseDataBindingHolder<*>>

    override fun initShareContentView() {
        // This return comes before mAdapter is assigned, so nothing else may touch that lateinit
        // field on this path.
        if (liveBean == null) {
            ToastUtil.show("分享失败")
            finish()
            return
        }

        val liveBean = liveBean
        val speakerRecyclerView = shareBinding.speakerRecyclerView
        mAdapter = getUserProvider().createUserAdapter(lifecycleScope,
            false,
            false,
            DisplayUtil.getDimen(speakerRecyclerView.context, R.dimen.dp_8)
        )
        speakerRecyclerView.adapter = mAdapter
        // The speaker list comes straight from puid_list.
        mAdapter.setNewInstance(liveBean?.puid_list as MutableList<UserInfo>?)

        liveBean?.let {
            shareBinding.liveData = liveBean
            var startAt = it.start_at
            var startDate: Date? = null
            // startTime stays unset when start_at is null or toDate yields no date.
            if (startAt != null) {
                startDate = startAt.toDate("yyyy-MM-dd HH:mm:ss")
            }
            startDate?.let {
                shareBinding.startTime = it.format("MM月dd日 HH:mm")
            }
            // Applies the pending bindings now, not on the next frame.
            shareBinding.executePendingBindings()
        }
    }


}
