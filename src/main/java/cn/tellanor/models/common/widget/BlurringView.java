/*
 * On every draw, renders the source view into a bitmap one eighth its size, stretches that bitmap
 * back over this view with bitmap filtering, then paints a white veil at alpha 0x66 on top. The
 * bitmap is created and recycled within the same draw. Nothing here redraws on its own: changes in
 * the source show only when this view is invalidated.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a frosted copy of another view (setBlurredView) under a translucent veil: the source is
 * drawn here at low resolution and scaled up, which smears its detail.
 */
public class BlurringView extends View {
    private static final int DOWNSCALE = 8;
    private View blurredView;

    public BlurringView(Context context) {
        super(context);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View view) {
        blurredView = view;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView == null || blurredView.getWidth() == 0 || blurredView.getHeight() == 0
                || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Integer division with a floor of 1: a 400x200 source gives a 50x25 bitmap, and a source
        // 5 pixels wide still gets 1.
        int w = Math.max(1, blurredView.getWidth() / DOWNSCALE);
        int h = Math.max(1, blurredView.getHeight() / DOWNSCALE);
        android.graphics.Bitmap small = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
        Canvas smallCanvas = new Canvas(small);
        smallCanvas.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
        // getLeft and getTop are relative to each view's parent, so this offset selects the part
        // of the source under this view only when both views share a parent.
        smallCanvas.translate(-(getLeft() - blurredView.getLeft()), -(getTop() - blurredView.getTop()));
        blurredView.draw(smallCanvas);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
        canvas.save();
        canvas.scale(DOWNSCALE, DOWNSCALE);
        canvas.drawBitmap(small, 0, 0, paint);
        canvas.restore();
        canvas.drawColor(0x66FFFFFF);
        small.recycle();
    }
}
