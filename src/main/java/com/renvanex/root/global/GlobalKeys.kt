/*
 * Names the keys under which the app stores the tip flag, ucode, server addresses and the Umeng
 * push device token.
 */
package com.renvanex.root.global

object GlobalKeys {
    //是否显示教程提示
    const val SP_KEY_IS_SHOW_TIP = "isShowTip"

    const val SP_KEY_UCODE = "ucode"

    //服务器地址
    const val SP_KEY_SERVER_URL = "SERVER_URL"

    //服务器地址
    const val SP_KEY_WS_SERVER_URL = "WS_SERVER_URL"

    //友盟推送设备唯一标识
    const val SP_UMENG_DEVICE_TOKEN = "deviceToken"
}
