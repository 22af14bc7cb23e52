/*
 * Robolectric tests of the address module against a test backend. Each test starts the backend,
 * prepares the device, logs in by SMS, binds the singletons to the test application and waits for
 * the region database copy, in that order. Tests then drive the screens through ARouter routes and
 * check both the UI and the backend store. The helpers read list rows through data binding and
 * pick regions in the bottom city picker as a user would. The last two tests call the region DAO,
 * the address parser and the form's field check directly.
 */
package com.renvanex.address

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.address.add.AddAddressActivity
import com.renvanex.address.databinding.AddressListItemViewBinding
import com.renvanex.address.dialog.BottomCityPickerDialog
import com.renvanex.address.db.RegionDatabase
import com.renvanex.address.edit.UpdateAddressActivity
import com.renvanex.address.list.AddressListActivity
import com.renvanex.address.util.AddressUtil
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.router.bean.Address
import com.renvanex.router.providers.IAddressProvider
import com.renvanex.testing.bindSingletonsToThisApp
import com.renvanex.testing.eventually
import com.renvanex.testing.follow
import com.renvanex.testing.nextStartedIntent
import com.renvanex.testing.printScreen
import com.renvanex.testing.rows
import com.renvanex.testing.startBackend
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvanex.address.db.bean.Region
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    private lateinit var server: StandInServer

    /**
     * regionDatabaseCopied runs last and waits until the database file has its full size, so any
     * test may read regions at once.
     */
    @Before
    fun start() {
        server = startBackend()
        prepareDevice()
        loggedInBySms(server, "13800000001")
        bindSingletonsToThisApp()
        regionDatabaseCopied()
    }

    /**
     * Shuts the backend down after every test, so each test works with the backend its own start()
     * launched.
     */
    @After
    fun stop() = server.shutdown()

    /**
     * Rows of the backend's addresses table with user_id 1; the tests take first() as the address
     * to edit and last() as the one just added.
     */
    private fun addressesOfUser1() = server.store().where("addresses") { standin.server.Store.same(it["user_id"], 1) }

    /**
     * Passes the expected row count to rows(), then reads the data binding of the row at index;
     * the !! fails the test if that row has no binding.
     */
    private fun rowOf(list: AddressListActivity, index: Int, count: Int) =
        DataBindingUtil.getBinding<AddressListItemViewBinding>(list.viewDataBinding.recyclerView.rows(count)[index])!!

    /**
     * Names are tapped in the order given (province, then city, then area), and OK confirms the
     * choice; each tap needs the name shown with a nonzero height, so the wait covers the sheet
     * laying out the next level.
     */
    private fun pickRegions(dialog: BottomCityPickerDialog, vararg names: String) {
        val list = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!
        for (name in names) {
            // Scrolled to as a user would, then tapped where the sheet shows it.
            list.scrollToPosition((list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as Region).regionName == name })
            eventually { list.children.firstOrNull { (it as TextView).text == name && it.isShown && it.height > 0 } }.performClick()
        }
        dialog.findViewById<android.view.View>(R.id.ok_button)!!.performClick()
    }

    @Test
    fun `J10 the address list in select mode hands the checked address back`() {
        // Opened in select mode with nothing preselected; rowOf(list, 1, 2) below expects the
        // backend to hold two addresses for this user.
        ARouter.getInstance().build("/address/list")
            .withParcelable("selectedAddress", null)
            .withBoolean("isSelectedMode", true)
            .navigation(hostActivity())
        val list = follow(nextStartedIntent()) as AddressListActivity
        val second = rowOf(list, 1, 2)
        printScreen(list)
        assertEquals("上海市 市辖区 徐汇区 漕溪北路 20 号", second.item!!.address)

        // Checking a row in select mode must post that address on the select_address bus and close
        // the list.
        second.checkbox.tap()

        // The bus value is read through eventually, since the post can land after the tap returns.
        assertEquals(second.item!!.address_id, eventually { LiveDataBus.with("select_address").value as Address? }.address_id)
        assertTrue(list.isFinishing)
    }

    @Test
    fun `J11 a new address is added with the region picker and the list reloads`() {
        ARouter.getInstance().build("/address/list").navigation(hostActivity())
        val list = follow(nextStartedIntent()) as AddressListActivity
        // Waiting for the two existing rows before adding makes the later rows(3) show a reload,
        // not the first load.
        list.viewDataBinding.recyclerView.rows(2)
        list.viewDataBinding.addButton.performClick()
        val add = follow(nextStartedIntent()) as AddAddressActivity
        with(add.viewDataBinding) {
            addressNameView.setText("林小书")
            phoneNumberView.setText("13800000001")
            addressDetailView.setText("科华北路 65 号")
            root.findViewById<android.view.View>(R.id.city_layout).performClick()
            // The picker is the latest dialog shown after the city_layout tap; three picked levels
            // fill addressView with the names joined by spaces.
            pickRegions(ShadowDialog.getLatestDialog() as BottomCityPickerDialog, "四川省", "成都市", "武侯区")
            // Pushes the picked region into addressView before its text is read.
            executePendingBindings()
            assertEquals("四川省 成都市 武侯区", addressView.text.toString())
            root.findViewById<android.view.View>(R.id.save_button).performClick()
        }

        // takeIf turns false into null, so the wait lasts until saving finishes the screen.
        eventually { add.isFinishing.takeIf { it } }
        // The stored address is the region text and the detail joined by one space.
        assertEquals("四川省 成都市 武侯区 科华北路 65 号", addressesOfUser1().last()["address"])
        // A third row shows the list reloaded after the add screen closed.
        list.viewDataBinding.recyclerView.rows(3)
    }

    @Test
    fun `J11 an address opened for editing is deleted`() {
        // The add route given an existing Address opens as an editor; the asserts below show the
        // stored string split into region and detail.
        val first = addressesOfUser1().first()
        ARouter.getInstance().build("/address/add")
            .withParcelable("address", Address(first["address"] as String, (first["id"] as Number).toInt(), "林小书", "13800000001", "1"))
            .navigation(hostActivity())
        val edit = follow(nextStartedIntent()) as AddAddressActivity
        assertEquals("浙江省 杭州市 西湖区", edit.viewDataBinding.addressView.text.toString())
        assertEquals("文三路 100 号", edit.viewDataBinding.addressDetailView.text.toString())

        // In this editor, the title bar's right text button deletes the address.
        edit.findViewById<android.view.View>(com.renvanex.base.R.id.right_text_button).performClick()

        eventually { edit.isFinishing.takeIf { it } }
        // The row with the edited id must be gone from the backend.
        assertNull(server.store().get("addresses", first["id"]))
    }

    @Test
    fun `J12 an unpaid order is sent to another address`() {
        // Seeds an order with status 0 whose address map holds the user's first address, so the
        // route below has an order to change.
        server.store().insert("orders", mapOf("order_id" to 9001L, "user_id" to 1L, "order_status" to 0,
            "address" to mapOf("address" to "浙江省 杭州市 西湖区 文三路 100 号", "address_id" to 1, "name" to "林小书", "phone" to "13800000001")))
        ARouter.getInstance().build("/address/edit")
            .withParcelable("originalAddress", Address("浙江省 杭州市 西湖区 文三路 100 号", 1, "林小书", "13800000001"))
            .withLong("orderId", 9001L)
            .navigation(hostActivity())
        val screen = follow(nextStartedIntent()) as UpdateAddressActivity
        val rows = screen.viewDataBinding.recyclerView.rows(2)
        // Checks the second row's rightCheckbox, choosing the other address as the new one.
        DataBindingUtil.getBinding<AddressListItemViewBinding>(rows[1])!!.rightCheckbox.tap()

        screen.viewDataBinding.submitButton.performClick()

        eventually { screen.isFinishing.takeIf { it } }
        // The order's nested address map now holds the second address, and a toast confirms the
        // change.
        assertEquals("上海市 市辖区 徐汇区 漕溪北路 20 号", (server.store().first("orders", "order_id", 9001)["address"] as Map<*, *>)["address"])
        assertEquals("收货地址修改成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `J13 the city picker other modules open through the provider answers the picked region`() {
        // The provider is fetched by route without a context, as another module would do; the
        // dialog opens on a preset region and the callback keeps the picked string.
        val provider = ARouter.getInstance().build("/address/provider").navigation() as IAddressProvider
        var picked: String? = null
        val dialog = provider.createCityPickerDialog(hostActivity(), "广东省 广州市 天河区") { picked = it }
        dialog.show()

        // Picking starts from province_view so that three names, province first, can be tapped in
        // turn.
        dialog.findViewById<android.view.View>(R.id.province_view)!!.performClick()
        pickRegions(dialog as BottomCityPickerDialog, "江苏省", "苏州市", "吴中区")

        assertEquals("江苏省 苏州市 吴中区", picked)
    }

    @Test
    fun `J14 the region database is copied at start and read by level`() {
        val dao = RegionDatabase.instance.regionDao()
        assertEquals(31, dao.getProvinceList().size)
    }

    @Test
    fun `rule regions are nested by parent code and a name is looked up under its parent`() {
        val dao = RegionDatabase.instance.regionDao()
        // Provinces are the rows with parentCode 0; cities and areas are listed by their parent's
        // code, 440000 and then 440300 here.
        assertTrue(dao.getProvinceList().all { it.parentCode == 0 })
        assertTrue(dao.getCityList(440000).map { it.regionName }.containsAll(listOf("广州市", "深圳市")))
        // take(3) checks the order the DAO returns as well as which areas it holds.
        assertEquals(listOf("罗湖区", "福田区", "南山区"), dao.getAreaList(440300).map { it.regionName }.take(3))

        // "市辖区" names the city of each of the four municipalities: each part is looked up under the one before.
        val beijing = AddressUtil.parse("北京市 市辖区 海淀区 中关村大街 1 号")
        assertEquals(110000, beijing.province!!.code)
        assertEquals(110100, beijing.city!!.code)
        assertEquals(110108, beijing.area!!.code)
        assertEquals("中关村大街 1 号", beijing.detail)
        // The parsed area's parent must equal the parsed city, so both lookups agree.
        assertEquals(beijing.city, beijing.area!!.getParentRegion())
        // A place not in the database gives no regions instead of failing.
        assertNull(AddressUtil.parse("火星省 某市 某区 1 号").province)
    }

    @Test
    fun `rule the address form refuses the first missing field`() {
        // missingField returns the message for the first empty field, checked in the order name,
        // phone, region and detail, or null when all are filled. With Address(phone = "1"), the
        // name message wins even though region and detail are given. The last case shows that a
        // detail of one space counts as empty.
        val full = Address(name = "林小书", phone = "13800000001")
        assertNull(AddAddressActivity.missingField(full, "广东省 深圳市 南山区", "科技园"))
        assertEquals("请填写收货人", AddAddressActivity.missingField(Address(phone = "1"), "a b c", "d"))
        assertEquals("请填写手机号码", AddAddressActivity.missingField(Address(name = "a"), "a b c", "d"))
        assertEquals("请选择所在地区", AddAddressActivity.missingField(full, "", "d"))
        assertEquals("请填写详细地址", AddAddressActivity.missingField(full, "a b c", " "))
    }
}
