/*
 * Tracks paging state: toMap gives page and size as request parameters, and updateTotal recomputes
 * the totalPage that the page-stepping checks compare against.
 */
package com.renvanex.network.page

import com.squareup.moshi.JsonClass

/**
 * page 当前页
 * size 页尺寸
 * total 总共条数
 * totalPage 总页数
 **/
@JsonClass(generateAdapter = true)
data class Page(
    var page: Int = 0,
    var size: Int = 20,
    var total: Int = Int.MAX_VALUE,
    @Transient
    var totalPage: Int = if (size > 0) total / size else 0
) {

    fun toMap() = hashMapOf<String, Any>("page" to page, "size" to size)

    /**
     * page is incremented before the comparison, so it advances even when this returns false.
     */
    fun nextPage() = ++page <= totalPage

    fun hasNextPage(): Boolean {
        return totalPage == 0 || (page + 1) <= totalPage
    }

    fun firstPage() {
        page = 1
    }

    fun updateTotal(total: Int) {
        this.total = total
        // Rounds up, so total 45 with size 20 gives 2 + 1 = 3 pages.
        totalPage = if (size > 0) total / size + if ((total % size > 0)) 1 else 0 else 0
    }

}
