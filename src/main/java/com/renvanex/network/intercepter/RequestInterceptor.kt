/*
 * Adds timestamp, language and signing headers to every outgoing OkHttp request. intercept copies
 * the request into a builder and adds a timestamp and language. setLoginRequestHeader then adds a
 * second timestamp, a random nonce and an MD5 signature over nonce, timestamp, secret and body.
 * Only after that does the chain proceed.
 */
package com.renvanex.network.intercepter

import android.util.Log
import com.renvanex.network.utils.MD5Util
import java.io.IOException
import java.security.SecureRandom
import java.util.Calendar
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class RequestInterceptor : Interceptor {

    companion object {
        private const val TAG = "RequestInterceptor"

        private const val YOUJIAN_SECRET = "YOUR_SIGNING_SECRET"

        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()

        private val NONCE_RANDOM = SecureRandom()

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // This value is read separately from the Youjian-Timestamp header below, so the two values
        // can differ by a few milliseconds.
        builder.addHeader("timestamp", Calendar.getInstance().timeInMillis.toString())
        builder.addHeader("language", getLanguage())
        setLoginRequestHeader(request, builder)
        return chain.proceed(builder.build())
    }

    private fun setLoginRequestHeader(request: Request, newRequestBuild: Request.Builder) {
        val buffer = Buffer()
        try {
            val currentTimeMillis = System.currentTimeMillis()
            newRequestBuild.addHeader("Youjian-Timestamp", currentTimeMillis.toString())
            val nonceChars = ArrayList<Char>()
            val nonceAlphabet = "123456zxcvbnmasdfghjklqwertyuiop"
            for (c in nonceAlphabet.toCharArray()) {
                nonceChars.add(c)
            }
            val randomStrBuild = StringBuilder()
            // The range holds only 32, so the nonce is always 32 characters, each picked by
            // SecureRandom from the alphabet above.
            for (i in 1..(32..32).random()) {
                val nonceChar = nonceChars[NONCE_RANDOM.nextInt(nonceChars.size)]
                randomStrBuild.append(nonceChar)
            }
            val randomStr = randomStrBuild.toString()
            Log.d("---randomStr---", randomStr)
            newRequestBuild.addHeader("Youjian-Nonce", randomStr)

            // A request without a body is signed with a single newline in place of the body text.
            var reqParameter = "\n"

            val body = request.body
            if (body != null) {
                body.writeTo(buffer)
                reqParameter = buffer.readUtf8()
            }
            Log.d("---请求参数---", reqParameter)

            // Signature: MD5 of nonce + timestamp + secret + request body
            val reqStr = "$randomStr$currentTimeMillis$YOUJIAN_SECRET$reqParameter"

            val md5EncodeKey = MD5Util.hexdigest(reqStr)
            Log.d("---已加密参数---", md5EncodeKey)
            newRequestBuild.addHeader("Youjian-Signature", md5EncodeKey)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getLanguage(): String {
        val language = Locale.getDefault().language
        // Any language code ending in zh gives cn; every other code, such as en, gives es.
        return if (language.endsWith("zh")) "cn" else "es"
    }
}
