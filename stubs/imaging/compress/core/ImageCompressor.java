/*
 * Stand-in for the Luban-style image compressor the app uses under the name imaging.compress.core
 * (not served by any registry). launch() decodes the image on a background thread, scaled down by a
 * power of two until its longer side is at most MAX_SIDE pixels, writes it as a JPEG (quality 60)
 * into the app's cache directory and reports the new file; the listener hears onStart at once and
 * onSuccess / onError on the main thread.
 */
package imaging.compress.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Copies the context, file and listener when launch() runs, calls onStart on the calling thread,
 * then runs compress on a new thread named ImageCompressor and posts the new file or any Throwable
 * to the main looper. compress doubles the sample size until the longer side fits MAX_SIDE: a
 * 4000-pixel side needs 4, because 4000/2 = 2000 is still over 1280 and 4000/4 = 1000 is not. The
 * JPEG is named by the current time plus the source name without its extension.
 */
public class ImageCompressor {
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 60;

    private final Context context;
    private File file;
    private CompressListener listener;

    private ImageCompressor(Context context) {
        this.context = context;
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(File file) {
        this.file = file;
        return this;
    }

    public ImageCompressor setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final CompressListener callback = listener;
        final File source = file;
        final File cacheDir = context.getApplicationContext().getCacheDir();
        if (callback != null) {
            callback.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File result = compress(source, cacheDir);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        }
                    });
                } catch (final Throwable e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    });
                }
            }
        }, "ImageCompressor").start();
    }

    static File compress(File source, File cacheDir) throws IOException {
        if (source == null || !source.isFile()) {
            throw new IOException("no image at " + source);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        File dir = new File(cacheDir, "compressed_images");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        OutputStream stream = new FileOutputStream(out);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                throw new IOException("cannot write " + out);
            }
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out;
    }
}
