/*
 * Turns a link URL into an in-app screen: action() parses the URL, reads an integer type code from
 * the query parameter named by KEY_LINK_TYPE, and sends control to a handler that builds an
 * ARouter route. Each handler fills the route's extras from other query parameters of the same
 * URL. A missing or non-numeric type code falls back to LinkType.URL, which opens the whole URL in
 * the web page route with the stored title. setTitle must run before action for that title to be
 * used, which is why open calls them in that order.
 */
package com.renvanex.router.link

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.router.bean.ReadingClub

class DynamicLink(
    private val url: String
) {
    /**
     * Stays null until setTitle is called, and handleWebURL then passes null as the "title" extra.
     */
    private var title: String? = null

    private var linkType: Int = LinkType.URL

    fun setTitle(title: String) {
        this.title = title
    }

    private fun handleMessage(uri: Uri?) {
        ARouter.getInstance().build("/message/my")
            .navigation()
    }

    private fun handleOfficialNotification(uri: Uri) {
        // Returns without navigating when official_id is absent, blank or not an integer; the page
        // title is a fixed string.
        val officialId = getIntQueryParameter(uri, "official_id") ?: return
        ARouter.getInstance().build("/message/notification")
            .withInt("officialId", officialId)
            .withString("title", "官方通知")
            .navigation()
    }

    private fun handleReadingDaily() {
        ARouter.getInstance().build("/reading/reading").navigation()
    }

    private fun handleOrder(uri: Uri) {
        // Parsed as Long rather than through getIntQueryParameter, so "order_id=3000000000" still
        // navigates although it exceeds the Int range.
        val orderId = uri.getQueryParameter("order_id")?.toLongOrNull() ?: return
        ARouter.getInstance().build("/order/detail")
            .withLong("orderId", orderId)
            .navigation()
    }

    /**
     * Gives null for an absent, blank or non-integer value, such as "12a" or "99999999999", which
     * overflows Int, so callers can bail out with ?: return.
     */
    private fun getIntQueryParameter(uri: Uri, key: String): Int? {
        val value = uri.getQueryParameter(key)
        if (value.isNullOrBlank()) return null
        return value.toIntOrNull()
    }

    private fun handleReadingClub(uri: Uri) {
        // The club route receives a ReadingClub parcelable built with only club_id set.
        val clubId = getIntQueryParameter(uri, "club_id") ?: return
        ARouter.getInstance().build("/club/detail")
            .withParcelable("club", ReadingClub(club_id = clubId))
            .navigation()
    }

    private fun handleBlog(uri: Uri) {
        // Both ids are required: if either is missing, nothing opens.
        val clubId = getIntQueryParameter(uri, "club_id") ?: return
        val blogId = getIntQueryParameter(uri, "blog_id") ?: return
        ARouter.getInstance().build("/blog/detail")
            .withInt("clubId", clubId)
            .withInt("blogId", blogId)
            .navigation()
    }

    private fun handleLiveRoom(uri: Uri) {
        val roomId = getIntQueryParameter(uri, "room_id") ?: return
        ARouter.getInstance().build("/live/room")
            .withInt("roomID", roomId)
            .navigation()
    }

    private fun handleHomeTab() {
        ARouter.getInstance().build("/home/home").navigation()
    }

    /**
     * Sends the original url string unchanged, including its type parameter, not the parsed uri.
     */
    private fun handleWebURL() {
        ARouter.getInstance().build("/common/web")
            .withString("url", url)
            .withString("title", title)
            .navigation()
    }

    fun action() {
        val uri = Uri.parse(url)
        // For example, "?obscode=5&club_id=3&blog_id=9" gives 5, which is BLOG, and handleBlog
        // gets 3 and 9; without obscode, the code is 11 and the web page opens.
        val retCode = getIntQueryParameter(uri, KEY_LINK_TYPE) ?:LinkType.URL

        // NONE (0) and any code with no branch fall into else and do nothing.
        when (retCode) {
            LinkType.HOME -> {
                handleHomeTab()
            }
            LinkType.DAILY_DETAIL -> {
                handleDailyDetail(uri)
            }
            LinkType.MY -> {
                ARouter.getInstance().build("/user/my").navigation()
            }
            LinkType.LIVE -> {
                handleLiveRoom(uri)
            }
            LinkType.BLOG -> {
                handleBlog(uri)
            }
            LinkType.ORDER -> {
                handleOrder(uri)
            }
            LinkType.READING_CLUB -> {
                handleReadingClub(uri)
            }
            LinkType.MESSAGE -> {
                handleMessage(uri)
            }
            LinkType.OFFICIAL_NOTIFICATION -> {
                handleOfficialNotification(uri)
            }
            LinkType.GOODS -> {
                handleGoods(uri)
            }
            LinkType.URL -> {
                handleWebURL()
            }
            LinkType.DAILY -> {
                handleReadingDaily()
            }
            LinkType.VERIFY -> {
                handleVerify()
            }
            LinkType.REFUND -> {
                // Unlike the id handlers, this branch navigates even when refund_no is absent,
                // passing null as the extra.
                val refundNo = uri.getQueryParameter("refund_no")
                ARouter.getInstance().build("/shopping/details")
                    .withString("refund_no", refundNo).navigation()
            }
            else -> {
            }
        }
    }

    private fun handleVerify() {
        ARouter.getInstance().build("/auth/account")
            .navigation()
    }

    private fun handleDailyDetail(uri: Uri) {
        val dailyId = getIntQueryParameter(uri, "daily_id") ?: return
        ARouter.getInstance().build("/reading/detail")
            .withInt("readingId", dailyId)
            .navigation()
    }

    private fun handleGoods(uri: Uri) {
        // Uses the same route as LIVE, but sets "goodsCode" where LIVE sets "roomID".
        val goodsCode = getIntQueryParameter(uri, "goods_code") ?: return
        ARouter.getInstance().build("/live/room")
            .withInt("goodsCode", goodsCode)
            .navigation()
    }

    companion object {

        /**
         * Query parameter name that carries the LinkType code read in action.
         */
        const val KEY_LINK_TYPE = "obscode"

        /**
         * Builds the link, stores the title and then dispatches, so the web page fallback shows
         * this title.
         */
        fun open(title: String, url: String) {
            val dynamicLink = DynamicLink(url)
            dynamicLink.setTitle(title)
            dynamicLink.action()
        }
    }
}
