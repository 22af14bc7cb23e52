/*
 * Walks down the province, city and area levels of the region table. Each level's list comes from
 * regionDao, keyed by the parent's code. The three tab labels show what has been picked so far.
 * level records which list is on screen, so a row tap knows whether it sets province, city or
 * area.
 */
package com.renvanex.address.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvanex.address.R
import com.renvanex.address.databinding.AddressDialogCityPickerBinding
import com.renvanex.address.databinding.RegionItemViewBinding
import com.renvanex.address.db.RegionDatabase
import com.renvanex.address.db.bean.Region
import com.renvanex.address.util.AddressUtil

/**
 * 省市区选择: three tabs (province, city, area) over one list read from the region database.
 * [address] is "province city area" in and out; the listener set by [setOnClickListener] runs when
 * the OK button is pressed with all three picked.
 */
class BottomCityPickerDialog(context: Context) : BottomSheetDialog(context) {

    private val binding = AddressDialogCityPickerBinding.inflate(LayoutInflater.from(context))

    private val regionDao = RegionDatabase.instance.regionDao()

    private val regionAdapter = RegionAdapter()

    private var onClickListener: (() -> Unit)? = null

    private var province: Region? = null
    private var city: Region? = null
    private var area: Region? = null

    /** 0 province, 1 city, 2 area: the level the list shows. */
    private var level = 0

    var address: String = ""

    /**
     * Properties initialise in declaration order before this block, so binding, regionDao and
     * regionAdapter are ready here.
     */
    init {
        setContentView(binding.root)
        binding.clickHandler = this
        binding.executePendingBindings()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = regionAdapter
        regionAdapter.setOnItemClickListener { _, _, position ->
            pick(regionAdapter.getItem(position))
        }
        binding.okButton.setOnClickListener {
            // Pressing OK before all three levels are picked does nothing and leaves the dialog
            // open.
            if (province != null && city != null && area != null) {
                address = AddressUtil.format(province, city, area)
                onClickListener?.invoke()
                dismiss()
            }
        }
    }

    override fun show() {
        // An empty address, as for a new record, parses with no area, so the province list opens.
        val realAddress = AddressUtil.parse(address)
        province = realAddress.province
        city = realAddress.city
        area = realAddress.area
        if (area != null) selectArea(binding.areaView) else selectProvince(binding.provinceView)
        super.show()
    }

    fun setOnClickListener(listener: () -> Unit) {
        onClickListener = listener
    }

    fun selectProvince(view: View) {
        level = 0
        showRegions(regionDao.getProvinceList())
    }

    fun selectCity(view: View) {
        // With no province chosen, tapping the city tab returns early and level keeps its old
        // value.
        val code = province?.code ?: return
        level = 1
        showRegions(regionDao.getCityList(code))
    }

    fun selectArea(view: View) {
        val code = city?.code ?: return
        level = 2
        showRegions(regionDao.getAreaList(code))
    }

    /**
     * Picking at a level clears every level below it. Example: a new province nulls city and area,
     * then opens the cities for that province's code.
     */
    private fun pick(region: Region) {
        when (level) {
            0 -> {
                province = region
                city = null
                area = null
                selectCity(binding.cityView)
            }
            1 -> {
                city = region
                area = null
                selectArea(binding.areaView)
            }
            else -> {
                area = region
                // At the area level, the same list is shown again only to refresh the tab labels.
                showRegions(regionAdapter.data)
            }
        }
    }

    private fun showRegions(list: MutableList<Region>) {
        binding.provinceView.text = province?.regionName ?: "请选择"
        // Shows the prompt on the next level to pick and leaves the deeper levels blank.
        binding.cityView.text = city?.regionName ?: if (province != null) "请选择" else ""
        binding.areaView.text = area?.regionName ?: if (city != null) "请选择" else ""
        // toList copies the list first, which matters when it is the adapter's own data, as at the
        // area level.
        regionAdapter.setList(list.toList())
    }

    private class RegionAdapter :
        BaseQuickAdapter<Region, BaseDataBindingHolder<RegionItemViewBinding>>(R.layout.region_item_view) {
        override fun convert(holder: BaseDataBindingHolder<RegionItemViewBinding>, item: Region) {
            holder.dataBinding?.let {
                it.item = item
                it.executePendingBindings()
            }
        }
    }
}
