/*
 * Submits verification info for VerifyActivity and finishes that screen after a successful
 * request.
 */
package com.renvanex.user.verify

import com.renvanex.base.viewmodel.BaseMVPViewModel

class VerifyViewModel : BaseMVPViewModel<VerifyActivity, VerifyRepository>() {
    override fun initRepository() {
        setRepository(VerifyRepository())
    }

    /**
     * Each call launches a new request; the page is finished only from onLoadSuccess.
     */
    fun submitVerifyInfo(verifyInfo: String, verifyType: Int) {
        launch(
            loadData = {
                return@launch repository.submitVerifyInfo(verifyInfo, verifyType)
            },
            onLoadSuccess = {
                pageView?.finish()
            }
        )
    }

    /**
     * Nothing is loaded when the screen starts.
     */
    override fun loadData() {
    }
}
