/*
 * Result of a phone change, holding a phone and a message.
 */
package com.renvanex.user.bean

data class ChangePhoneResultData(val phone: String?, val msg: String?)
