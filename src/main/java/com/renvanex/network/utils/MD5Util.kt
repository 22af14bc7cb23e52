package com.renvanex.network.utils

import java.security.MessageDigest

/**
 * Each digest byte is masked to 0..255, and values below 0x10 get a leading zero, e.g. 0x0a gives
 * "0a", so the result is always 32 characters.
 */
object MD5Util {

    /**
     * MD5 of the UTF-8 bytes of [content] as 32 lower-case hex characters.
     */
    fun hexdigest(content: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(content.toByteArray(Charsets.UTF_8))
        val builder = StringBuilder(digest.size * 2)
        for (b in digest) {
            val value = b.toInt() and 0xff
            if (value < 0x10) builder.append('0')
            builder.append(Integer.toHexString(value))
        }
        return builder.toString()
    }
}
