/*
 * Holds cookies in a map whose keys are also the SharedPreferences keys, so every change can be
 * mirrored by key. The init block reads the file once and add writes through. Each read calls
 * removeExpired first, which drops expired entries from both places. The public members are
 * @Synchronized on the store, so OkHttp's callbacks and other callers work on one consistent map.
 */
package com.renvanex.network.cookie

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Cookie 持久化存储
 *
 * Every cookie the server sets (session cookies included, so the `access-token` login cookie
 * survives a restart) is kept in memory and in SharedPreferences, one entry per
 * name + domain + path. Expired cookies are dropped when read and when loaded from disk.
 */
class PersistentCookieStore(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val cookieMap = LinkedHashMap<String, Cookie>()

    init {
        // An entry is stored as "<domain>\n<Set-Cookie form>"; entries that do not parse or have
        // expired are removed.
        val editor = prefs.edit()
        for ((key, value) in prefs.all) {
            val cookie = decode(value as? String)
            if (cookie == null || cookie.isExpired()) {
                editor.remove(key)
            } else {
                cookieMap[key] = cookie
            }
        }
        editor.apply()
    }

    @Synchronized
    fun add(cookies: List<Cookie>) {
        val editor = prefs.edit()
        for (cookie in cookies) {
            // Name, domain and path form the key, e.g. "sid@<domain>/", so a new cookie with the
            // same three replaces the old one.
            val key = cookie.key()
            // A cookie sent already expired is the server's way of deleting it.
            if (cookie.isExpired()) {
                cookieMap.remove(key)
                editor.remove(key)
            } else {
                cookieMap[key] = cookie
                // The domain goes before the newline because decode needs a URL to parse the
                // cookie text against.
                editor.putString(key, "${cookie.domain}\n$cookie")
            }
        }
        editor.apply()
    }

    /**
     * Cookies to send with a request to [url].
     */
    @Synchronized
    fun get(url: HttpUrl): List<Cookie> {
        removeExpired()
        // Cookie.matches checks each cookie against the request's host, path and https scheme.
        return cookieMap.values.filter { it.matches(url) }
    }

    /**
     * Cookies that apply to [host] (host-only cookies of that host and domain cookies of a parent
     * domain); empty for a null host.
     */
    @Synchronized
    fun get(host: String?): Collection<Cookie> {
        if (host.isNullOrEmpty()) return emptyList()
        removeExpired()
        return cookieMap.values.filter {
            // E.g. a domain cookie for "b.c" matches host "a.b.c" by suffix, while a host-only
            // cookie for "b.c" matches only host "b.c".
            it.domain == host || (!it.hostOnly && host.endsWith(".${it.domain}"))
        }
    }

    /**
     * 所有未过期的 Cookie
     */
    val cookies: List<Cookie>
        @Synchronized get() {
            removeExpired()
            return ArrayList(cookieMap.values)
        }

    @Synchronized
    fun removeAll() {
        cookieMap.clear()
        prefs.edit().clear().apply()
    }

    private fun removeExpired() {
        val iterator = cookieMap.entries.iterator()
        // The editor is opened only when something has expired, so a pass with nothing to drop
        // writes nothing.
        var editor: android.content.SharedPreferences.Editor? = null
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.value.isExpired()) {
                iterator.remove()
                editor = (editor ?: prefs.edit()).remove(entry.key)
            }
        }
        editor?.apply()
    }

    private fun Cookie.isExpired() = expiresAt < System.currentTimeMillis()

    private fun Cookie.key() = "$name@$domain$path"

    private fun decode(value: String?): Cookie? {
        if (value == null) return null
        val index = value.indexOf('\n')
        // Rejects text with no newline (index -1) and text with an empty domain (index 0).
        if (index <= 0) return null
        val url = "https://${value.substring(0, index)}/".toHttpUrlOrNull() ?: return null
        // A host-only cookie's text carries no domain attribute, so parsing it against the stored
        // host restores it as host-only.
        return Cookie.parse(url, value.substring(index + 1))
    }

    companion object {
        private const val PREFS_NAME = "network_cookie_prefs"
    }
}
