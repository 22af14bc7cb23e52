/*
 * Holds one page of results read from JSON: an empty or null list marks the end, and createPage
 * builds a Page from the total.
 */
package com.renvanex.network.page

import com.squareup.moshi.JsonClass

/**
 * 分页数据
 */
@JsonClass(generateAdapter = true)
data class PageData<T>(var page: Int = 1, var size: Int = 10, var total: Int = 0, var list: List<T>?) {
    fun isFirstPage(): Boolean {
        return page == 1
    }

    fun hasNoMore(): Boolean {
        return list.isNullOrEmpty()
    }

    fun createPage(): Page {
        return Page(total = total)
    }
}
