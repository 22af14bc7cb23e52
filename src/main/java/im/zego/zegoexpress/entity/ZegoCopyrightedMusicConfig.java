package im.zego.zegoexpress.entity;

/**
 *  版权音乐配置
 *
 *  在使用版权音乐前，需要先设置该配置，之后初始化版权音乐模块，才可使用其中的功能。
 *
 */
public class ZegoCopyrightedMusicConfig {

    /**
     * 看 ZegoUser 类注释
     */
    public ZegoUser user;

    /**
     * 播放进度回调间隔，单位：毫秒。
     *
     *  默认为 0，即默认为不主动回调歌曲播放进度。
     */
    public int progressInterval = 0;
}
