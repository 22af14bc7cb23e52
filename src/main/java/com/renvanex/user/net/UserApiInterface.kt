/*
 * Declares the user module's HTTP endpoints as Retrofit suspend functions. Each call sends a POST
 * whose body is the given map or Page object, and returns the reply wrapped in ResultData. List
 * calls return PageData. Some paths serve more than one method: api/user/my_msg_type returns like,
 * comment or collect messages depending on the default "type" entry (0, 1 or 2), and the reply
 * from api/user/setting is read as SettingConfig or SettingConfigBean depending on which method is
 * called. Default map arguments let callers leave out the body, and the caller's side fills in the
 * value.
 */
package com.renvanex.user.net

import com.renvanex.network.ApiInterface
import com.renvanex.network.ResultData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.router.bean.LiveBean
import com.renvanex.router.bean.ReadingClub
import com.renvanex.router.bean.UserInfo
import com.renvanex.user.CaptchaData
import com.renvanex.user.bean.ChangePhoneResultData
import com.renvanex.user.bean.GiveLikeMessageNotification
import com.renvanex.user.bean.MessageDotBean
import com.renvanex.user.bean.MessageNotification
import com.renvanex.user.bean.SettingConfig
import com.renvanex.user.bean.SettingConfigBean
import com.renvanex.user.bean.UserHomeDataBean
import com.renvanex.user.bean.VerifyPhoneResponseData
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface UserApiInterface : ApiInterface {

    /**
     * 更新用户资料
     */
    @POST("api/user/profile")
    suspend fun updateUserDetail(@Body bodyMap: Map<String, @JvmSuppressWildcards Any>): ResultData<UserInfo>

    /**
     * POST: 我的俱乐部
     */
    @POST("api/user/club_list")
    suspend fun requestMyClubList(@Body map: Map<String, Any>): ResultData<PageData<ReadingClub>>

    /**
     * POST: 官方消息列表
     */
    @POST("api/user/notice")
    suspend fun requestOfficialMessageList(@Body map: Map<String, Any>): ResultData<PageData<MessageNotification>>

    /**
     * POST: 俱乐部消息列表
     */
    @POST("api/user/club_notice")
    suspend fun requestClubMessageList(@Body map: Map<String, Any>): ResultData<PageData<MessageNotification>>

    /**
     * POST: 点赞消息列表
     */
    @POST("api/user/my_msg_type")
    suspend fun requestGiveLikeMessageList(@Body map: Map<String, Int> = mapOf(Pair("type", 0))): ResultData<PageData<GiveLikeMessageNotification>>

    /**
     * POST: 评论消息列表
     */
    @POST("api/user/my_msg_type")
    suspend fun requestCommentMessageList(@Body map: Map<String, Int> = mapOf(Pair("type", 1))): ResultData<PageData<GiveLikeMessageNotification>>

    /**
     * POST: 获取公告消息列表
     */
    @POST("api/user/my_msg_club_list")
    suspend fun requestClubMessageList(@Body page: Page): ResultData<PageData<MessageNotification>>

    /**
     * POST: 获取收藏消息列表
     */
    @POST("api/user/my_msg_type")
    suspend fun requestCollectMessageList(@Body map: Map<String, Int> = mapOf(Pair("type", 2))): ResultData<PageData<GiveLikeMessageNotification>>

    /**
     * POST: 获取直播日历消息列表
     */
    @POST("api/user/calendar")
    suspend fun requestLiveCalendar(@Body page: Page): ResultData<PageData<LiveBean>>

    /**
     * POST: 获取点赞的用户列表
     */
    @POST("api/user/click_list")
    suspend fun requestGiveLikeUserInfoList(@Body map: Map<String, Any>): ResultData<PageData<UserInfo>>

    /**
     * POST: 获取收藏的用户列表
     */
    @POST("api/user/collect_list")
    suspend fun requestCollectUserInfoList(@Body map: Map<String, Any>): ResultData<PageData<UserInfo>>

    /**
     * POST: 获取用户粉丝列表
     */
    @POST("api/user/getFans")
    suspend fun getFansList(@Body map: Map<String, Any>): ResultData<PageData<UserInfo>>

    /**
     * POST: 获取用户关注列表
     */
    @POST("api/user/getFocus")
    suspend fun getFocusList(@Body map: Map<String, Any>): ResultData<PageData<UserInfo>>

    /**
     * POST: 设置消息为已读
     */
    @POST("api/user/type_read")
    suspend fun setToRead(@Body map: Map<String, Any>): ResultData<Any>

    /**
     * POST: 关注，取关
     */
    @POST("api/user/focus")
    suspend fun focus(@Body map: Map<String, Any>): ResultData<Any>

    /**
     * POST: 搜索用户
     */
    @POST("api/live/search")
    suspend fun searchUser(@Body map: Map<String, Any>): ResultData<PageData<UserInfo>>

    /**
     * POST: 获取消息点
     */
    @POST("api/user/my_msg")
    suspend fun requestMessageDot(@Body map: Map<String, String> = emptyMap()): ResultData<MessageDotBean>

    /**
     * POST: 提交反馈
     */
    @POST("api/report/report")
    suspend fun submitFeedbackInfo(@Body map: Map<String, String>): ResultData<Any>

    /**
     * POST: 设置是否推送
     */
    @POST("api/user/push_switch")
    suspend fun setPushEnable(@Body map: Map<String, String>): ResultData<Any>

    /**
     * POST: 获取设置配置
     */
    @POST("api/user/setting")
    suspend fun getSettingConfig(@Body map: Map<String, Any> = emptyMap()): ResultData<SettingConfig>

    /**
     * POST: 获取设置信息
     */
    @POST("api/user/setting")
    suspend fun getSettingInfo(@Body map: Map<String, Any> = emptyMap()): ResultData<SettingConfigBean>

    /**
     * POST: 获取个人中心数据
     */
    @POST("api/user/home")
    suspend fun requestUserHomeData(@Body map: Map<String, Any> = emptyMap()): ResultData<UserHomeDataBean>

    /**
     * POST: 设置粉丝消息为已读
     */
    @POST("api/user/fans_read")
    suspend fun setFansToRead(@Body map: Map<String, Boolean> = mapOf(Pair("is_read", true))): ResultData<Any>

    /**
     * POST: 删除会员俱乐部消息
     */
    @POST("api/user/my_msg_club_del")
    suspend fun deleteClubMessage(@Body map: Map<String, Int>): ResultData<Any>

    /**
     * POST: 删除账号
     */
    @POST("api/user/delete")
    suspend fun deleteAccount(@Body map: Map<String, String> = emptyMap()): ResultData<Any>

    /**
     * POST: 用户登陆
     */
    @POST("api/login/index")
    suspend fun login(@Body body: Map<String, @JvmSuppressWildcards Any?>): ResultData<UserInfo>

    /**
     * POST: 用户退出
     * */
    @POST("api/login/logout")
    suspend fun logout(@Body body: Map<String, @JvmSuppressWildcards Any> = emptyMap()): ResultData<Any>

    /**
     * POST: 获取用户验证码
     */
    @POST("api/msg/send")
    suspend fun requestCode(@Body body: Map<String, @JvmSuppressWildcards Any>): ResultData<Any>


    /**
     * POST: 提交用户信息
     */
    @POST("/api/user/verify")
    suspend fun requestVerify(@Body map: Map<String, @JvmSuppressWildcards Any>): ResultData<Any>

    /**
     * POST: 提交认证信息
     */
    @POST("api/user/verify")
    suspend fun submitVerifyInfo(@Body body: Map<String, @JvmSuppressWildcards Any>): ResultData<Any>

    /**
     * POST: 绑定手机号码
     */
    @POST("api/user/bind_phone")
    suspend fun bindPhoneNumber(@Body body: Map<String, @JvmSuppressWildcards Any?>): ResultData<ChangePhoneResultData>

    /**
     * POST: 生成验证码（图形验证码）
     */
    @POST("api/captcha/generate")
    suspend fun generateCaptcha(@Body body: Map<String, @JvmSuppressWildcards Any>): ResultData<CaptchaData>

    /**
     * POST: 验证手机号
     */
    @POST("api/user/verify_phone")
    suspend fun verifyPhoneNumber(@Body body: Map<String, @JvmSuppressWildcards Any?>): ResultData<VerifyPhoneResponseData>


    /**
     * POST: 发送新手机号验证码
     */
    @POST("api/msg/verify_phone_send")
    suspend fun requestVerifyCode(@Body body: Map<String, @JvmSuppressWildcards Any>): ResultData<Any>

}
