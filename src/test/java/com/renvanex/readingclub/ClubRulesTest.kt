/*
 * Checks repository rules directly, without screens. Collecting targets a post's blog_id and
 * liking targets a reply's blog_record_id. Members are ordered by join or login time, with the
 * managers listed separately. Setting a manager toggles the role, while an organizer's call fails.
 * Each flow's first() runs the request inside runBlocking, and the result is checked in the shared
 * store.
 */
package com.renvanex.readingclub

import com.renvanex.readingclub.bean.Blog
import com.renvanex.readingclub.bean.ReplyRecord
import com.renvanex.readingclub.blog.BlogRepository
import com.renvanex.readingclub.member.MemberManagerRepository
import com.renvanex.readingclub.member.MemberOrderBy
import com.renvanex.testing.startBackend
import com.renvanex.user.loggedInBySms
import com.renvanex.user.prepareDevice
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** Rules the club jobs rest on: the blog_collection type per target, member ordering, manager toggling. */
@RunWith(RobolectricTestRunner::class)
class ClubRulesTest {
    // One backend for the class: these calls go through the app's network singletons, which keep
    // their connections to it from one test to the next.
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.shutdown()
    }

    /**
     * Only the device is reset per test. The store is shared, so records one test writes stay for
     * the next.
     */
    @Before
    fun device() = prepareDevice()

    @Test
    fun `rule - collecting targets a post, liking targets a reply`() {
        loggedInBySms(server, "13800000001")
        runBlocking {
            // Collecting post 3 writes a "collection" record with blog_id 3. Liking reply 1 writes
            // a "click" record with blog_record_id 1.
            BlogRepository().likeBlog(Blog(blog_club_id = 1, blog_id = 3), true).first()
            BlogRepository().likeReplyRecord(ReplyRecord(blog_record_club_id = 1, blog_record_id = 1), true).first()
        }
        val records = server.store().list("blog_collections")
        // Pairs each record's type with blog_id or, when that is absent, blog_record_id. The
        // expected list also fixes the insertion order.
        assertEquals(listOf("collection" to 3L, "click" to 1L), records.map { it["type"] to (it["blog_id"] ?: it["blog_record_id"]) })
        // Uncollecting removes the collection record and leaves the reply's click.
        runBlocking { BlogRepository().likeBlog(Blog(blog_club_id = 1, blog_id = 3), false).first() }
        assertEquals(listOf("click"), server.store().list("blog_collections").map { it["type"] })
    }

    @Test
    fun `rule - members come newest joined, earliest joined or last logged in, after the managers`() {
        loggedInBySms(server, "13800000002")
        // User 3 is given the later login time here, so reverse login order would put 微信书友 first.
        server.store().get("users", 3)["login_at"] = "2025-01-01 08:00:00"
        server.store().get("users", 1)["login_at"] = "2024-06-01 08:00:00"
        val repository = MemberManagerRepository(1)
        fun names(order: Int) = runBlocking { repository.requestClubMembers(orderBy = order).first() }.data!!
            .members!!.list!!.map { it.user?.nickname }
        // In newest-joined order 微信书友 comes before 林间读书人, and earliest-joined order reverses that.
        assertEquals(listOf("微信书友", "林间读书人"), names(MemberOrderBy.OrderByAddReverse))
        assertEquals(listOf("林间读书人", "微信书友"), names(MemberOrderBy.OrderByAddPositive))
        server.store().get("users", 1)["login_at"] = "2025-06-01 08:00:00"
        // User 1 now logs in on 2025-06-01, after user 3's 2025-01-01, so 林间读书人 leads.
        assertEquals(listOf("林间读书人", "微信书友"), names(MemberOrderBy.OrderByLoginReverse))
        val managers = runBlocking { repository.requestClubMembers().first() }.data!!.managers!!
        // Managers come in their own list, the organizer first with is_puid 1.
        assertEquals(listOf("周末读书会老周" to 1, "街角书店店长" to 0), managers.map { it.nickname to it.is_puid })
    }

    @Test
    fun `rule - setting a manager toggles the role, an organizer keeps it`() {
        loggedInBySms(server, "13800000002")
        val repository = MemberManagerRepository(1)
        // The first call gives member 1 the manager flag and the second takes it away.
        runBlocking { repository.clubSetMemberManager(1, 1).first() }
        assertEquals(1, server.membership(1)!!["is_mnge"])
        runBlocking { repository.clubSetMemberManager(1, 1).first() }
        assertEquals(0, server.membership(1)!!["is_mnge"])
        // User 2 is the organizer, and the call reports failure.
        val organizer = runBlocking { repository.clubSetMemberManager(1, 2).first() }
        assertEquals(false, organizer.isSuccess())
        // takeIf yields null unless is_mnge is 1, so this passes only when the flag was not set to
        // 1.
        assertNull(server.membership(2)!!["is_mnge"].takeIf { it == 1 })
    }
}
