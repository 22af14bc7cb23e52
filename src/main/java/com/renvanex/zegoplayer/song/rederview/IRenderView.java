/*
 * Describes the view a decoder draws its video into. The player gives it the video size, rotation
 * and aspect ratio and reaches the underlying View through get(). The surface goes out through
 * getSurfaceHolder or openSurface, and bindMedia links the view to one decoder.
 */
package com.renvanex.zegoplayer.song.rederview;

import android.graphics.Bitmap;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.renvanex.zegoplayer.song.media.IMediaControl;

/**
 * A view a decoder draws its video into.
 */
public interface IRenderView {

    void setAspectRatio(int aspectRatio);

    void setVideoRotation(int degree);

    void setVideoSize(int videoWidth, int videoHeight);

    View get();

    SurfaceHolder getSurfaceHolder();

    Surface openSurface();

    void addRenderCallback(IRenderCallback callBack);

    void removeRenderCallback();

    /**
     * Hands the view to the decoder that draws into it.
     */
    void bindMedia(IMediaControl mediaControl);

    Bitmap getCurrentFrame();

    /**
     * Told about the render view's surface; no member is called on it yet.
     */
    interface IRenderCallback {
    }
}
