/*
 * checkPixelValid first rejects points outside the view, then picks the picture to test; for an
 * ImageTextView it also moves the point into the coordinates of its ImageView child. A
 * bitmap-backed picture is sampled directly after the point is scaled to the bitmap's size. Any
 * other drawable is drawn once into a temporary bitmap of the target's size and sampled there.
 * decodeBitmap reads only the file's bounds first, then decodes with a power-of-two sample size.
 */
package cn.tellanor.gamecontrol.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tellanor.gamecontrol.view.widget.ImageTextView;

/**
 * Hit tests on the drawn picture of a key: a touch counts only where the key's image is not
 * transparent, so the empty corners of a round key do not press it. Also decodes a picture file at
 * about the size it is shown.
 */
public class BitmapUtil {

    /** Alpha (0..255) up to which a pixel counts as transparent. */
    private static final int MIN_ALPHA = 16;

    public static boolean checkPixelValid(View view, MotionEvent event) {
        return checkPixelValid(view, (int) event.getX(), (int) event.getY());
    }

    /**
     * (x, y) is in the view's own coordinates. The picture is the key's background, or the image
     * of an ImageTextView; a view without one is hit anywhere inside it.
     */
    public static boolean checkPixelValid(View view, int x, int y) {
        // A point outside the view, for example from a finger that slid off the key, never counts
        // as a hit.
        if (x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            return false;
        }
        View target = view;
        Drawable drawable = view.getBackground();
        // For an ImageTextView the image drawable replaces the background, even when no ImageView
        // child is found; in that case the point stays in the outer view's coordinates and is
        // tested against the outer view's size.
        if (view instanceof ImageTextView) {
            drawable = ((ImageTextView) view).getImageDrawable();
            ImageView image = findImage((ImageTextView) view);
            if (image != null) {
                target = image;
                x -= image.getLeft();
                y -= image.getTop();
            }
        }
        if (drawable == null) {
            // With no picture, the whole rectangle counts as a hit.
            return true;
        }
        int width = target.getWidth();
        int height = target.getHeight();
        // Checked again after the shift, so a point inside the ImageTextView but outside its image
        // is a miss.
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return false;
        }
        // getCurrent picks the frame a container drawable such as a StateListDrawable is showing
        // now, so the test uses the picture actually drawn for the current state.
        Drawable current = drawable.getCurrent();
        if (current instanceof BitmapDrawable && ((BitmapDrawable) current).getBitmap() != null) {
            Bitmap bitmap = ((BitmapDrawable) current).getBitmap();
            // Scales the view point to bitmap pixels, and the long cast keeps x times the bitmap
            // width from overflowing int. Example: x 50 in a 100px view over a 300px bitmap gives
            // bx 150. Because x is below width, bx stays below the bitmap width.
            int bx = (int) ((long) x * bitmap.getWidth() / width);
            int by = (int) ((long) y * bitmap.getHeight() / height);
            return Color.alpha(bitmap.getPixel(bx, by)) > MIN_ALPHA;
        }
        // Other drawables, such as shapes or vectors, have no bitmap to read, so this one is
        // rendered at the target's size. Its bounds are set for the draw and restored afterwards,
        // so the view's own drawing is unchanged. This allocates a full bitmap on every call.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Rect bounds = new Rect(current.getBounds());
        current.setBounds(0, 0, width, height);
        current.draw(new Canvas(bitmap));
        current.setBounds(bounds);
        boolean valid = Color.alpha(bitmap.getPixel(x, y)) > MIN_ALPHA;
        // Recycled at once, because the temporary bitmap is not used after the pixel read.
        bitmap.recycle();
        return valid;
    }

    /**
     * Returns only the first direct ImageView child; nested views are not searched.
     */
    private static ImageView findImage(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ImageView) {
                return (ImageView) group.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The picture file at path, decoded at the largest power-of-two reduction that still covers
     * width x height (null when it cannot be read).
     */
    public static Bitmap decodeBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled, and no pixels are
        // allocated.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the next halving still covers both requested sides. Example: a
        // 4000x3000 file for 900x600: a sample of 2 gives 2000x1500 and 4 gives 1000x750, but 8
        // would give 500x375, which is too small, so the sample is 4. A zero or negative width or
        // height keeps a sample of 1, which is full size. If the bounds could not be read,
        // outWidth is -1 and the loop does not run.
        while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
