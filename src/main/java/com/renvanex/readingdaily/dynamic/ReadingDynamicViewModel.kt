package com.renvanex.readingdaily.dynamic

import com.renvanex.base.viewmodel.BasePageViewModel
import com.renvanex.readingdaily.bean.ReadingComment
import com.renvanex.root.MMkvUtil

class ReadingDynamicViewModel :
    BasePageViewModel<ReadingDynamicFragment, ReadingComment, ReadingDynamicRepository>() {

    override fun initRepository() {
        // ucode is read only once, when the repository is created, and falls back to 0 if it was
        // never stored. A later change is not picked up by this view model.
        repository =
            ReadingDynamicRepository(
                MMkvUtil.getInstance().getInt("ucode", 0)
            )
    }
}
