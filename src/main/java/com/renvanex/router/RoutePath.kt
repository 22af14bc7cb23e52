/*
 * Holds the route strings that name the app's screens and providers, plus the rules tied to some
 * of them. PATHS_NEED_LOGIN and PATHS_CHECK_PERMISSION are collections of route values, so a route
 * is covered by them only if its constant is listed. EXTRA_CHECK_LOGIN and EXTRA_CHECK_PERMISSION
 * are bit flags that can share one Int. isCheckLogin and isCheckPermission each test one of those
 * bits.
 */
package com.renvanex.router

import android.Manifest
import android.os.Build
import kotlin.jvm.JvmStatic

object RoutePath {
    /**
     * These are key names, not routes: unlike every route constant below, they have no leading
     * slash.
     */
    const val PATH = "path"
    const val TARGET_PATH = "target_path"
    @JvmStatic
    val PATHS_NEED_LOGIN: List<String> = listOf(
        ACTIVITY_SHOPPING_CART,
        ACTIVITY_ORDER_CONFIRM,
        ACTIVITY_ORDER_LIST,
        ACTIVITY_ADDRESS_LIST
    )
    /**
     * Keys are route values and values are the permission names tied to that route. For example,
     * "/reading/share" maps to write-storage alone. Because the map is keyed by string, two routes
     * with the same value would collapse into one entry, and mapOf would keep the later pair.
     */
    @JvmStatic
    val PATHS_CHECK_PERMISSION: Map<String, Array<String>> = mapOf(
        ACTIVITY_LOGIN_GUIDE to arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
        ACTIVITY_READING_SHARE to arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        ACTIVITY_GOODS_SHARE to arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        ACTIVITY_READING_CLUB_SHARE to arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        ACTIVITY_LIVE_ROOM_SHARE to arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        ACTIVITY_BOOKSTORE_CLOCK to arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
    )

    /**
     * On API 29 (Q) and above this returns fine plus background location, since
     * ACCESS_BACKGROUND_LOCATION exists only from that level. Below 29 it returns fine location
     * alone.
     */
    @JvmStatic
    private fun getLocationPermissions(): Array<out String?> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    }else{
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    //额外参数
    const val EXTRA_CHECK_LOGIN: Int = 0x01//判断非登录跳转
    /**
     * Each flag is its own bit, so they combine with or: 0x03 asks for both checks.
     */
    const val EXTRA_CHECK_PERMISSION: Int = 0x02//判断跳转权限

    /**
     * Only bit 0x01 counts. An extra of 0x03 or 0x01 gives true, 0x02 or 0 gives false, and other
     * bits are ignored.
     */
    @JvmStatic
    fun isCheckLogin(extra: Int) = (extra and EXTRA_CHECK_LOGIN) > 0

    /**
     * Only bit 0x02 counts. An extra of 0x03 or 0x02 gives true, 0x01 or 0 gives false.
     */
    @JvmStatic
    fun isCheckPermission(extra: Int) = (extra and EXTRA_CHECK_PERMISSION) > 0

    const val PROVIDER_ADDRESS: String = "/address/provider"
    const val PROVIDER_USER: String = "/provider/user"  //用户数据仓库
    const val PROVIDER_GOODS: String = "/goods/provider"  //相应的fragment只提供接口
    const val PROVIDER_LIVE: String = "/live/provider"  //相应的fragment只提供接口

    /**
     * fragment 跳转
     */
    const val FRAGMENT_SEARCH_GOODS_RESULT: String = "/goods/search"//搜索界面商品tab
    /**
     * Every route value here and below must stay distinct, because PATHS_CHECK_PERMISSION keys and
     * PATHS_NEED_LOGIN entries are matched by string value.
     */
    const val FRAGMENT_SEARCH_LIVE_RESULT: String = "/live/search"//搜索界面直播tab
    const val FRAGMENT_SEARCH_USER_RESULT: String = "/user/search"//搜索界面用户tab
    const val FRAGMENT_GOODS_GOODS_LIST: String = "/goods/goods/list"//商品分类list

    const val FRAGMENT_READING: String = "/reading/reading"//阅读俱乐部主页
    const val FRAGMENT_READING_DYNAMIC: String = "/reading/dynamic"//阅读动态
    const val FRAGMENT_READING_LIKE: String = "/reading/like"//阅读喜欢

    const val FRAGMENT_USER_MY: String = "/user/my"//我的页面

    const val FRAGMENT_LIVE_ROOM_GOODS: String = "/goods/room"//直播间商品
    const val FRAGMENT_LIVE_ROOM_GOODS_DIALOG: String = "/goods/dialog"//直播间商品弹窗
    const val FRAGMENT_LIVE_ROOM_INTERACTIVE: String = "/live/interactive"//直播间互动类型
    const val FRAGMENT_LIVE_ROOM_DETAIL: String = "/live/detail"//直播间详情介绍
    const val FRAGMENT_LIVE: String = "/live/home"//直播页面

    const val FRAGMENT_HOME: String = "/home/home"

    const val FRAGMENT_READING_CLUB_BLOG_LIST: String = "/blog/list"//阅读社博客列表
    const val FRAGMENT_READING_CLUB_DETAIL: String = "/club/fragmentdetail"//阅读社社团阅读
    const val FRAGMENT_READING_BLOG_LIKE_LIST: String = "/club/like"//阅读社我喜欢的列表

    /**
     * activity 跳转
     */

    //搜索
    const val ACTIVITY_SEARCH: String = "/search/search"//搜索热词、直播、商品、用户界面
    const val ACTIVITY_SEARCH_RESULT: String = "/search/result"//搜索结果页面，主要包括商品、直播、用户

    //阅读
    const val ACTIVITY_READING_SHARE: String = "/reading/share"//阅读分享
    const val ACTIVITY_READING_DETAIL: String = "/reading/detail"//阅读详情
    const val ACTIVITY_READING_CALENDAR: String = "/reading/calendar"//阅读日历
    const val ACTIVITY_READING_CLUB_MANAGER: String = "/club/manager"//阅读俱乐部管理
    const val ACTIVITY_READING_CLUB_SIMPLE_DETAIL: String = "/club/simpledetail"//阅读俱乐部简单
    const val ACTIVITY_READING_CLUB_DETAIL: String = "/club/detail"//阅读俱乐部详细
    const val ACTIVITY_READING_CLUB_SETTING: String = "/club/setting"//阅读社俱乐部设置
    const val ACTIVITY_READING_CLUB_SHARE: String = "/club/share"//阅读俱乐部分享
    const val ACTIVITY_READING_CLUB_TAG_ADD: String = "/tag/add"//添加标签
    const val ACTIVITY_READING_CLUB_TAG_MANAGER: String = "/tag/manager"//标签包管理
    const val ACTIVITY_READING_CLUB_MEMBER_MANAGER: String = "/member/manager"//成员管理
    const val ACTIVITY_READING_CLUB_BLOG_POST: String = "/blog/post"//发布博客
    const val ACTIVITY_READING_CLUB_BLOG_FILTER_LIST: String = "/blog/filterlist"//筛选博客列表
    const val ACTIVITY_READING_CLUB_COMMENT_DETAIL: String = "/blog/detail"//评论详情


    //直播间
    const val ACTIVITY_LIVE_ROOM: String = "/live/room"//直播间列表
    /**
     * This route is a key in PATHS_CHECK_PERMISSION with write-storage only. Changing its value
     * drops that entry for the new string.
     */
    const val ACTIVITY_LIVE_ROOM_SHARE: String = "/live/share"//直播间分享
    const val ACTIVITY_LIVE_CALENDAR: String = "/live/calendar"//直播间日历
    const val Activity_LIVE_WATCH_HISTORY: String = "/live/history"//直播间记录观看

    //商品信息
    const val ACTIVITY_ADDRESS_ADD: String = "/address/add"
    const val ACTIVITY_ADDRESS_EDIT: String = "/address/edit"
    const val ACTIVITY_ADDRESS_LIST: String = "/address/list"
    const val ACTIVITY_GOODS_DETAIL: String = "/goods/detail"
    const val ACTIVITY_GOODS_SHARE: String = "/goods/share"
    const val ACTIVITY_ORDER_CONFIRM: String = "/order/confirm"
    const val ACTIVITY_ORDER_DETAIL: String = "/order/detail"
    const val ACTIVITY_ORDER_LIST: String = "/order/list"
    const val ACTIVITY_ORDER_PAY_RESULT: String = "/order/result"
    const val ACTIVITY_ORDER_PLACE: String = "/order/place"
    const val ACTIVITY_REFUND_DETAILS: String = "/shopping/details"
    const val ACTIVITY_REFUND_APPLY: String = "/shopping/refundapply"
    const val ACTIVITY_REFUND_LIST: String = "/shopping/refund"
    /**
     * Of the address, order, refund and cart routes here, only ACTIVITY_SHOPPING_CART,
     * ACTIVITY_ORDER_CONFIRM, ACTIVITY_ORDER_LIST and ACTIVITY_ADDRESS_LIST are in
     * PATHS_NEED_LOGIN.
     */
    const val ACTIVITY_SHOPPING_CART: String = "/shopping/cart"

    //主要
    const val ACTIVITY_LOGIN_GUIDE: String = "/login/guide"
    const val ACTIVITY_LOGIN_PHONE: String = "/login/phone"
    const val ACTIVITY_LOGIN_SMS_VERIFY: String = "/login/sms"
    const val ACTIVITY_LOGIN_PASSWORD_VERIFY: String = "/login/password"
    const val ACTIVITY_MAIN: String = "/main/main"
    const val ACTIVITY_MAIN_WELCOME: String = "/main/welcome"
    const val ACTIVITY_MAIN_AD: String = "/main/ad"
    const val ACTIVITY_REGISTER: String = "/user/register"
    const val ACTIVITY_WEB: String = "/common/web"
    const val ACTIVITY_SHOW_IMAGE: String = "/bookstore/show_image"
    /**
     * Its entry in PATHS_CHECK_PERMISSION spells the fine and coarse location permissions as
     * literal strings, which are the same names the Manifest.permission constants hold.
     */
    const val ACTIVITY_BOOKSTORE_CLOCK: String = "/bookstore/clock"

    //消息
    const val ACTIVITY_MESSAGE_NOTIFICATION: String = "/message/notification"//消息通知
    const val ACTIVITY_MESSAGE_USER_LIST: String = "/message/userlist"//某个用户消息列表
    const val ACTIVITY_MESSAGE: String = "/message/my"//我的消息通知
    const val ACTIVITY_MESSAGE_OFFICIAL: String = "/message/official"//官方通知

    //用户
    const val ACTIVITY_LOGIN: String = "/user/login"
    /**
     * All routes in this block start with "/user" except this one, which uses "/auth".
     */
    const val ACTIVITY_ACCOUNT_AUTH: String = "/auth/account"//账户认证
    const val ACTIVITY_USER_DETAIL: String = "/user/detail"
    const val ACTIVITY_USER_EDIT_PROFILE: String = "/user/edit"//编辑个人资料页
    const val ACTIVITY_USER_CHANGE_PHONE: String = "/user/change_phone"//更改手机号页面
    const val ACTIVITY_USER_PHONE: String = "/user/phone"//更改手机号请输入新手机号页面
    const val ACTIVITY_USER_VERIFY_PHONE: String = "/user/verify_phone"//更改手机号验证手机号页面
    const val ACTIVITY_USER_SETTING_PASSWORD: String = "/user/setting_password"//设置密码页面
    const val ACTIVITY_USER_VERIFY: String = "/user/verify"//提交认证资料页面
    const val ACTIVITY_USER_FOCUS_LIST: String = "/user/focus"//关注界面跳转

    const val ACTIVITY_USER_HOME_PAGE: String = "/user/home"//用户个人主页
    const val ACTIVITY_USER_FANS_LIST: String = "/user/fans"//粉丝关注列表界面跳转
}
