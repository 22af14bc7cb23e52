/*
 * Stand-in for the Luban library (not served by any registry here): compresses images given as
 * Uris by down-sampling them, applying their EXIF rotation and re-encoding them (JPEG, or PNG when
 * the image has transparency) into the target directory. Sources at or under ignoreBy KB, sources
 * the filter rejects and sources that are not decodable images are handed back unchanged (copied
 * into the target directory when they are not plain files). Written from the app's call sites.
 */
package top.zibin.luban;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Luban {

    /** Images are not sampled below this long side; larger results are scaled down to MAX_SIDE. */
    private static final int MIN_SIDE = 1280;
    private static final int MAX_SIDE = 1920;
    /**
     * Fixed quality of 75; the real Luban encodes at 60. PNG ignores the value.
     */
    private static final int JPEG_QUALITY = 75;
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<Uri> sources = new ArrayList<>();
        private int ignoreByKb = 100;
        private String targetDir;
        private CompressionPredicate predicate;

        Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("context == null");
            }
            this.context = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
        }

        public Builder load(List<Uri> uris) {
            if (uris != null) {
                for (Uri uri : uris) {
                    if (uri != null) {
                        sources.add(uri);
                    }
                }
            }
            return this;
        }

        public Builder load(Uri uri) {
            if (uri != null) {
                sources.add(uri);
            }
            return this;
        }

        /** Sources of at most this many KB are not compressed. */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreByKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        /** Runs synchronously: one File per loaded source, in load order. */
        public List<File> get() throws IOException {
            File dir = targetDir != null && !targetDir.isEmpty()
                    ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            List<File> results = new ArrayList<>(sources.size());
            for (Uri uri : sources) {
                results.add(process(uri, dir));
            }
            return results;
        }

        private File process(Uri uri, File dir) throws IOException {
            boolean wanted = predicate == null || predicate.apply(pathOf(uri));
            if (wanted && sizeOf(uri) > (long) ignoreByKb * 1024L) {
                File compressed = compress(uri, dir);
                if (compressed != null) {
                    return compressed;
                }
            }
            return asFile(uri, dir);
        }

        private static String pathOf(Uri uri) {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
                String path = uri.getPath();
                return path != null ? path : uri.toString();
            }
            return uri.toString();
        }

        private long sizeOf(Uri uri) throws IOException {
            File file = plainFile(uri);
            if (file != null) {
                return file.length();
            }
            try (AssetFileDescriptor afd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
                if (afd != null && afd.getLength() != AssetFileDescriptor.UNKNOWN_LENGTH) {
                    return afd.getLength();
                }
            } catch (IOException | RuntimeException ignored) {
                // fall back to counting the stream
            }
            long total = 0;
            try (InputStream in = open(uri)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    total += n;
                }
            }
            return total;
        }

        private static File plainFile(Uri uri) {
            String scheme = uri.getScheme();
            if ((scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) && uri.getPath() != null) {
                return new File(uri.getPath());
            }
            return null;
        }

        private InputStream open(Uri uri) throws IOException {
            File file = plainFile(uri);
            if (file != null) {
                return new java.io.FileInputStream(file);
            }
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            return in;
        }

        /** The source itself when it is a plain file, otherwise an unchanged copy in dir. */
        private File asFile(Uri uri, File dir) throws IOException {
            File file = plainFile(uri);
            if (file != null) {
                return file;
            }
            File out = newFile(dir, extensionOf(uri));
            try (InputStream in = open(uri); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            }
            return out;
        }

        private String extensionOf(Uri uri) {
            String type = null;
            try {
                type = context.getContentResolver().getType(uri);
            } catch (RuntimeException ignored) {
                // unknown provider
            }
            if (type != null && type.startsWith("image/")) {
                String ext = type.substring(6);
                return "." + ("jpeg".equals(ext) ? "jpg" : ext);
            }
            String last = uri.getLastPathSegment();
            int dot = last != null ? last.lastIndexOf('.') : -1;
            return dot >= 0 ? last.substring(dot) : ".jpg";
        }

        /** Returns null when the source is not a decodable image. */
        private File compress(Uri uri, File dir) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            // Halves the sample until the long side would drop below MIN_SIDE: a 5000 px side
            // gives sample 2 (2500 px), not 4 (1250 px), and the result is then scaled to 1920.
            // The real Luban derives its sample size from its own aspect-ratio rules.
            while (longSide / (sample * 2) >= MIN_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = open(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            Matrix matrix = new Matrix();
            int degrees = rotationOf(uri);
            if (degrees != 0) {
                matrix.postRotate(degrees);
            }
            int decodedLong = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (decodedLong > MAX_SIDE) {
                float scale = MAX_SIDE / (float) decodedLong;
                matrix.postScale(scale, scale);
            }
            if (!matrix.isIdentity()) {
                Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
                if (transformed != bitmap) {
                    bitmap.recycle();
                    bitmap = transformed;
                }
            }
            // PNG is chosen whenever the decoded bitmap has alpha. The real Luban writes JPEG
            // unless setFocusAlpha(true) was called, and this stub has no such builder option.
            boolean alpha = bitmap.hasAlpha();
            File out = newFile(dir, alpha ? ".png" : ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(alpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                        JPEG_QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private int rotationOf(Uri uri) {
            try (InputStream in = open(uri)) {
                int orientation = new ExifInterface(in).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException | RuntimeException e) {
                return 0;
            }
        }

        private static File newFile(File dir, String extension) {
            return new File(dir, "luban_" + System.currentTimeMillis() + "_"
                    + COUNTER.incrementAndGet() + extension);
        }
    }
}
