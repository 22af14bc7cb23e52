/*
 * Stand-in for the Zego Express SDK type ZegoDebugLevel (no registry serves the SDK). It holds
 * only what the in-tree copyrighted-music fragments under src/main/java/im/zego/zegoexpress call.
 * The two levels the fragments log at.
 */
package im.zego.zegoexpress.utils;

public enum ZegoDebugLevel {
    INFO,
    ERROR
}
