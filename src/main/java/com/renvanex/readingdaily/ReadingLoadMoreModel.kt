/*
 * Installs ReadingLoadMoreView as the load-more view for the given adapter's load-more module.
 */
package com.renvanex.readingdaily

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule

class ReadingLoadMoreModel(adapter: BaseQuickAdapter<*, *>) : BaseLoadMoreModule(adapter) {
    init {
        loadMoreView = ReadingLoadMoreView()
    }
}
