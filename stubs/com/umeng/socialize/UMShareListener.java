/*
 * Stand-in for the Umeng share service's share listener (the share SDK is not served by any
 * registry here): told when a share starts, succeeds, fails or is cancelled.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
