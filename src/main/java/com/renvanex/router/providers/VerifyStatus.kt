/*
 * Integer codes for a verification's state: ongoing, passed or failed.
 */
package com.renvanex.router.providers

object VerifyStatus {

    const val ON_GOING = 1

    const val PASS = 2

    const val FAIL = 3
}
