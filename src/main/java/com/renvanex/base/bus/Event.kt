/*
 * Groups shared constants in one object: an integer sentinel for an unset action, and string keys
 * for the order, address, club, page-refresh and other flows. Because they are const vals, each
 * use is inlined as a literal. A sender and a receiver therefore match only by equal values, not
 * by a shared object.
 */
package com.renvanex.base.bus

object Event {
    /**
     * This is the default value of BaseEvent.action. It is an Int, so it never equals any of the
     * String keys below.
     */
    const val ACTION_NONE = -1
    const val BLOG = "blog"
    /**
     * The value "daily" does not follow the constant's name, so any comparison sees "daily".
     */
    const val READING_DAILY = "daily"
    const val LOGIN = "login"
    const val CART = "cart"
    const val USER_INFO = "userInfo"

    const val CLOSE_ROOM = "close_room"


    //订单列表
    const val UPDATE_ORDER_LIST = "update_order_list"

    //删除订单
    const val DELETE_ORDER = "delete_order"

    //订单数量刷新
    const val ORDER_COUNT="order_count"

    //刷新地址列表
    const val REFRESH_ADDRESS_LIST = "refresh_address_list"

    //选中的地址
    const val REFRESH_SELECT_ADDRESS = "select_address"

    //更新订单列表页面中的地址
    const val UPDATE_ORDER_ADDRESS = "update_order_address"

    //刷新榜位置
    const val REFRESH_MARK_LIST = "refresh_mark_list"

    //商品列表
    const val GOOD_LIST = "goods_list"

    //订单详情
    const val ORDER_INFO="order_info"


    //俱乐部详情
    const val CLUB_DETAIL="club_detail"


    /**
     * 通知我的页面刷新数据
     */
    const val NOTIFY_MY_PAGE_HOME="notify_my_page_home"

    /**
     * 通知我的俱乐部刷新
     */
    const val NOTIFY_MY_PAGE_CLUB_LIST="notify_my_page_club_list"

    /**
     * 通知我的日历刷新数据
     */
    const val NOTIFY_MY_PAGE_CALENDAR="notify_my_page_calendar"

    /**
     * 通知读过的数据刷新
     */
    const val NOTIFY_READ_MESSAGE = "read_message"

    /**
     * 通知页面刷新数据
     */
    const val NOTIFY_READ_FANS = "read_fans"

    //刷新直播间商品
    const val NOTIFY_LIVE_GOODS_DETAIL = "notify_live_goods_detail"
    //刷新会员数据
    const val NOTIFY_USER_MEMBER_REFRESH = "notify_user_member_refresh"
}
