/*
 * Draws a 270° arc and, while VISIBLE, moves its start by 6° and asks for the next animation frame
 * on every draw, so one full turn takes 60 frames. Once the view is not VISIBLE, the loop stops
 * after the current frame.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that turns while shown, as the speed test's busy sign.
 */
public class CircleProgressAnim extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float startAngle;

    public CircleProgressAnim(Context context) {
        this(context, null);
    }

    public CircleProgressAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFF2E9E5B);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = paint.getStrokeWidth();
        // The stroke is centred on the path, so taking one stroke width off keeps it inside the
        // view: a 100x60 view with stroke 8 gets a 52-wide box at 24,4, and the stroke reaches
        // 0..60.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        canvas.drawArc(oval, startAngle, 270, false, paint);
        if (getVisibility() == VISIBLE) {
            startAngle = (startAngle + 6) % 360;
            postInvalidateOnAnimation();
        }
    }
}
