/*
 * Pins the network layer's rules without any app screen. It covers how ResponseData reads result
 * codes and messages, how BasePageRepository moves through pages by the server's total, and how
 * BaseRepository retries and then falls back to its cache. It also covers how RequestInterceptor
 * signs requests. The repositories are anonymous subclasses whose loaders record their calls, so
 * the assertions see how often the base classes invoked them. The signing test sends two requests
 * through a MockWebServer and checks their headers in the order they were sent.
 */
package com.renvanex.network

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.intercepter.RequestInterceptor
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import com.renvanex.network.utils.MD5Util
import com.renvanex.user.bean.SettingConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {

    @Test
    fun `response codes - 1200 succeeds, 1500 fails with the server's or a default message`() {
        val ok = ResponseData(ResultData(ResultCode.SUCCESS, "Success", "data"))
        assertTrue(ok.isSuccess())
        assertEquals("data", ok.data)

        val failed = ResponseData(ResultData<String>(ResultCode.FAILED, "验证码错误", null))
        assertFalse(failed.isSuccess())
        assertFalse(failed.isTokenExpired())
        assertEquals("验证码错误", failed.message)
        // An empty server message is replaced by the default failure message.
        assertEquals("请求失败", ResponseData(ResultData<String>(ResultCode.FAILED, "", null)).message)

        // An exception on a fresh ResponseData sets the failed code and leaves data null.
        val thrown = ResponseData<String>().apply { handleException(IllegalStateException("io")) }
        assertEquals(ResultCode.FAILED, thrown.code)
        assertNull(thrown.data)
    }

    @Test
    fun `a paged repository follows the server's page and total`() = runBlocking {
        val repository = object : BasePageRepository<Int>() {
            val requested = ArrayList<Int>()
            // The loader always reports a total of 45 and returns page.size items, so only the
            // paging logic decides when the pages end.
            override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<Int>>> =
                loadData(loadFromNetwork = {
                    requested += page.page
                    ResultData(data = PageData(page.page, page.size, 45, List(page.size) { it }))
                })
        }
        assertEquals(ResultCode.SUCCESS, repository.refresh().first().code)
        assertTrue(repository.hasNextPage())
        repository.nextPage().first()
        // With 20 per page, pages 1 and 2 reach 20 and 40 of 45, leaving more to load, and page 3
        // reaches 60, so no next page remains.
        assertTrue(repository.hasNextPage())
        repository.nextPage().first()
        assertFalse(repository.hasNextPage())
        assertEquals(listOf(1, 2, 3), repository.requested)
        // a refresh starts again from the first page
        repository.refresh().first()
        // The refresh requests page 1 again instead of page 4.
        assertEquals(1, repository.requested.last())
        // A Page built with only its number uses a size of 20.
        assertEquals(mapOf("page" to 1, "size" to 20), Page(page = 1).toMap())
    }

    @Test
    fun `a failed request is retried, and then answered from the cache as the caller's type`() = runBlocking {
        var calls = 0
        val repository = object : BaseRepository() {
            // With isCache and this key, a successful result is stored, and a later failed call
            // can be answered from it.
            suspend fun config(fail: Boolean) = loadData(isCache = true, cacheKey = "rules-config") {
                calls++
                if (fail || calls == 1) throw IOException("connection reset")
                ResultData(data = SettingConfig(phone = "13800000001", wx_nickname = "书友"))
            }
        }
        val fresh = repository.config(fail = false).first()
        assertEquals(2, calls) // the first attempt failed and was retried
        assertEquals("13800000001", fresh.data!!.phone)

        // Every attempt now fails, so the answer can only come from the result cached by the
        // previous call.
        val cached = repository.config(fail = true).first()
        assertEquals(6, calls) // the first try and three retries
        assertEquals(2, cached.dataSource)
        // The cached data comes back typed as SettingConfig, so its fields read as they did before
        // caching.
        assertEquals("书友", cached.data!!.wx_nickname)
    }

    @Test
    fun `requests are signed with md5 of nonce, timestamp, secret and body`() {
        val server = MockWebServer()
        // One queued response for each of the two requests sent below.
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("{}"))
        server.start()
        try {
            val client = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build()
            val body = """{"phone":"13800000000"}"""
            client.newCall(Request.Builder().url(server.url("/api/msg/send"))
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
            // A GET without a body, whose signature must use "\n" in place of the body.
            client.newCall(Request.Builder().url(server.url("/api/activity/index")).build()).execute().close()

            // Requests arrive in send order: the POST, signed with its JSON body, then the GET,
            // signed with "\n".
            for (expectedBody in listOf(body, "\n")) {
                val request = server.takeRequest()
                // The !! fails the test if the interceptor left out the nonce or timestamp header.
                val nonce = request.getHeader("Youjian-Nonce")!!
                val timestamp = request.getHeader("Youjian-Timestamp")!!
                assertEquals(32, nonce.length)
                assertTrue(nonce.all { it in "123456zxcvbnmasdfghjklqwertyuiop" })
                // The signature must be the MD5 hex digest of nonce, timestamp, secret and body,
                // concatenated in that order.
                assertEquals(MD5Util.hexdigest(nonce + timestamp + "YOUR_SIGNING_SECRET" + expectedBody),
                    request.getHeader("Youjian-Signature"))
                assertTrue(request.getHeader("language") in setOf("cn", "es"))
            }
        } finally {
            server.shutdown()
        }
    }
}
