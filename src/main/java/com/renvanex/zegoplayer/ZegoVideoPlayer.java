/*
 * Customises StandardQSVideoView with its own controller layout and icons, a refresh button, a
 * share button and an overlay layer. The setUp overloads build a header map holding appID and
 * appSign from MediaHeader. The stream overloads add room, stream and user entries and pass a null
 * url to the base setUp. The overlay and share methods use views that initHelpView looks up, so
 * they need it to have run first.
 */
package com.renvanex.zegoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.renvanex.zegoplayer.song.StandardQSVideoView;
import com.renvanex.zegoplayer.song.media.IMediaControl;

import java.util.HashMap;
import java.util.Map;

/**
 * desc   : 针对即构定制的播放器
 */
public class ZegoVideoPlayer extends StandardQSVideoView {

    private ImageButton mShareButton;
    private FrameLayout mExtendLayerLayout;

    public ZegoVideoPlayer(Context context) {
        super(context);
    }

    public ZegoVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZegoVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_controller_view;
    }

    @Override
    protected void initHelpView(Context context) {
        super.initHelpView(context);

        mExtendLayerLayout = findViewById(R.id.extend_layer_layout);

        findViewById(R.id.btn_refresh).setOnClickListener(v -> {
            // Keeps any pending seek target. Otherwise it records the current position, so
            // playback resumes there after release() and clickPlay() restart the stream.
            if(seekToInAdvance <= 0){
                seekToInAdvance = getPosition();
            }
            release();
            clickPlay();
        });

        mShareButton = findViewById(R.id.video_share);
    }

    /**
     * Shorter form of the stream setUp that passes an empty streamID.
     */
    public void setUp(String bizID, String uname, String uid) {
        super.hideTimeProgressView();
        setUp(bizID, "", uname, uid);
    }

    public void setUp(String bizID, String streamID, String uname, String uid) {
        super.hideTimeProgressView();
        // The url passed on is null, so only this header carries the room, stream and user
        // details.
        Map<String, String> header = this.getDefaultHeader();
        header.put("roomID", bizID);
        header.put("streamID", streamID);
        header.put("userName", uname);
        header.put("userID", uid);

        super.setUp(null, header);
    }

    public void setOnLiveStateUpdateListener(ZegoLiveMedia.OnLiveStateUpdateListener listener) {
        // The listener is only attached when the current decode media is a ZegoLiveMedia.
        // Otherwise it is dropped.
        if (this.getDecodeMedia() instanceof ZegoLiveMedia) {
            ((ZegoLiveMedia) this.getDecodeMedia()).setOnLiveStateUpdateListener(listener);
        }
    }

    @Override
    public void setUp(String url) {
        super.setUp(url, this.getDefaultHeader());
    }

    private Map<String, String> getDefaultHeader(){
        Map<String, String> header = new HashMap<>();
        // Appending "" turns each value into a string, so a null value would become the text
        // "null".
        header.put("appID", MediaHeader.getAgId()+"");
        header.put("appSign", MediaHeader.getAgSign()+"");
        return header;
    }

    @Override
    protected int getPauseDrawable() {
        return R.mipmap.player_icon_small_pause;
    }

    @Override
    protected int getPlayDrawable() {
        return R.mipmap.player_icon_small_play;
    }

    @Override
    protected int getShrinkDrawable() {
        return R.mipmap.player_icon_exit_fullscreen;
    }

    @Override
    protected int getEnlargeDrawable() {
        return R.mipmap.player_icon_fullscreen;
    }

    public FrameLayout getExtendLayerLayout() {
        return mExtendLayerLayout;
    }

    public void addExtendLayerView(int resourceID) {
        // Inflating with the layer as parent but attachToRoot false applies the layer's layout
        // params without attaching the view. The View overload then adds it.
        View view = LayoutInflater.from(getContext()).inflate(resourceID, mExtendLayerLayout, false);
        this.addExtendLayerView(view);
    }

    public void addExtendLayerView(View view) {
        // Only one overlay is shown at a time, because existing children are removed before the
        // new view is added. The bottom controls stay disabled while it is shown.
        mExtendLayerLayout.setVisibility(VISIBLE);
        mExtendLayerLayout.removeAllViews();
        mExtendLayerLayout.addView(view);

        this.setBottomContainerEnable(false);
    }

    public void removeExtendLayerView() {
        // Reverses addExtendLayerView by hiding the layer, dropping its view and re-enabling the
        // bottom controls.
        mExtendLayerLayout.setVisibility(GONE);
        mExtendLayerLayout.removeAllViews();

        this.setBottomContainerEnable(true);
    }

    public void setOnClickShareListener(View.OnClickListener listener) {
        // Each call replaces the button's earlier listener. mShareButton must already be set by
        // initHelpView.
        mShareButton.setOnClickListener(v -> {
            // leave fullscreen mode before sharing
            if (getCurrentMode() == 101) {
                clickFull();
            }
            listener.onClick(v);
        });
    }
}
