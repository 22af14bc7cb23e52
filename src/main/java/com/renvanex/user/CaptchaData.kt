/*
 * Holds a captcha code and its image string, both possibly null.
 */
package com.renvanex.user

data class CaptchaData(val captcha_code: String?, val img :String?)
