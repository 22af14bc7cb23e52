/*
 * Connects OkHttp's cookie callbacks to one PersistentCookieStore built on the application
 * context. Cookies from responses are added, requests get the stored cookies matching their URL,
 * and removeAll empties both memory and disk.
 */
package com.renvanex.network.cookie

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Cookie 管理: OkHttp 的 CookieJar, 由 [PersistentCookieStore] 持久化, 重启后仍然有效。
 */
class CookieManger(context: Context) : CookieJar {

    val cookieStore = PersistentCookieStore(context.applicationContext)

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (cookies.isNotEmpty()) {
            cookieStore.add(cookies)
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return cookieStore.get(url)
    }

    /**
     * 移除全部Cookie
     */
    fun removeAll() {
        cookieStore.removeAll()
    }
}
