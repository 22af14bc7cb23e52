/*
 * Presents an Android TextureView as the player's render view. get() hands back this view, and
 * getCurrentFrame() snapshots the picture through TextureView.getBitmap(). The sizing, rotation,
 * callback and media-binding methods leave the TextureView's default layout and behaviour
 * unchanged.
 */
package com.renvanex.zegoplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import com.renvanex.zegoplayer.song.media.IMediaControl;
import com.renvanex.zegoplayer.song.rederview.IRenderView;

public class ZegoTextureView extends TextureView implements IRenderView{

    public ZegoTextureView(Context context) {
        super(context);
    }

    public ZegoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZegoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAspectRatio(int aspectRatio) {

    }

    @Override
    public void setVideoRotation(int degree) {

    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {

    }

    @Override
    public View get() {
        // Returning this lets the player put this very object into its layout.
        return this;
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        // A TextureView has no SurfaceHolder, so callers get null here and must not rely on a
        // holder from this view.
        return null;
    }

    @Override
    public Surface openSurface() {
        return null;
    }

    @Override
    public void addRenderCallback(IRenderCallback callBack) {

    }

    @Override
    public void removeRenderCallback() {

    }

    @Override
    public void bindMedia(IMediaControl mediaControl) {

    }

    @Override
    public Bitmap getCurrentFrame() {
        // getBitmap() copies the current content at the view's size and returns null while the
        // surface texture is not yet available.
        return getBitmap();
    }
}
