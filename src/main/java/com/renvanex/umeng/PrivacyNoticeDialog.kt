/*
 * Shows a privacy notice that cannot be dismissed without choosing one of its two buttons.
 * Agreeing stores the consent flag, runs the initialisation that waits for consent, and then calls
 * onAgree. Refusing closes the activity.
 */
package com.renvanex.umeng

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.renvanex.base.application.BaseApplication
import com.renvanex.base.init.RootModuleInitiator
import com.renvanex.root.MMkvUtil
import com.renvanex.root.global.GlobalConstant

/**
 * 隐私政策提示：同意后记录同意并执行同意后才能进行的初始化，再回调 [onAgree]；不同意则关闭页面。
 */
class PrivacyNoticeDialog(private val activity: Activity, private val onAgree: () -> Unit) {

    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.umeng_privacy_title)
            .setMessage(R.string.umeng_privacy_message)
            .setCancelable(false)
            .setPositiveButton(R.string.umeng_privacy_agree) { dialog, _ ->
                dialog.dismiss()
                // Written before the deferred initialisation and the callback run, so both find
                // the consent already recorded.
                MMkvUtil.getInstance().put(GlobalConstant.KEY_AGREE_PRIVACY_POLICY, true)
                RootModuleInitiator.getInstance().afterAgreePrivacyPolicy(BaseApplication.instance)
                onAgree()
            }
            .setNegativeButton(R.string.umeng_privacy_disagree) { dialog, _ ->
                dialog.dismiss()
                activity.finish()
            }
            .show()
    }
}
