/*
 * Adds paging to BaseRepository: refresh resets the loaded range and moves the shared Page to its
 * first page, nextPage advances it, and both pass that same Page to the subclass's loadPageData.
 * When a result carries PageData and needUpdatePageData is true, handleResultData writes its total
 * and page number back into page and widens startIndex/endIndex to include that page. It then lets
 * the base class build the ResponseData.
 */
package com.renvanex.base.repository

import com.renvanex.base.utils.log
import com.renvanex.network.ResponseData
import com.renvanex.network.ResultData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.root.L
import kotlinx.coroutines.flow.Flow

/**
 * @property startIndex Int 当前已加载的数据 起始页
 * @property endIndex Int 当前已加载的数据 结束页
 */
abstract class BasePageRepository<T> : BaseRepository(){

    /**
     * 分页参数，使用 Page 的默认值
     */
    protected val page = Page()

    /**
     * 当前已加载的数据 起始页
     */
    protected var startIndex = 0
    /**
     * 当前已加载的数据 结束页
     */
    protected var endIndex = 0

    /**
     * 是否还有下一页
     * @return Boolean
     */
    open fun hasNextPage(): Boolean {
         return page.hasNextPage()
    }

    suspend fun refresh(): Flow<ResponseData<PageData<T>>> {
        log("refresh")
        startIndex = 0
        endIndex = 0

        page.firstPage()
        return loadPageData(page)
    }

    suspend fun nextPage(): Flow<ResponseData<PageData<T>>> {
        page.nextPage()
        return loadPageData(page)
    }

    protected abstract suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<T>>>

    override fun <P> handleResultData(
        resultData: ResultData<P>,
        needUpdatePageData: Boolean,
    ): ResponseData<P> {
        val data = resultData.data
        if (data != null) {
            if (resultData.data is PageData<*>) {

                if (needUpdatePageData) {
                    val pageData = data as PageData<*>
                    // Paging state follows the response's total and page number, not the page that
                    // was requested.
                    page.updateTotal(pageData.total)
                    page.page = pageData.page

                    // For example, after refresh endIndex is 0; loading page 3 raises it to 3, and
                    // a later page 2 leaves it at 3.
                    if (page.page > endIndex) {
                        endIndex = page.page
                    }

                    if (page.page < startIndex ) {
                        startIndex = page.page
                    }

                }

                L.i(TAG, "page = $page")

            }

        }

        return super.handleResultData(resultData, needUpdatePageData)
    }

    fun setPageSize(size: Int) {
        page.size = size
    }

}
