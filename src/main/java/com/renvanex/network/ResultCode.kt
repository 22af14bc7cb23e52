/*
 * Response codes that the envelope's code field is compared against.
 */
package com.renvanex.network

/**
 * 返回的响应码
 */
object ResultCode {
    const val SUCCESS = 1200
    const val FAILED = 1500
    const val ERROR_TOKEN_EXPIRED = 1503
}
