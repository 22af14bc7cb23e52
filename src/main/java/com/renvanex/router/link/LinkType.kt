/*
 * Integer codes carried in a link's type parameter and matched by DynamicLink.action, each code
 * choosing one destination screen; all values are distinct, from 0 to 14.
 */
package com.renvanex.router.link

object LinkType {

    /**
     * Opens the refund details route with the raw refund_no parameter.
     */
    const val REFUND = 14
    /**
     * 详情页
     */
    const val DAILY_DETAIL = 2
    /**
     * 我的
     */
    const val MY = 3
    /**
     * 云直播
     */
    const val LIVE = 4
    /**
     * 日记
     */
    const val BLOG = 5
    /**
     * 订单详情
     */
    const val ORDER = 6
    /**
     * 读书会
     */
    const val READING_CLUB = 7
    /**
     * 消息
     */
    const val MESSAGE = 8
    /**
     * 官方通知
     */
    const val OFFICIAL_NOTIFICATION = 9
    /**
     * 直播商品
     */
    const val GOODS = 10

    /**
     * 普通链接
     */
    const val URL = 11

    /**
     * 日课
     */
    const val DAILY = 12

    /**
     * 验证商家信息
     */
    const val VERIFY = 13

    /**
     * 首页
     */
    const val HOME = 1

    /**
     * Has no branch in action, so a link carrying 0 does nothing.
     */
    const val NONE = 0

}
