/*
 * Stand-in for the Zego Express SDK type ZegoUser (no registry serves the SDK). It holds only what
 * the in-tree copyrighted-music fragments under src/main/java/im/zego/zegoexpress call.
 * entity/ZegoCopyrightedMusicConfig only declares a field of this type.
 */
package im.zego.zegoexpress.entity;

/**
 * Empty in this stub, unlike the SDK class, which holds a userID and a userName.
 */
public class ZegoUser {
}
