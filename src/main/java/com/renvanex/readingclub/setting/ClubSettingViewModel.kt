/*
 * Handles the club settings page's requests: loadData takes the club id from the attached page,
 * and both the notification switch and leaving the club are sent through the repository with
 * launch, with any failure message shown as a toast. A successful switch writes 1 or 0 into the
 * page's club_alert. A successful exit shows a toast and then closes the club pages.
 */
package com.renvanex.readingclub.setting

import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.network.AppManager

class ClubSettingViewModel : BaseMVPViewModel<ClubSettingActivity, ClubSettingRepository>() {

    /**
     * Stays 0 until loadData runs or when the page has no club, so requests sent before that carry
     * id 0.
     */
    private var clubId = 0

    override fun initRepository() {
        setRepository(ClubSettingRepository())
    }

    override fun loadData() {
        clubId = pageView?.club?.club_id ?: 0
    }

    /**
     * 设置 club 消息推送
     */
    private fun setClubNotifySwitch(isSwitch: Boolean) {
        launch(loadData = {
            repository.setClubNotifySwitch(clubId, isSwitch)
        }, onLoadSuccess = {
            pageView?.club?.club_alert = if (isSwitch) 1 else 0
        }, onLoadFailed = { msg, _ ->
            ToastUtil.show(msg)
        })
    }


    fun closeNotify() {
        setClubNotifySwitch(false)
    }

    fun openClubNotify() {
        setClubNotifySwitch(true)
    }

    /**
     * 退出阅读会
     */
    fun exitReadingClub() {
        launch(loadData = {
            repository.exitReadingClub(clubId)
        }, onLoadSuccess = {
            ToastUtil.show("退出成功")
            closeAllClubActivity()
        }, onLoadFailed = { msg, _ ->
            ToastUtil.show(msg)
        })
    }

    /**
     * 关闭所有 club 相关的页面
     */
    private fun closeAllClubActivity() {
        // Posts true on this bus key before the pages close, and the key must match the one its
        // observers use.
        LiveDataBus.with("notify_my_page_club_list").setData(true)
        pageView?.finish()
        AppManager.finish("/club/detail")
    }

}
