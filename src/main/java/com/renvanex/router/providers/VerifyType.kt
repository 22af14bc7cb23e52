/*
 * Integer codes for the kind of verification: none, personal or company.
 */
package com.renvanex.router.providers

object VerifyType {

    const val NONE = 0

    const val PERSONAL = 1

    const val COMPANY = 2
}
