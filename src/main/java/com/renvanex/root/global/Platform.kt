package com.renvanex.root.global

object Platform {
    //平台 1 android 2 ios
    const val ANDROID = 1
    /**
     * Numeric platform codes; values must stay 1 and 2 to keep matching existing data.
     */
    const val IOS = 2
}
