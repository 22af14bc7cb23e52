package com.renvanex.readingdaily.dynamic

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.readingdaily.bean.ReadingComment

class ReadingDynamicViewModel :
    BasePageViewModel<ReadingDynamicFragment, ReadingComment, ReadingDynamicRepository>() {

    override fun initRepository() {
        // The user's ucode comes from the fragment's "userId" argument, read once when the
        // repository is created; 0 when none was passed.
        repository =
            ReadingDynamicRepository(
                getPageView()?.userId ?: 0
            )
    }
}
