/*
 * Pay-result screen for one order. ARouter injects the order id, and PayResultViewModel uses it to
 * fetch the order details and a list of reading clubs. observe() passes those results to the
 * payment summary view and to ClubAdapter. The right toolbar button stays disabled until order
 * info arrives. Pressing it opens the order list, but only after the user provider confirms a
 * bound phone number.
 */
package com.renvanex.order.result

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.order.R
import com.renvanex.order.bean.OrderInfo
import com.renvanex.order.databinding.OrderActivityPayResultBinding
import com.renvanex.user.UserProvider
import kotlin.reflect.KClass

@Route(path = "/order/result")
class PayResultActivity :
    BaseMVPActivity<PayResultActivity, OrderActivityPayResultBinding, PayResultViewModel>() {

    // Filled from the "orderId" intent extra by PayResultActivity$$ARouter$$Autowired
    @JvmField
    var orderId: Long = 0

    private lateinit var clubAdapter: ClubAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so orderId is set before any base-class setup
        // runs. PayResultViewModel.initRepository reads it through pageView.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleEnable(false)
        setRightButtonText(R.string.order_view_order_info)
    }

    override fun onClickRightTextButton() {
        val userProvider = (ARouter.getInstance()
            .build("/provider/user")
            .navigation() as UserProvider)
        // If the check returns false, nothing is opened here.
        if (userProvider.checkBindPhoneNumber()) {
            ARouter.getInstance().build("/order/list").navigation(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_pay_result
    }

    override fun initView() {
        initClubRecyclerView()
    }

    private fun initClubRecyclerView() {
        clubAdapter = ClubAdapter()
        viewDataBinding.clubRecyclerView.let {
            it.adapter = clubAdapter
            it.addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            )
        }
        clubAdapter.addChildClickViewIds(R.id.enter_club_button)
        // Only taps on enter_club_button reach this listener. is_join equal to true routes to
        // "/club/detail". False or null routes to "/club/simpledetail". Both routes pass the whole
        // item as the "club" parcelable.
        clubAdapter.setOnItemChildClickListener { adapter, view, position ->
            clubAdapter.getItem(position).let { itemData ->
                val path = if (itemData.is_join == true) {
                    "/club/detail"
                } else {
                    "/club/simpledetail"
                }

                ARouter.getInstance().build(path)
                    .withParcelable("club", itemData)
                    .navigation()
            }
        }
    }

    override fun observe() {
        viewModel.clubListLiveData.observe(this) {
            clubAdapter.setList(it)
        }

        viewModel.orderInfoLiveData.observe(this) {
            initPayInfoView(it)
            // The right button is enabled only after order details exist, so it cannot be used
            // earlier.
            setRightTextButtonEnable(true)
        }
    }

    private fun initPayInfoView(orderInfo: OrderInfo) {
        val showText: String?
        val showIconResId: Int?
        when (orderInfo.pay_channel) {
            "zfb" -> {
                showIconResId = R.drawable.ic_succes_alipay
                showText = "支付宝付款 ￥${orderInfo.amount_total}"
            }
            "wx" -> {
                showIconResId = R.drawable.ic_succes_wechat
                showText = "微信付款 ￥${orderInfo.amount_total}"
            }
            else -> {
                // For any other channel the icon is left unchanged and the text is cleared.
                showIconResId = null
                showText = null
            }
        }
        if (showIconResId != null) {
            viewDataBinding.payTypeIcon.setImageResource(showIconResId)
        }
        viewDataBinding.payText.text = showText
    }

    override fun getViewModelKClass(): KClass<PayResultViewModel> =
        PayResultViewModel::class
}
