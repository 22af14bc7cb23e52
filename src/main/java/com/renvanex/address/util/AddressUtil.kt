/*
 * Converts between a space-separated address string and province, city and area Region records
 * plus free-text detail. parse resolves each name through the region DAO, looking each level up
 * under the code of the level above it. format joins the three names back with the same separator,
 * so its output is a string that parse can read.
 */
package com.renvanex.address.util

import com.renvanex.address.db.RegionDatabase
import com.renvanex.address.db.bean.Region
import com.renvanex.base.utils.StringUtil

object AddressUtil {

    const val SEPARATOR = ' '

    data class RealAddress(
        val province: Region? = null,
        val city: Region? = null,
        val area: Region? = null,
        val detail: String = ""
    )

    fun parse(address: String?): RealAddress {
        if (StringUtil.isNull(address)) return RealAddress()
        // At most four parts, so the detail part keeps its own spaces
        val split = address!!.split(SEPARATOR, limit = 4)
        /**
         * Fewer than three parts cannot name all three levels, so an input like "A B" gives an
         * empty result.
         */
        if (split.size < 3) return RealAddress()
        val regionDao = RegionDatabase.instance.regionDao()
        /**
         * If any level is not found, the result is empty, so parse yields either all three regions
         * or none.
         */
        val province = regionDao.getRegion(split[0]) ?: return RealAddress()
        val city = regionDao.getRegion(split[1], province.code) ?: return RealAddress()
        val area = regionDao.getRegion(split[2], city.code) ?: return RealAddress()
        return RealAddress(
            province,
            city,
            area,
            if (split.size >= 4) split[3] else ""
        )
    }

    /**
     * Returns an empty string unless all three regions are present.
     */
    fun format(province: Region?, city: Region?, area: Region?): String {
        return if (province != null && city != null && area != null) province.regionName + SEPARATOR +
                city.regionName + SEPARATOR + area.regionName else ""
    }
}
