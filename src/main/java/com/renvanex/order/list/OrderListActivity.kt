/*
 * Shows the user's orders as five tabs, one list fragment per order status, each tab drawn with a
 * BadgeTextLayout. The tab selection listener switches text colors. A LiveDataBus "order_count"
 * event makes the view model reload the counts, and it calls updateTagMessage back to set badges
 * on tabs 1 to 3.
 */
package com.renvanex.order.list

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.ViewGroup
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.common.view.initWithFragments
import com.renvanex.common.view.badge.BadgeTextLayout
import com.renvanex.order.R
import com.renvanex.order.databinding.OrderActivityOrderListBinding
import com.google.android.material.tabs.TabLayout
import kotlin.reflect.KClass

@Route(path = "/order/list")
class OrderListActivity :
    BaseMVPActivity<OrderListActivity, OrderActivityOrderListBinding, OrderListActivityViewModel>() {

    /**
     * The lookup is lazy so resources are only read once the activity exists and a color is first
     * needed.
     */
    private val selectedColor by lazy {
        resources.getColor(R.color.textColorPrimary)
    }

    private val unselectedColor by lazy {
        resources.getColor(R.color.textColorSecondary)
    }

    override fun getLayoutId(): Int = R.layout.order_activity_order_list

    override fun initToolbar() {
        super.initToolbar()
        setTitle("我的订单")
    }

    override fun initView() {
        super.initView()
        // The fragment order must match tabTitles and the fixed badge indices in updateTagMessage:
        // 1 un_pay, 2 delivery, 3 un_complete.
        val fragments = arrayListOf(
            OrderListFragment("all"),
            OrderListFragment("un_pay"),
            OrderListFragment("delivery"),
            OrderListFragment("un_complete"),
            OrderListFragment("complete"),
        )
        val tabTitles: List<Int> = listOf(
            R.string.order_my_order_tab_title_all,
            R.string.order_my_order_tab_title_not_payment,
            R.string.order_my_order_tab_title_not_send_googs,
            R.string.order_my_order_tab_title_not_receive_googs,
            R.string.order_my_order_tab_title_complete,
        )
        viewDataBinding.viewPager.initWithFragments(
            this,
            viewDataBinding.tabLayout,
            tabTitles,
            fragments,
            false
        ) { tab, position ->
            val tabTextLayout = BadgeTextLayout(this).apply {
                setTextColor(unselectedColor)
                setFontBold(true)
                // The selection listener is attached only after this setup, so tab 0 is given the
                // selected color here.
                if (position == 0) {
                    setTextColor(selectedColor)
                }
                setText(tabTitles[position])
            }
            tab.customView = tabTextLayout
            //允许角标绘制到tab边界之外
            val parent = tab.customView?.parent
            if (parent is ViewGroup) {
                parent.apply {
                    clipChildren = false
                    clipToPadding = false
                }
            }
        }

        viewDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Both callbacks pass true for bold, so only the color changes between states.
                setTabStyle(tab, selectedColor, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStyle(tab, unselectedColor, true)
            }

            // Reselecting keeps the current style.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * 设置tab样式
     */
    private fun setTabStyle(tab: TabLayout.Tab?, color: Int, fontBold: Boolean) {
        tab ?: return
        val tabTextLayout = tab.customView
        // Tabs without a BadgeTextLayout custom view are left untouched.
        if (tabTextLayout is BadgeTextLayout) {
            tabTextLayout.setTextColor(color)
            tabTextLayout.setFontBold(fontBold)
        }
    }

    override fun getViewModelKClass(): KClass<OrderListActivityViewModel> =
        OrderListActivityViewModel::class

    override fun observe() {
        // The posted String is ignored; any event triggers a full count reload.
        LiveDataBus.with<String>("order_count").observe(this){
            //更新订单数量
            this.viewModel.loadData()
        }
    }
    /**
     * Tab 0 (all) never gets a badge, and any count left out defaults to 0.
     */
    fun updateTagMessage(unPayCount : Int = 0,unSendCount : Int = 0,unReceivedCount : Int =0) {
        showMessage(1,unPayCount)
        showMessage(2,unSendCount)
        showMessage(3,unReceivedCount)
    }

    private fun showMessage(index:Int,count : Int) {
        (viewDataBinding.tabLayout.getTabAt(index)?.customView)?.let {
            if (it is BadgeTextLayout){
                it.setMessageNumber(count)
            }
        }
    }
}
