/*
 * Binds LiveBean items to one of three card layouts chosen by item type: living, playback or
 * trailer. convert sets the card color and a click that opens the live room, then passes the bound
 * view to the setter for that type. Trailer cards show a start time and an order toggle. A user
 * press on the toggle sends a request in the given lifecycle scope; on success it updates the
 * item's count and flag in place, redraws the order views and sets true on the
 * notify_my_page_calendar bus channel.
 */
package com.renvanex.live.home

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope

import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.DateUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.utils.format
import com.renvanex.base.utils.toDate
import com.renvanex.base.utils.toast
import com.renvanex.common.utils.RuleUtil
import com.renvanex.live.CommonLiveRepository
import com.renvanex.live.R
import com.renvanex.live.databinding.LiveItemSmallLivingViewBinding
import com.renvanex.live.databinding.LiveItemSmallPlaybackViewBinding
import com.renvanex.live.databinding.LiveItemSmallTrailerViewBinding
import com.renvanex.router.bean.LiveBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn

/**
 * itemBackgroundColor is applied only when the item root is a CardView. When showLiveStatus is
 * false, the status layouts on living and trailer cards are hidden; playback cards always hide
 * theirs.
 */
class SmallLiveAdapter constructor(
    private var lifecycleScope: LifecycleCoroutineScope,
    data: MutableList<LiveBean>? = null,
    @ColorInt private var itemBackgroundColor: Int = Color.WHITE,
    private var showLiveStatus: Boolean = true,
) : BaseMultiItemQuickAdapter<LiveBean, BaseViewHolder>(data) {


    /**
     * Created once per adapter and used only by orderLive.
     */
    private val liveRepository: CommonLiveRepository = CommonLiveRepository()

    init {
        // 3: living, 1: playback, 0 and 2: trailer
        addItemType(3, R.layout.live_item_small_living_view)
        addItemType(1, R.layout.live_item_small_playback_view)
        addItemType(0, R.layout.live_item_small_trailer_view)
        addItemType(2, R.layout.live_item_small_trailer_view)
    }

    override fun convert(holder: BaseViewHolder, item: LiveBean) {
        val itemView = holder.itemView
        if (itemView is CardView) {
            itemView.setCardBackgroundColor(itemBackgroundColor)
        }

        // The listener is set again on every bind, so it always carries the item now shown; a null
        // room_id is sent as 0.
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/live/room")
                .withParcelable("liveBean", item)
                .withInt("roomID", item.room_id ?: 0)
                .navigation(context)
        }

        // Any type other than 1 or 3 is drawn as a trailer.
        when(item.itemType) {
            1 -> {
                setPlaybackView(
                    DataBindingUtil.bind<LiveItemSmallPlaybackViewBinding>(itemView),
                    item
                )
            }
            3 -> {
                setLivingView(
                    DataBindingUtil.bind<LiveItemSmallLivingViewBinding>(itemView),
                    item
                )
            }
            else -> {
                setTrailerView(
                    DataBindingUtil.bind<LiveItemSmallTrailerViewBinding>(itemView),
                    item
                )
            }
        }
    }

    private fun setLivingView(
        dataBinding: LiveItemSmallLivingViewBinding?,
        item: LiveBean
    ) {
        // When bind yields null, the setter leaves the view unchanged.
        dataBinding ?: return
        dataBinding.livingItem = item
        dataBinding.executePendingBindings()
        // A null, zero or negative view_count hides the label; otherwise the formatted count is
        // followed by the live-viewers suffix.
        if ((item.view_count ?: 0) <= 0) {
            dataBinding.watchCountView.isVisible = false
        } else {
            dataBinding.watchCountView.isVisible = true
            dataBinding.watchCountView.text =
                RuleUtil.format(item.view_count ?: 0) + "人观看中"
        }
        // Forwards to the root's click listener, so the play button opens the same room route set
        // in convert.
        dataBinding.playButton.setOnClickListener {
            dataBinding.root.performClick()
        }
        dataBinding.statusLayout.isVisible = showLiveStatus
    }

    private fun setPlaybackView(
        dataBinding: LiveItemSmallPlaybackViewBinding?,
        item: LiveBean
    ) {
        dataBinding ?: return
        dataBinding.livingItem = item
        dataBinding.executePendingBindings()
        if ((item.view_count ?: 0) <= 0) {
            dataBinding.watchCountView.isVisible = false
        } else {
            dataBinding.watchCountView.isVisible = true
            dataBinding.watchCountView.text =
                RuleUtil.format(item.view_count ?: 0) + "人观看"
        }
        dataBinding.playButton.setOnClickListener {
            dataBinding.root.performClick()
        }
        // Playback cards hide the status layout even when showLiveStatus is true.
        dataBinding.statusLayout.isVisible = false
    }

    private fun setTrailerView(
        dataBinding: LiveItemSmallTrailerViewBinding?,
        item: LiveBean
    ) {
        dataBinding ?: return
        // The time shows only with the option on and a non-empty start_at. Date.year counts years
        // from 1900, but both sides use it, so the comparison holds: a start in a later year gets
        // the format with the year, and any other start gets month and day only.
        val showStartTime = showLiveStatus && !item.start_at.isNullOrEmpty()
        if (showStartTime) {
            item.start_at?.toDate("yyyy-MM-dd HH:mm:ss")?.let {
                val format = if (it.year > Date().year) {
                    "yyyy年MM月dd日 HH:mm"
                } else {
                    "MM月dd日 HH:mm"
                }
                dataBinding.startTimeTextView.text = it.format(format)
            }
        }
        dataBinding.statusLayout.isVisible = showStartTime
        dataBinding.livingItem = item
        dataBinding.executePendingBindings()

        initOrderView(item, dataBinding)
        // Reacts only while the user is pressing the button, so checked changes made by code send
        // no request.
        dataBinding.orderButton.setOnCheckedChangeListener { compoundButton, isCheck ->
            if (compoundButton.isPressed) {
                orderLive(dataBinding, item, isCheck)
            }
        }


    }


    private fun orderLive(
        dataBinding: LiveItemSmallTrailerViewBinding,
        item: LiveBean,
        isCheck: Boolean
    ) {
        // The coroutine belongs to lifecycleScope and is cancelled when that lifecycle ends.
        lifecycleScope.launch {
            liveRepository.orderLive(item.room_id ?: 0, isCheck)
                .flowOn(Dispatchers.Main)
                .collect {
                    if (it.isSuccess() == true) {
                        ToastUtil.show(if (isCheck) R.string.live_order_complete else R.string.live_cancel_order_complete)
                        val addCnt = if (isCheck) 1 else -1
                        // A null count stays null; for example, 5 becomes 6 after ordering and 4
                        // after cancelling.
                        item.apintmt_count = item.apintmt_count?.plus(addCnt)
                        item.is_apoitmt = isCheck
                        // Redraws the count and button from the item just updated, without a full
                        // rebind of the row.
                        initOrderView(item, dataBinding)
                        LiveDataBus.with("notify_my_page_calendar").data = true
                    } else {
                        (it.message ?: "").toast()
                    }
                }
        }


    }

    private fun initOrderView(
        item: LiveBean,
        dataBinding: LiveItemSmallTrailerViewBinding
    ) {
        // An empty formatted count hides the label.
        val orderCountStr = RuleUtil.format(item.apintmt_count ?: 0)
        if (orderCountStr.isEmpty()) {
            dataBinding.orderCountView.isVisible = false
        } else {
            dataBinding.orderCountView.isVisible = true
            dataBinding.orderCountView.text = "${orderCountStr}人已预约"
        }
        dataBinding.executePendingBindings()

        // A start_at that parses to a time already past turns the button into a non-clickable
        // watch label. A future time, a null value or one that fails to parse all take the
        // order-state branch, where selection and text follow is_apoitmt.
        item.start_at?.let { DateUtil.parseStrToDate(it, "yyyy-MM-dd HH:mm:ss") }?.let {
            if (System.currentTimeMillis() > it.time) {
                dataBinding.orderButton.text = "观看"
                dataBinding.orderButton.isClickable = false
            } else {
                dataBinding.orderButton.isClickable = true
                dataBinding.orderButton.isSelected = item.is_apoitmt == true
                dataBinding.orderButton.text =
                    if (item.is_apoitmt == true) "已预约" else "预约"
            }
        } ?: kotlin.run {
            dataBinding.orderButton.isClickable = true
            dataBinding.orderButton.isSelected = item.is_apoitmt == true
            dataBinding.orderButton.text = if (item.is_apoitmt == true) "已预约" else "预约"
        }
    }
}
