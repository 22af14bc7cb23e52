/*
 * Shows the settings screen for one reading club, taking the club from the route extra "club".
 * initView posts that club on the LiveDataBus key "club_detail", and observe's observer on that
 * key stores it and binds it to the layout. Managers see the manager section, and other members
 * see the notification switch instead. Turning the switch on, confirming that it goes off, and
 * confirming an exit each call the view model. The view model does the network work.
 */
package com.renvanex.readingclub.setting

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.dialog.BaseAlertDialog
import com.renvanex.base.utils.format
import com.renvanex.base.utils.toDate
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.readingclub.R
import com.renvanex.readingclub.databinding.ClubActivitySettingBinding
import com.renvanex.router.bean.ReadingClub
import kotlin.reflect.KClass

@Route(path = "/club/setting")
class ClubSettingActivity :
    BaseMVPActivity<ClubSettingActivity, ClubActivitySettingBinding, ClubSettingViewModel>() {

    @JvmField
    @Autowired(name = "club")
    var club: ReadingClub? = null

    private var closeNotifyDialog: BaseAlertDialog? = null

    private var exitClubDialog: BaseAlertDialog? = null

    override fun getViewModelKClass(): KClass<ClubSettingViewModel> {
        return ClubSettingViewModel::class
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so club is filled in before the base activity's
        // creation steps run.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle(R.string.club_setting_title)
    }

    override fun initView() {
        viewDataBinding.notifyManagerView.setOnCheckedChangeListener { buttonView, isChecked ->
            val isOpen: Boolean = club?.club_alert == 1

            // This compares against the club's stored state so that setChecked calls made by code
            // do nothing. For example, with club_alert == 1, the observer's setChecked(true) gives
            // isChecked == isOpen and returns. The same happens when the dialog's cancel restores
            // the switch.
            if (isChecked == isOpen) return@setOnCheckedChangeListener

            if (isChecked) {
                viewModel.openClubNotify()
            } else {
                // Turning the switch off only opens a confirmation dialog; cancelling it turns
                // the switch back on.
                showCloseNotifyDialog()
            }
        }

        //传递读书会数据
        club?.let {
            // Posting here sends the injected club through the same path as later updates, so
            // observe binds it in one place.
            LiveDataBus.with("club_detail").postData(it)
        }
    }

    override fun initData() {
        // A null club counts as a non-manager, so the switch is shown and the manager section is
        // hidden.
        val isManager = club?.isManager == true
        viewDataBinding.isManager = isManager
        viewDataBinding.llManager.isVisible = isManager
        viewDataBinding.notifyManagerView.isVisible = !isManager

        // Shows "0" when the club or its member count is null.
        viewDataBinding.settingMember.setDetailText((club?.member_count ?: 0).toString())
    }

    override fun getLayoutId(): Int {
        return R.layout.club_activity_setting
    }

    override fun observe() {
        LiveDataBus.with<ReadingClub>("club_detail")
            .observeStick(this) { club ->
                this.club = club
                viewDataBinding.club = club
                viewDataBinding.clickHandler = this

                // The server time is parsed with the first pattern and reformatted into a
                // localized join sentence. A missing or unparseable time leaves an empty string.
                val clubJoinTime = club?.club_join_time?.toDate("yyyy-MM-dd HH:mm:ss")
                    ?.format("yyyy年M月d日加入读书会") ?: ""
                viewDataBinding.joinTime = clubJoinTime
                // This fires the change listener, and the guard above makes that a no-op.
                viewDataBinding.notifyManagerView.setChecked(
                    club?.club_alert == 1)

                viewDataBinding.executePendingBindings()
            }
    }

    fun editClub() {
        // The club is passed as a Parcelable under "mClub", even when it is null.
        ARouter.getInstance().build("/club/manager")
            .withParcelable("mClub", club)
            .navigation()
    }

    fun enterMemberManager() {
        // Falls back to club id 0 when no club is loaded.
        ARouter.getInstance().build("/member/manager")
            .withInt("clubId", club?.club_id ?: 0)
            .navigation()
    }

    private fun showCloseNotifyDialog() {
        // The dialog is built once and reused on later taps.
        if (null == closeNotifyDialog) {
            closeNotifyDialog = BaseAlertDialog.create(
                R.string.club_close_notify_title,
                // Cancelling keeps the notifications on, so the switch goes back on.
                negativeListener = {
                    viewDataBinding.notifyManagerView.setChecked(true)
                    it.dismissAllowingStateLoss()
                }
            ) {
                // On confirm, the view model turns notifications off and the switch stays off.
                viewModel.closeNotify()
                it.dismissAllowingStateLoss()
            }
        }

        closeNotifyDialog?.show(supportFragmentManager, "close")
    }


    fun showExitClubDialog() {
        // Built lazily and reused, like the close-notify dialog.
        if (null == exitClubDialog) {
            exitClubDialog = BaseAlertDialog.create(
                R.string.club_exit_title,
                R.string.club_exit_message
            ) {
                viewModel.exitReadingClub()
                it.dismissAllowingStateLoss()
            }
        }

        exitClubDialog?.show(supportFragmentManager, "exit")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissal allows state loss because the activity is already being torn down.
        closeNotifyDialog?.dismissAllowingStateLoss()
        exitClubDialog?.dismissAllowingStateLoss()
    }
}
