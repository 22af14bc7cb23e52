package im.zego.zegoexpress.constants;

/**
 *  Copyright audio track type
 *
 *  在 setAudioTrackIndex 接口中被使用
 *
 */
public enum ZegoCopyrightedMusicAudioTrackIndex {

    /**
     *  伴奏音频
     */
    ACCOMPANIMENT(0),

    /**
     *  原唱音频
     */
    ORIGINAL_SONG(1);

    private int value;

    ZegoCopyrightedMusicAudioTrackIndex(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Maps a native int back to its constant. The comparisons cannot throw, so the catch never
     * runs; any value other than 0 or 1 returns null rather than throwing.
     */
    public static ZegoCopyrightedMusicAudioTrackIndex getZegoCopyrightedMusicAudioTrackIndex(int value) {
        try {
            if (ACCOMPANIMENT.value == value) {
                return ACCOMPANIMENT;
            } else if (ORIGINAL_SONG.value == value) {
                return ORIGINAL_SONG;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return null;
    }
}
