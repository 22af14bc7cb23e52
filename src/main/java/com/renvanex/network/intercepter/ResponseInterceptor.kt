/*
 * Calls chain.proceed with the request as it came and returns that response, adding no headers,
 * retries or logging.
 */
package com.renvanex.network.intercepter

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands the response on unchanged. The session cookie is stored by CookieManger (the client's
 * cookie jar) and the token-expired code 1503 is handled where the envelope is read
 * (ResponseData), so nothing is left for this interceptor to do.
 */
class ResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
