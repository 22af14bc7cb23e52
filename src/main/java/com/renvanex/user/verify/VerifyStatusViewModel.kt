/*
 * Loads the verification status behind a loading dialog and tells VerifyStatusActivity which
 * layout to inflate.
 */
package com.renvanex.user.verify

import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.router.providers.VerifyStatus
import com.renvanex.user.bean.SettingConfig

class VerifyStatusViewModel : BaseMVPViewModel<VerifyStatusActivity, VerifyRepository>() {
    override fun initRepository() {
        setRepository(VerifyRepository())
    }

    override fun loadData() {
        launch(
            loadData = {
                return@launch repository.getVerifyStatus()
            },
            onLoadSuccess = { info: SettingConfig? ->
                val status = info?.verify_status
                if (status == VerifyStatus.ON_GOING) {
                    pageView?.showVerifyingView()
                } else if (status == VerifyStatus.PASS) {
                    pageView?.showVerifyPassView()
                }
            },
            null,
            loadingStyle = LoadingStyle.STYLE_DIALOG
        )
    }
}
