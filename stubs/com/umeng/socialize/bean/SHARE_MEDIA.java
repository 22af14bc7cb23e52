/*
 * Stand-in for the Umeng share service's platform enum (the share SDK is not served by any
 * registry here): the share targets, looked up by name from the app's layout attributes.
 */
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    WXWORK,
    QQ,
    QZONE,
    SINA,
    DINGTALK,
    ALIPAY,
    SMS,
    EMAIL,
    MORE;

    /** The constant named by name (case and surrounding blanks ignored), or null if none. */
    public static SHARE_MEDIA convertToEmun(String name) {
        if (name == null) {
            return null;
        }
        String key = name.trim().toUpperCase(Locale.ROOT);
        for (SHARE_MEDIA media : values()) {
            if (media.name().equals(key)) {
                return media;
            }
        }
        return null;
    }
}
