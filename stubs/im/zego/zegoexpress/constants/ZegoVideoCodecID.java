/*
 * Stand-in for the Zego Express SDK type ZegoVideoCodecID (no registry serves the SDK). It holds
 * only what the in-tree copyrighted-music fragments under src/main/java/im/zego/zegoexpress call.
 * Only DEFAULT, the value entity/ZegoMixerOutputVideoConfig starts with.
 */
package im.zego.zegoexpress.constants;

public enum ZegoVideoCodecID {
    DEFAULT
}
