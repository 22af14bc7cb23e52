/*
 * Paged view model for the collection screen. Its only own work is handing the base class a
 * ReadingCollectRepository.
 */
package com.renvanex.readingdaily.collect

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.readingdaily.bean.ReadingDaily

class ReadingCollectViewModel : BasePageViewModel<ReadingCollectFragment,ReadingDaily,ReadingCollectRepository>() {

    override fun initRepository() {
        setRepository(ReadingCollectRepository())
    }
}
