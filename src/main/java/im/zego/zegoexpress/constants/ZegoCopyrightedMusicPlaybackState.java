package im.zego.zegoexpress.constants;

/**
 *  Copyright music playback state
 */
public enum ZegoCopyrightedMusicPlaybackState {

    /**
     *  未开始播放
     */
    NO_PLAY(0),

    /**
     *  正在播放
     */
    PLAYING(1),

    /**
     *  暂停播放
     */
    PAUSING(2),

    /**
     * 结束播放
     */
    PLAY_ENDED(3);

    private int value;

    ZegoCopyrightedMusicPlaybackState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Maps a native int back to its state. The comparisons cannot throw, so the catch never runs;
     * any value outside 0 to 3 returns null, so callers must handle null.
     */
    public static ZegoCopyrightedMusicPlaybackState getZegoCopyrightedMusicPlaybackState(int value) {
        try {
            if (NO_PLAY.value == value) {
                return NO_PLAY;
            } else if (PLAYING.value == value) {
                return PLAYING;
            } else if (PAUSING.value == value) {
                return PAUSING;
            } else if (PLAY_ENDED.value == value) {
                return PLAY_ENDED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return null;
    }
}
