/*
 * Draws the span's drawable centred on the middle of the text instead of on its baseline.
 */
package cn.tellanor.models.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

/**
 * An image in text, centred on the line's text rather than sitting on the baseline.
 */
public class TellanorImageSpan extends ImageSpan {
    public TellanorImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline, and (ascent + descent) / 2 is the text middle's offset from it. With
        // ascent -40, descent 10 and a 30px-high drawable, transY = y - 15 - 15 = y - 30, so the
        // drawable spans y - 30 to y.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
