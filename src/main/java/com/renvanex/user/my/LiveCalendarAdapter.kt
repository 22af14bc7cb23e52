/*
 * Binds live-calendar rows whose status label shows live, watch, ended or a countdown, and
 * refreshes that label every second. convert binds each row and calls setupLiveStatusView, which
 * keeps the bean in the label's tag when the row should keep updating. A timer started on attach
 * posts to the main looper and re-runs setupLiveStatusView for each visible row that still has a
 * tag; detach stops the timer.
 */
package com.renvanex.user.my

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.router.bean.LiveBean
import com.renvanex.user.R
import com.renvanex.user.databinding.UserItemLiveCalendarViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.util.Timer
import java.util.TimerTask

class LiveCalendarAdapter : BaseQuickAdapter<LiveBean, BaseDataBindingHolder<UserItemLiveCalendarViewBinding>>(R.layout.user_item_live_calendar_view) {

    /**
     * Created on attach and cancelled on detach; the null check on attach keeps a second timer
     * from starting while one exists.
     */
    private var timer: Timer? = null

    val handler = Handler(Looper.getMainLooper())

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (timer == null) {
            // Non-daemon timer with an empty thread name; the task below runs with no initial
            // delay and a 1000 ms period.
            timer = Timer("", false)
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Runs on the timer thread, so the list is read and updated on the main
                    // looper below.
                    handler.post {
                        // The cast assumes a LinearLayoutManager, and any other layout manager
                        // throws here on the main thread.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // An empty or not yet laid out list reports -1 as the first position, so
                        // nothing is refreshed on that tick.
                        if (firstVisibleItemPosition >= 0) {
                            for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                                val holder =
                                    recyclerView.findViewHolderForLayoutPosition(position) as? BaseDataBindingHolder<UserItemLiveCalendarViewBinding>
                                val tag = holder?.dataBinding?.liveStatusView?.tag
                                // Rows whose tag was cleared, because they are live now or a day
                                // or more away, are skipped.
                                if (tag != null && tag is LiveBean) {
                                    setupLiveStatusView(holder!!.dataBinding!!.liveStatusView, tag)
                                }
                            }
                        }
                    }
                }
            }, 0, 1000)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancelling and nulling the timer lets the next attach start a fresh one.
        timer?.cancel()
        timer = null
    }


    override fun convert(
        holder: BaseDataBindingHolder<UserItemLiveCalendarViewBinding>,
        item: LiveBean
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.item = item
            binding.executePendingBindings()

            // Sets both the label and the tag, so the timer knows whether to keep redrawing this
            // row.
            setupLiveStatusView(binding.liveStatusView, item)
        }

    }

    /**
     * Status 3 shows the live label. Otherwise a negative countdown picks the status-0 label or
     * the ended label, and a countdown of zero or more is formatted.
     */
    fun setupLiveStatusView(view: TextView, item: LiveBean) {
        if (item.liveStatus == 3) {
            view.text = "直播中"
            view.setBackgroundResource(R.drawable.user_shape_live_calendar_living_background)
            view.tag = null
        } else {
            val second = item.countdownTimeSecond
            if (second < 0) {
                if (item.liveStatus == 0) {
                    view.text = "观看"
                } else {
                    view.text = "已结束"
                }

            } else {
                view.text = format(second)
            }
            view.setBackgroundResource(R.drawable.user_shape_live_calendar_normal_background)
            // Only items less than a day away keep ticking
            if (second < 86400L) {
                // Negative countdowns also pass this check, so those rows stay tagged and are
                // redrawn on every tick.
                view.tag = item
            } else {
                view.tag = null
            }
        }
    }

    /**
     * Whole days take priority: 90061 s gives 1 day. Under a day, 3725 s gives 01:02:05, and the
     * hour never exceeds 23 because this branch runs only below 86400.
     */
    private fun format(time: Long): String {
        val day = time / 86400L
        if (day > 0) {
            return "${day}天后"
        } else {
            val hour = time / 3600
            val minute = time % 3600 / 60
            val second = time % 60
            return String.format("%02d:%02d:%02d", hour, minute, second)
        }
    }


}
