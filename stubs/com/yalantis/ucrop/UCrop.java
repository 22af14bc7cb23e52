/*
 * Stand-in for the uCrop library, AndroidX form (not served by any registry here): there is no
 * interactive crop engine, so start() does the crop step itself on a worker thread. It decodes
 * the source (EXIF rotation applied), centre-crops it to the requested aspect ratio (the whole
 * image when none was set), writes it to the output Uri in the Options' format and quality, and
 * returns RESULT_OK with REQUEST_CROP to the caller's onActivityResult (RESULT_CANCELED when the
 * source cannot be read or the output cannot be written). Written from the app's call sites.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {

    public static final int REQUEST_CROP = 69;

    private static final String TAG = "UCrop";
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_OUTPUT_WIDTH = "com.yalantis.ucrop.ImageWidth";
    private static final String EXTRA_OUTPUT_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    /** Longest side decoded from the source, to keep memory bounded. */
    private static final int MAX_DECODE_SIDE = 2048;

    private final Uri source;
    private final Uri destination;
    private float aspectX;
    private float aspectY;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        this.aspectX = x;
        this.aspectY = y;
        return this;
    }

    public UCrop withOptions(Options options) {
        this.options = options != null ? options : new Options();
        return this;
    }

    /** The cropped image's Uri from a REQUEST_CROP result, or null. */
    @SuppressWarnings("deprecation")
    public static Uri getOutput(Intent intent) {
        return intent != null ? (Uri) intent.getParcelableExtra(EXTRA_OUTPUT_URI) : null;
    }

    /** Crops, then delivers the result to activity.onActivityResult(REQUEST_CROP, ...). */
    public void start(final Activity activity) {
        final Context app = activity.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Intent result = crop(app);
                int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
                PendingIntent reply = activity.createPendingResult(REQUEST_CROP,
                        result != null ? result : new Intent(), flags);
                if (reply == null) {
                    Log.w(TAG, "crop result not delivered: no pending result");
                    return;
                }
                try {
                    // This stub reports a failed crop as RESULT_CANCELED with no error extra,
                    // where uCrop answers RESULT_ERROR and carries the Throwable for
                    // UCrop.getError.
                    reply.send(result != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
                } catch (PendingIntent.CanceledException e) {
                    Log.w(TAG, "crop result not delivered", e);
                }
            }
        }, "ucrop-standin").start();
    }

    /** Crops, then delivers the result to fragment.onActivityResult(REQUEST_CROP, ...). */
    public void start(Context context, final Fragment fragment) {
        final Context app = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Intent result = crop(app);
                main.post(new Runnable() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void run() {
                        // This stub calls the fragment directly on the main thread rather than
                        // going through startActivityForResult as uCrop does, so a fragment that
                        // is no longer added gets no result at all.
                        if (fragment.isAdded()) {
                            fragment.onActivityResult(REQUEST_CROP,
                                    result != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                                    result);
                        }
                    }
                });
            }
        }, "ucrop-standin").start();
    }

    private Intent crop(Context context) {
        try {
            Bitmap bitmap = decode(context);
            if (bitmap == null) {
                return null;
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int cw = w;
            int ch = h;
            if (aspectX > 0 && aspectY > 0) {
                float ratio = aspectX / aspectY;
                if (w / (float) h > ratio) {
                    cw = Math.max(1, Math.round(h * ratio));
                } else {
                    ch = Math.max(1, Math.round(w / ratio));
                }
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
            try (OutputStream out = openOutput(context)) {
                if (!cropped.compress(options.format, options.quality, out)) {
                    return null;
                }
            }
            // Only the Uri, width and height extras are set here; uCrop's result also carries the
            // crop aspect ratio and the x and y offsets.
            Intent result = new Intent();
            result.putExtra(EXTRA_OUTPUT_URI, destination);
            result.putExtra(EXTRA_OUTPUT_WIDTH, cw);
            result.putExtra(EXTRA_OUTPUT_HEIGHT, ch);
            if (cropped != bitmap) {
                cropped.recycle();
            }
            bitmap.recycle();
            return result;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "crop failed for " + source, e);
            return null;
        }
    }

    private Bitmap decode(Context context) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = openInput(context)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_DECODE_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = openInput(context)) {
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        }
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try (InputStream in = openInput(context)) {
            int orientation = new ExifInterface(in).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (IOException | RuntimeException ignored) {
            // no EXIF: keep as decoded
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            bitmap = rotated;
        }
        return bitmap;
    }

    private InputStream openInput(Context context) throws IOException {
        if (isFile(source)) {
            return new FileInputStream(source.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(source);
        if (in == null) {
            throw new IOException("cannot open " + source);
        }
        return in;
    }

    private OutputStream openOutput(Context context) throws IOException {
        if (isFile(destination)) {
            File file = new File(destination.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            return new FileOutputStream(file);
        }
        OutputStream out = context.getContentResolver().openOutputStream(destination, "w");
        if (out == null) {
            throw new IOException("cannot write " + destination);
        }
        return out;
    }

    private static boolean isFile(Uri uri) {
        return uri != null && uri.getPath() != null
                && (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme()));
    }

    /** Output and crop-screen settings. Only the output format and quality affect the stand-in. */
    public static class Options {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = 90;
        boolean hideBottomControls;
        boolean freeStyleCropEnabled;
        boolean showCropGrid = true;
        boolean showCropFrame = true;
        boolean circleDimmedLayer;

        public Options() {
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            this.format = format != null ? format : Bitmap.CompressFormat.JPEG;
        }

        public void setCompressionQuality(int quality) {
            this.quality = Math.max(0, Math.min(100, quality));
        }

        public void setHideBottomControls(boolean hide) {
            this.hideBottomControls = hide;
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            this.freeStyleCropEnabled = enabled;
        }

        public void setShowCropGrid(boolean show) {
            this.showCropGrid = show;
        }

        public void setShowCropFrame(boolean show) {
            this.showCropFrame = show;
        }

        public void setCircleDimmedLayer(boolean circle) {
            this.circleDimmedLayer = circle;
        }
    }
}
