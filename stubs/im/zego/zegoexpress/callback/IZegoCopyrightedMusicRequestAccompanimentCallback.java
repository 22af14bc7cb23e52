/*
 * Stand-in for the Zego Express SDK type IZegoCopyrightedMusicRequestAccompanimentCallback (no
 * registry serves the SDK). It holds only what the in-tree copyrighted-music fragments under
 * src/main/java/im/zego/zegoexpress call. One-shot reply that
 * internal/ZegoCopyrightedMusicJniCallback posts to the UI thread.
 */
package im.zego.zegoexpress.callback;

public interface IZegoCopyrightedMusicRequestAccompanimentCallback {

    void onRequestAccompanimentCallback(int errorCode, String resourceID);
}
