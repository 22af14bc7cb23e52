/*
 * Shows one page-loaded list of orders for a single filter and turns taps on each row into
 * navigation, dialogs or view-model calls. The row being worked on is remembered in
 * currentOperatePosition, set when the user opens an order's detail or edits its address. Results
 * that come back later apply to that row and then clear it back to -1: an activity result, or
 * LiveDataBus events for address, order and deletion updates. Page data flows from the view
 * model's first-page and next-page LiveData into the adapter. Dialogs and the "more" popup are
 * kept in fields so they can be closed when the fragment is destroyed.
 */
package com.renvanex.order.list

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.core.widget.PopupWindowCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.base.utils.ClickUtil
import com.renvanex.base.utils.DisplayUtil
import com.renvanex.base.view.BasePageFragment
import com.renvanex.common.view.CommonItemDecoration
import com.renvanex.order.R
import com.renvanex.order.bean.OrderInfo
import com.renvanex.order.databinding.OrderFragmentOrderListBinding
import com.renvanex.order.dialog.CancelOrderDialog
import com.renvanex.order.dialog.OrderDialogHelper
import com.renvanex.router.bean.Address
import kotlin.reflect.KClass

/**
 * filterType defaults to "all" when no filter is given. It is kept in the arguments, which the
 * system hands back to a fragment that it rebuilds through the no-argument constructor.
 */
class OrderListFragment(filterType: String = "all"): BasePageFragment<OrderListFragment, OrderFragmentOrderListBinding, OrderListViewModel>() {

    /**
     * Runs during construction, before the fragment is attached, so the filter is in the arguments
     * from the first use of filterType.
     */
    init {
        arguments = bundleOf("filterType" to filterType)
    }

    /**
     * Reads the filter back from the arguments, falling back to "all" if the key is missing;
     * requireArguments throws if no arguments were set.
     */
    val filterType: String get() = requireArguments().getString("filterType", "all")

    /**
     * Assigned in initRecyclerView, so observers that touch it must not fire before initView has
     * run.
     */
    private lateinit var mOrderAdapter: OrderAdapter
    private var moreActionPopupWindow: MoreActionPopupWindow? = null

    /**
     * 当前正在操作的数据项的下标
     */
    private var currentOperatePosition = -1

    override fun getLayoutId(): Int {
        return R.layout.order_fragment_order_list
    }

    override fun initView() {
        initRecyclerView()
    }

    /**
     * Posts to "order_count" after every refresh, whether it succeeded or failed, so listeners can
     * reload the order counts.
     */
    override fun onRefreshFinished(isSuccess: Boolean) {
        super.onRefreshFinished(isSuccess)
        LiveDataBus.with("order_count").postValue("order_count")
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        mOrderAdapter = OrderAdapter(R.layout.order_item_order_view)
        viewDataBinding.recyclerView.adapter = mOrderAdapter
        viewDataBinding.recyclerView.addItemDecoration(
            CommonItemDecoration(
                DisplayUtil.getDimen(viewDataBinding.recyclerView.context, R.dimen.dp_6).toInt()
            )
        )
        // A row tap records its position before opening the detail screen, so later "order_info"
        // or "delete_order" events apply to this row. A null order_id is sent as 0.
        mOrderAdapter.setOnItemClickListener { adapter, view, position ->
            currentOperatePosition = position
            val orderModel = mOrderAdapter.getItem(position)
            ARouter.getInstance()
                .build("/order/detail")
                .withLong("orderId", orderModel.order_id ?: 0L)
                .navigation()
        }
        // Registers the child views whose clicks reach the child-click listener below. A button
        // missing here never reaches its branch in the when.
        mOrderAdapter.addChildClickViewIds(
            R.id.more_button,
            R.id.contact_customer_button,
            R.id.confirm_received_button,
            R.id.cancel_button,
            R.id.delete_button,
            R.id.edit_address_button,
            R.id.buy_now_button
        )
        mOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val orderModel = mOrderAdapter.getItem(position)
            when (view.id) {
                R.id.more_button -> {
                    showMoreActionPopupWindow(view)
                }

                R.id.contact_customer_button -> {
                    showContactCustomerDialog()
                }

                R.id.confirm_received_button -> {
                    // Confirming receipt calls the view model straight away, with no confirmation
                    // dialog.
                    viewModel.confirmReceipt(orderModel.order_id ?: 0L)
                }

                R.id.cancel_button -> {
                    showCancelOrderDialog(orderModel.order_id ?: 0L)
                }

                R.id.delete_button -> {
                    showDeleteOrderDialog(orderModel.order_id ?: 0L)
                }

                R.id.edit_address_button -> {
                    // Records the row so the new address, from the activity result or the
                    // "update_order_address" event, is written back to this order.
                    currentOperatePosition = position
                    ARouter.getInstance()
                        .build("/address/edit")
                        .withParcelable("originalAddress", orderModel.address)
                        .withLong("orderId", orderModel.order_id ?: 0L)
                        .navigation()
                }

                R.id.buy_now_button -> {
                    // Ignores a rapid second tap. Unlike a row tap, this path leaves
                    // currentOperatePosition unchanged.
                    if (ClickUtil.isDouble2Click) return@setOnItemChildClickListener
                    ARouter.getInstance()
                        .build("/order/detail")
                        .withLong("orderId", orderModel.order_id ?: 0L)
                        .navigation()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 123 is handled. The order is looked up through the row saved when
        // "edit address" was tapped, and the position is cleared only if an address came back.
        when (requestCode) {
            123 -> {
                val address = data?.getParcelableExtra<Address?>("address")
                address?.let {
                    viewModel.updateAddress(mOrderAdapter.getItem(currentOperatePosition).order_id ?: 0L, address)
                    currentOperatePosition = -1
                }
            }

            else -> {}
        }
    }

    /**
     * 客服Dialog
     */
    private var contactCustomerDialog: BaseAlertDialog? = null

    /**
     * 显示客服Dialog
     */
    private fun showContactCustomerDialog() {
        // Built once on first use and reused on later taps.
        if (contactCustomerDialog == null) {
            contactCustomerDialog = OrderDialogHelper.createContactCustomerDialog()
        }
        contactCustomerDialog?.show(childFragmentManager, "contact_customer")
    }

    /**
     * 取消原因
     */
    private var cancelOrderDialog: CancelOrderDialog? = null

    /**
     * 显示取消Dialog
     */
    private fun showCancelOrderDialog(orderId: Long) {
        // Rebuilt on every call so the confirm action uses the order that was tapped
        cancelOrderDialog =
            OrderDialogHelper.createCancelOrderDialog(orderId, listener = { view ->
                viewModel.cancelOrder(orderId, cancelOrderDialog?.getCurrentCheckReason()!!)
            })
        cancelOrderDialog?.show(childFragmentManager, "cancel")
    }

    private var deleteOrderDialog: BaseAlertDialog? = null

    /**
     * 显示订单删除Dialog
     */
    private fun showDeleteOrderDialog(orderId: Long) {
        // Rebuilt on every call so the confirm action uses the order that was tapped
        deleteOrderDialog = OrderDialogHelper.createDeleteOrderDialog(
            deleteAction = { dialog, id ->
                viewModel.deleteOrder(orderId)
            }, orderId = orderId
        )
        deleteOrderDialog?.show(childFragmentManager, "delete")
    }

    // region LiveData

    override fun observe() {
        // Each first page replaces the whole adapter list, dropping any pages appended before it.
        viewModel.firstPageData.observe(this) { list -> mOrderAdapter.setNewInstance(list as MutableList<OrderInfo>?) }
        viewModel.nextPageData.observe(this) { items ->
            if (items == null) {
                return@observe
            }
            // Later pages are appended after the rows already shown; a null page is ignored.
            mOrderAdapter.addData(items)
        }

        // Writes the new address into the saved row's order object in place, then clears the saved
        // position. The event is skipped if no row is recorded.
        with(LiveDataBus.with<Address>("update_order_address")) {
            observe(this@OrderListFragment) { address ->
                if (address == null) {
                    return@observe
                }
                if (currentOperatePosition < 0) {
                    return@observe
                }
                mOrderAdapter.getItem(currentOperatePosition).run {
                    this.address = address
                }
                currentOperatePosition = -1
            }
        }

        with(LiveDataBus.with<Address>("update_order_address")) {
            observe(this@OrderListFragment) { address ->
                if (address == null) {
                    return@observe
                }
                if (currentOperatePosition < 0) {
                    return@observe
                }
                mOrderAdapter.getItem(currentOperatePosition).run {
                    this.address = address
                }
                currentOperatePosition = -1
            }
        }

        // Any "update_order_list" event, whatever its value, reloads the list from the first page.
        with(LiveDataBus.with("update_order_list")) {
            observe(this@OrderListFragment) {
                onRefresh()
            }
        }

        // Replaces the saved row with the broadcast order, for example after it changed on the
        // detail screen.
        with(LiveDataBus.with<OrderInfo>("order_info")) {
            observe(this@OrderListFragment) { order ->
                if (order == null) {
                    return@observe
                }
                if (currentOperatePosition < 0) {
                    return@observe
                }
                mOrderAdapter.setData(currentOperatePosition, order)
                currentOperatePosition = -1
            }
        }

        // Removes the row at the saved position; the event's orderId is only checked for null. If
        // that was the last row, the view model is refreshed to reload the list.
        with(LiveDataBus.with("delete_order")) {
            observe(this@OrderListFragment) { orderId ->
                if (orderId == null) {
                    return@observe
                }
                if (currentOperatePosition < 0) {
                    return@observe
                }
                mOrderAdapter.removeAt(currentOperatePosition)
                currentOperatePosition = -1

                if (mOrderAdapter.data.isEmpty()) {
                    viewModel.refresh()
                }
            }
        }
    }

    // endregion

    override fun onDestroy() {
        // Closes any dialog or popup still showing. The state-loss variant lets the dismissal go
        // through even after the fragment's state has been saved.
        super.onDestroy()
        contactCustomerDialog?.dismissAllowingStateLoss()
        cancelOrderDialog?.dismissAllowingStateLoss()
        deleteOrderDialog?.dismissAllowingStateLoss()
        moreActionPopupWindow?.dismiss()
    }

    /**
     * @param anchor: click view
     */
    private fun showMoreActionPopupWindow(anchor: View) {
        // The popup is created on first use and reused. It opens below the anchor, aligned to its
        // start edge and shifted left by dp_24; if dp_24 resolves to 72 px, the x offset is -72.
        moreActionPopupWindow =
            moreActionPopupWindow ?: MoreActionPopupWindow(context = context)
        PopupWindowCompat.showAsDropDown(
            moreActionPopupWindow!!,
            anchor,
            -DisplayUtil.getDimen(requireContext(), R.dimen.dp_24).toInt(),
            0,
            Gravity.START
        )
    }

    /**
     * An inner class, so its button can call the fragment's showContactCustomerDialog.
     */
    inner class MoreActionPopupWindow(context: Context?) : PopupWindow(context) {

        init {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            // Outside-touchable and focusable, together with a background drawable, let a tap
            // outside close the popup; the transparent background leaves the inflated layout's
            // look unchanged.
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            contentView = LayoutInflater.from(context)
                .inflate(
                    R.layout.order_layout_popup_window_more_action,
                    null,
                    false
                )
            // 联系客服按钮
            val contactCustomerButton: View = contentView.findViewById(R.id.contact_customer_button)
            // region Click
            // 联系人客服点击
            contactCustomerButton.setOnClickListener {
                showContactCustomerDialog()
                // The popup is closed after the dialog is opened, so only the dialog stays on
                // screen.
                dismiss()
            }
            // endregion
        }
    }

    /**
     * Tells the base class which view model type to create for viewModel.
     */
    override fun getViewModelKClass(): KClass<OrderListViewModel> {
        return OrderListViewModel::class
    }
}
