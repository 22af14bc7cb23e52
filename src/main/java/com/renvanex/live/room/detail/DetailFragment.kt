/*
 * Shows a live room's detail page from the injected liveBean: the speakers, the start time, a
 * reservation button with its count, a ticking countdown and an image list. initParameters injects
 * liveBean first. initView then builds the lists and calls initData, which fills the bindings.
 * onOrderClick flips the reservation through CommonLiveRepository and changes liveBean in place.
 */
package com.renvanex.live.room.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.DateUtil
import com.renvanex.base.utils.DisplayUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.utils.format
import com.renvanex.base.utils.toDate
import com.renvanex.base.utils.toast
import com.renvanex.base.view.BaseDataBindingFragment
import com.renvanex.common.utils.RuleUtil
import com.renvanex.live.CommonLiveRepository
import com.renvanex.live.R
import com.renvanex.live.databinding.LiveFragmentDetailBinding
import com.renvanex.router.bean.LiveBean
import com.renvanex.router.bean.UserInfo
import com.renvanex.router.providers.getUserProvider
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@Route(path = "/live/detail")
class DetailFragment : BaseDataBindingFragment<LiveFragmentDetailBinding>() {
    /**
     * Public field so the ARouter syringe can assign it directly; if it stays null, initData hides
     * the whole page.
     */
    @JvmField
    var liveBean: LiveBean? = null
    private lateinit var mAdapter: BaseQuickAdapter<UserInfo, BaseDataBindingHolder<*>>
    private val liveRepository = CommonLiveRepository()

    override fun initParameters(arguments: Bundle) {
        super.initParameters(arguments)
        // Fills liveBean from the arguments; initView and initData read it, so this has to run
        // before them.
        ARouter.getInstance().inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.live_fragment_detail
    }

    override fun initView() {
        viewDataBinding.recycleView.layoutManager =
            object : LinearLayoutManager(requireContext()) {
                // Vertical scrolling is turned off, so the image list never scrolls by itself.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        mAdapter = getUserProvider().createUserAdapter(
            lifecycleScope,
            true,
            true,
            DisplayUtil.getDimen(viewDataBinding.speakerRecyclerView.context, R.dimen.dp_8)
        )
        viewDataBinding.speakerRecyclerView.adapter = mAdapter
        mAdapter.setNewInstance(liveBean?.puid_list as MutableList<UserInfo>?)
        initData()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        if (liveBean == null) {
            viewDataBinding.root.visibility = View.INVISIBLE
            return
        }

        liveBean?.apply {
            viewDataBinding.liveData = liveBean
            // A null start_at gives a null date, so the time text stays empty and the order
            // layout's visibility is left untouched.
            val startAtDate = start_at?.toDate("yyyy-MM-dd HH:mm:ss")
            viewDataBinding.apply {
                timeText.text = ""
                detailFragment = this@DetailFragment
                startAtDate?.let {
                    val time =
                        startAtDate.format(if (startAtDate.year > Date().year) "yyyy年MM月dd日 HH:mm" else "MM月dd日 HH:mm")
                    startTime = time
                    val text = "距离 $time 直播开始还有"
                    val spannableString = SpannableString(text)
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF8000")),
                        text.indexOf(time),
                        text.indexOf(time) + time.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    timeText.text = spannableString
                }
            }
            if (startAtDate != null) {
                // Any nonzero status or a start time already past hides the order area; only an
                // upcoming room with status 0 gets the button and the countdown.
                if (status != 0 || startAtDate.before(DateUtil.getCurrentDate())) {
                    viewDataBinding.topOrderLayout.visibility = View.GONE
                } else {
                    viewDataBinding.topOrderLayout.visibility = View.VISIBLE
                    setupOrderButtonView(liveBean?.is_apoitmt ?: false, liveBean?.apintmt_count ?: 0)
                    startCountdown(startAtDate)
                }
            }
            viewDataBinding.executePendingBindings()

            img_list?.apply {
                if (isNotEmpty()) {
                    val adapter = DetailImageListAdapter(R.layout.live_item_image_view)
                    viewDataBinding.recycleView.adapter = adapter
                    adapter.setList(img_list)
                    // The same list is set again 500 ms later on the UI thread, rebinding every
                    // image row.
                    ThreadUtils.runOnUiThreadDelayed({
                        adapter.setList(img_list)
                    }, 500)
                }
            }
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown(endDate: Date) {
        lifecycleScope.launch {
            // Whole seconds left, truncated; for example, a start 90061.5 s away gives 90061.
            val remainingSeconds = (endDate.time - DateUtil.getCurrentTimeMillis()) / 1000
            // Each step waits one second before showing remainTime, so the first value appears a
            // second after launch; the loop is cancelled along with lifecycleScope.
            for (remainTime in remainingSeconds downTo 0) {
                delay(1000)
                updateRemainTime(remainTime)
            }
        }
    }

    /**
     * 更新剩余时间
     */
    private fun updateRemainTime(remainTime: Long) {
        // Splits the seconds into days, hours, minutes and seconds, two digits each: 90061 gives
        // 01, 01, 01, 01.
        viewDataBinding.remainDay = String.format("%02d", remainTime / (60 * 60) / 24)
        viewDataBinding.remainHour = String.format("%02d", (remainTime % (60 * 60 * 24) / 3600))
        viewDataBinding.remainMinute = String.format("%02d", (remainTime % 3600 / 60))
        viewDataBinding.remainSecond = String.format("%02d", (remainTime % 60))
        // Reaching zero hides the order area because the start time has come.
        if (remainTime == 0L) {
            viewDataBinding.topOrderLayout.visibility = View.GONE
        }
    }

    /**
     * 预约或取消预约
     */
    fun onOrderClick() {
        val live = liveBean ?: return
        // The request asks for the opposite of the current reservation flag; a null flag counts as
        // not reserved.
        val order = !(live.is_apoitmt ?: false)
        lifecycleScope.launch {
            liveRepository.orderLive(live.room_id ?: 0, order)
                .flowOn(Dispatchers.Main)
                .collect {
                    if (it.isSuccess()) {
                        ToastUtil.show(if (order) R.string.live_order_complete else R.string.live_cancel_order_complete)
                        // The count moves by +1 on reserve and -1 on cancel; a null count stays
                        // null and is later treated as 0, which hides the count text.
                        live.apintmt_count =
                            live.apintmt_count?.plus(if (!order) -1 else 1)
                        live.is_apoitmt = order
                        setupOrderButtonView(live.is_apoitmt ?: false, live.apintmt_count ?: 0)
                    } else {
                        (it.message ?: "").toast()
                    }
                }
        }
    }

    /**
     * The selected state and label follow isOrder; the count line shows only for a positive count,
     * formatted by RuleUtil, and a count of zero or less makes it INVISIBLE.
     */
    private fun setupOrderButtonView(isOrder: Boolean, orderCount: Int) {
        viewDataBinding.orderButton.isSelected = isOrder
        if (isOrder) {
            viewDataBinding.orderButton.text = "已预约"
        } else {
            viewDataBinding.orderButton.text = "开播提醒"
        }

        if (orderCount <= 0) {
            viewDataBinding.orderCountView.visibility = View.INVISIBLE
        } else {
            viewDataBinding.orderCountView.visibility = View.VISIBLE
            viewDataBinding.orderCountView.text = "${RuleUtil.format(orderCount)}人已预约"
        }
    }

    /**
     * Opens the share route with the same liveBean under key "liveBean", even when it is null.
     */
    fun onShareClick() {
        ARouter.getInstance().build("/live/share").withParcelable("liveBean", liveBean)
            .navigation(activity)
    }
}
