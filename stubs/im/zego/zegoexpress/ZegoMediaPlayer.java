/*
 * Stand-in for the Zego Express SDK type ZegoMediaPlayer (no registry serves the SDK). It holds
 * only what the in-tree copyrighted-music fragments under src/main/java/im/zego/zegoexpress call.
 * The fragments only read a player's native instance index.
 */
package im.zego.zegoexpress;

public abstract class ZegoMediaPlayer {

    public abstract int getIndex();
}
