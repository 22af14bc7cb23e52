/*
 * Holds the codec and bitrate for mixed-stream video output. The no-argument constructor fills in
 * the DEFAULT codec and a bitrate of 0. The two-argument constructor stores both values exactly as
 * given, with no checks.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoCodecID;

/**
 * 合流输出的视频内容
 */
public class ZegoMixerOutputVideoConfig {

    /**
     * 合流输出的编码格式，默认为 ZegoVideoCodecID.DEFAULT
     */
    public ZegoVideoCodecID videoCodecID;

    /**
     * 合流输出的视频码率，单位：kbps，默认为 0。
     */
    public int bitrate;

    public ZegoMixerOutputVideoConfig() {
        this.videoCodecID = ZegoVideoCodecID.DEFAULT;
        this.bitrate = 0;
    }

    /**
     *
     * @param videoCodecID 合流输出的编码格式
     * @param bitrate      合流输出的视频码率，单位：kbps
     */
    public ZegoMixerOutputVideoConfig(ZegoVideoCodecID videoCodecID, int bitrate) {
        this.videoCodecID = videoCodecID;
        this.bitrate = bitrate;
    }
}
