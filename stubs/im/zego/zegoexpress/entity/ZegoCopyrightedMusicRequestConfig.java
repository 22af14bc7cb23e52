/*
 * Stand-in for the Zego Express SDK type ZegoCopyrightedMusicRequestConfig (no registry serves the
 * SDK). It holds only what the in-tree copyrighted-music fragments under
 * src/main/java/im/zego/zegoexpress call. The fragments only pass it through to the native
 * requestSong and requestAccompaniment.
 */
package im.zego.zegoexpress.entity;

/**
 * Empty in this stub, while the SDK class carries the request's settings, such as the song ID.
 */
public class ZegoCopyrightedMusicRequestConfig {
}
