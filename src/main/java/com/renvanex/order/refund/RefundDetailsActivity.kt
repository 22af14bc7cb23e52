/*
 * Shows one refund's details, looked up by the refund_no intent extra, and lets the user cancel
 * the application or submit a return courier and tracking number. initData stores refund_no and
 * asks the view model to load the details. observe then redraws the status colours and image
 * strip, and while the post form applies it starts a 60-second reload timer. Each reload re-enters
 * the same observer, which is where a timed-out application gets cancelled. refund_no is the
 * shared key for the load, cancel and submit calls, and onDestroy stops the timer.
 */
package com.renvanex.order.refund

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.order.adapter.RefundImageAdapter
import com.renvanex.order.databinding.OrderActivityRefundDetailsBinding
import com.renvanex.order.dialog.RefundDialog
import com.renvanex.user.R
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import org.json.JSONArray
import java.util.Timer
import java.util.TimerTask
import kotlin.reflect.KClass

@Route(path = "/shopping/details")
class RefundDetailsActivity :
    BaseMVPActivity<RefundDetailsActivity, OrderActivityRefundDetailsBinding, RefundDetailsViewModel>() {

    /**
     * Set when the reload timer is created. It also gates the automatic cancel, so only reloads
     * that happen after the timer exists can trigger it.
     */
    private var isStartTime = false

    private var timer: Timer? = null

    /**
     * Empty until initData reads the extra. A missing extra leaves it empty, and it is still sent
     * to the load, cancel and submit calls.
     */
    var refund_no = ""

    override fun initToolbar() {
        super.initToolbar()
        setTitle("退款详情")
    }

    override fun initView() {
        super.initView()
        KeyboardUtils.fixAndroidBug5497(this)
        // Cancelling asks for confirmation first, and only the positive button reaches the view
        // model.
        viewDataBinding.orderCancelRefund.setOnClickListener {
            BaseAlertDialog.create(
                title = "",
                message = "是否取消退款申请？取消后无法重新申请",
                positiveText = "确定"
            ) {
                // Dismisses with state loss allowed, then sends the cancel request for the current
                // refund_no.
                it.dismissAllowingStateLoss()
                viewModel.cancelRefundApply(refund_no)
            }.showNow(supportFragmentManager, "refund")
        }
        viewDataBinding.orderTextview212.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            viewDataBinding.orderTextview212.isVisible
        }
        // Tapping the status badge toggles orderTextview212 between visible and gone.
        viewDataBinding.orderImageview3.setOnClickListener {
            val visibility = viewDataBinding.orderTextview212.isVisible
            viewDataBinding.orderTextview212.visibility = if (visibility) View.GONE else View.VISIBLE
        }
        // postGroup holds the typed courier name field and stays hidden unless the picked courier
        // is the "其它" entry.
        viewDataBinding.orderInclude2.apply {
            postGroup.visibility = View.GONE
            userSpinner.setOnClickListener {
                val list =
                    resources.getStringArray(com.renvanex.order.R.array.courierList).toList()
                // The choice from the courierList array goes into userSpinner. Picking a listed
                // courier hides postGroup and clears postName, so a stale typed name is not
                // submitted.
                RefundDialog.show(userSpinner, list) {
                    if (it == "其它") {
                        postGroup.visibility = View.VISIBLE
                    } else {
                        postGroup.visibility = View.GONE
                        postName.setText("")
                    }
                }
            }
            // Any edit in these three fields restores the normal background that a failed
            // validation replaced.
            inputErrorStyle(userSpinner, postName, postNum)
            viewDataBinding.orderSubmit.setOnClickListener {
                // Validation stops at the first empty field, marks only that field and shows a
                // toast.
                if (userSpinner.text.toString().isEmpty()) {
                    changeErrorStyle(userSpinner)
                    return@setOnClickListener
                }
                // The typed courier name is required only when the selected text contains this
                // character.
                if (userSpinner.text.toString().contains("其")) {
                    if ("${postName.text}".isEmpty()) {
                        changeErrorStyle(postName)
                        return@setOnClickListener
                    }
                }
                if ("${postNum.text}".isEmpty()) {
                    changeErrorStyle(postNum)
                    return@setOnClickListener
                }
                // The logistics name is the typed postName when it is non-empty, otherwise the
                // spinner text. For example, spinner "X" with an empty postName sends "X", and a
                // postName of " Y " sends "Y". The tracking number is trimmed as well.
                val params = mapOf(
                    "refund_no" to refund_no,
                    "refund_logistics_name" to if (postName.text?.isEmpty() == true) userSpinner.text.toString() else "${postName.text}".trim(),
                    "refund_logistics_no" to ("${postNum.text}".trim())
                )
                viewModel.postDetail(params)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Must run before the load, because the observer, the cancel dialog and the submit handler
        // all read refund_no later.
        refund_no = intent.getStringExtra("refund_no") ?: ""
        viewModel.loadRefundDetail(refund_no)
    }

    override fun observe() {
        viewModel.refundDetailLiveData.observe(this) {
            // executePendingBindings applies the new data at once, before the manual view changes
            // below.
            viewDataBinding.data = it
            viewDataBinding.executePendingBindings()
            val statusTx = it.status ?: ""
            if (statusTx != "") {
                viewDataBinding.orderTextview6.visibility = View.VISIBLE
                viewDataBinding.orderImageview3.visibility = View.VISIBLE
                viewDataBinding.orderTextview6.text = statusTx
                viewDataBinding.orderTextview6.setTextColor(
                    Color.parseColor(
                        handleStatus(
                            statusTx
                        )
                    )
                )
                viewDataBinding.orderImageview3.setBackgroundColor(Color.parseColor(handleStatus(it.status ?: "")))
                // The badge shares the text colour. For the dark default colour the badge is fully
                // transparent and the text loses its side padding. Otherwise the badge shows at
                // 10% opacity behind padded text.
                if (handleStatus(statusTx) == "#222222") {
                    viewDataBinding.orderImageview3.alpha = 0.0F
                    viewDataBinding.orderTextview6.setPadding(0, ConvertUtils.dp2px(3F), 0, ConvertUtils.dp2px(3F))
                } else {
                    viewDataBinding.orderImageview3.alpha = 0.1F
                    viewDataBinding.orderTextview6.setPadding(ConvertUtils.dp2px(10F), ConvertUtils.dp2px(3F), ConvertUtils.dp2px(10F), ConvertUtils.dp2px(3F))
                }
            } else {
                viewDataBinding.orderTextview6.visibility = View.GONE
                viewDataBinding.orderImageview3.visibility = View.GONE
            }
            // A fresh non-removable adapter and layout manager are set on every emission, so the
            // horizontal image row is rebuilt on each reload.
            val adapter = RefundImageAdapter().apply { isCanRemove = false }
            viewDataBinding.orderInclude.orderRecyclerview.apply {
                layoutManager = LinearLayoutManager(this@RefundDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
            }
            // Templating a null applyImgs yields the text "null", which parseImageUrls turns into
            // an empty list.
            adapter.setList(parseImageUrls("${it.applyImgs}"))
            // Called before the timeout check, which reads isTimeout right after it.
            it.formatRefundStatusTime()
            // Skipped on the first load because isStartTime is still false then. Only reloads
            // after the timer has started can trigger the automatic cancel.
            if (it.isTimeout && it.isShowPostEdit && isStartTime) {
                viewModel.cancelRefundApply(refund_no)
            }
            // The isStartTime flag keeps this to one timer per activity instance, even though
            // every reload triggers this observer again. The timer reloads the detail every 60 s
            // (first run after 60 s), so the timeout check above gets re-evaluated. It runs on a
            // background thread until the screen is destroyed.
            if (it.isShowPostEdit && !isStartTime) {
                isStartTime = true
                timer = Timer().apply {
                    schedule(object : TimerTask() {
                        override fun run() {
                            viewModel.loadRefundDetail(refund_no)
                        }
                    }, 60 * 1000L, 60 * 1000L)
                }
            }
        }
    }

    /**
     * Expects a JSON array. Any parse failure, including input that is not an array, is swallowed,
     * and the method returns whatever entries were collected before the failure, usually none.
     */
    fun parseImageUrls(json: String): List<String> {
        val imgList = arrayListOf<String>()
        try {
            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val imgUrl = jsonArray.getString(i)
                imgList.add(imgUrl)
            }
        } catch (e: Exception) {
        }
        return imgList
    }

    override fun onDestroy() {
        // Cancelled before super so that no further background reloads run after the screen is
        // gone.
        timer?.cancel()
        super.onDestroy()
    }

    override fun getViewModelKClass(): KClass<RefundDetailsViewModel> {
        return RefundDetailsViewModel::class
    }

    override fun getLayoutId(): Int {
        return com.renvanex.order.R.layout.order_activity_refund_details
    }

    /**
     * Maps the status text to a hex colour string for Color.parseColor. Closed, refunded and
     * unknown statuses all share the dark default, which the observer treats as the plain,
     * unbadged style.
     */
    fun handleStatus(status: String): String {
        return when (status) {
            "商家审核中" -> {
                "#4CB200"
            }
            "待寄回商品" -> {
                "#FFA70B"
            }
            "商家收货中" -> {
                "#00D6F3"
            }
            "退款关闭" -> {
                "#222222"
            }
            "已退款" -> {
                "#222222"
            }
            "被拒绝" -> {
                "#EF0202"
            }
            else -> {
                "#222222"
            }
        }
    }

    /**
     * The listeners are added once from initView and stay for the activity's lifetime.
     */
    private fun inputErrorStyle(vararg editText: TextView) {
        editText.forEach { view ->
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.shape_account_edittext_bg)
                }
            })
        }
    }

    // 变色 text
    private fun changeErrorStyle(view: View) {
        // Sets the error background. The field's next text change reverts it through the watcher
        // added by inputErrorStyle.
        view.background = ContextCompat.getDrawable(this, R.drawable.user_account_et_error);
        ToastUtil.show("请填写正确数据")
    }
}
