/*
 * Takes the room id once, when the repository is set up, and fetches that room's detail two ways:
 * loadData puts it in liveData, shows the page and posts the cart flag, while loadDataDetails only
 * posts the goods id list, with no loading view, and ignores errors.
 */
package com.renvanex.live.room

import androidx.lifecycle.MutableLiveData
import com.renvanex.base.bus.LiveDataBus
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.live.R
import com.renvanex.router.bean.LiveBean

class LiveRoomViewModel : BaseMVPViewModel<LiveRoomActivity, LiveRoomRepository>(){

    val liveData = MutableLiveData<LiveBean>()

    private var roomId: Int? = null

    override fun initRepository() {
        repository = LiveRoomRepository()
        // Captured once here, so later calls to loadData keep this id even if the page's values
        // change afterwards.
        // roomID is 0 when the route passed none
        roomId = pageView?.liveBean?.room_id ?: pageView?.roomID?.takeIf { it != 0 }
    }

    /**
     * 获取房间id
     */
    fun getRoomId(): Int? {
        // Read from the page on every call, so unlike the cached roomId it can return a roomID of
        // 0.
        return pageView?.liveBean?.room_id ?: pageView?.roomID
    }

    override fun loadData() {
        if (roomId == null) {
            ToastUtil.show(R.string.live_notice_room_id_is_none)
            return
        }
        launch({
            repository.requestLiveRoomDetail(roomId!!)
        }, {
            liveData.postValue(it)
            pageView?.showContent()
            // Posts 0 to "cart" when the detail is null or its is_in_cargo is null.
            LiveDataBus.with("cart").postValue(it?.is_in_cargo ?: 0)
        }, {message, _ ->
            ToastUtil.show(message)
            pageView?.showEmpty()
        }, loadingStyle = LoadingStyle.STYLE_VIEW)
    }

    /**
     * 详情
     */
    fun loadDataDetails(){
        if (roomId == null) {
            ToastUtil.show(R.string.live_notice_room_id_is_none)
            return
        }
        launch({
            repository.requestLiveRoomDetail(roomId!!)
        }, {
            LiveDataBus.with("goods_list").postData(it?.goods_id_list)
        }, {_, _ ->

        }, loadingStyle = LoadingStyle.STYLE_NONE)

    }
}
