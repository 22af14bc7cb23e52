/*
 * Stand-in for the Zego Express engine's app credentials (the Zego live-video engine: a renderer
 * and a streaming service, not rebuilt here): the app ID and app sign the engine is created with.
 * No Zego account exists for this build, so the ID is 0 and the sign empty; the stand-in media
 * classes do not check them.
 */
package com.renvanex.zegoplayer;

public class MediaHeader {

    public static long getAgId() {
        return 0L;
    }

    public static String getAgSign() {
        return "";
    }
}
