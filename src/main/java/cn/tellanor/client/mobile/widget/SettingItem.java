/*
 * Draws a settings row. The TextView draws the title, then onDraw paints the right-hand value and
 * the red dot on top, right-aligned inside the right padding. The setters store their state and
 * invalidate, so the next draw picks it up.
 */
package cn.tellanor.client.mobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * One row of the settings and about pages: its title (android:text), vertically centred, and
 * clickable. SetRightStr shows a value at the right end of the row (the current choice, the
 * version, ...), and setMsgEnable a red dot before it (something new there).
 */
public class SettingItem extends AppCompatTextView {

    /**
     * Never null; the setter turns null into an empty string.
     */
    private String rightStr = "";
    private boolean msgEnable;
    private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SettingItem(Context context) {
        this(context, null);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setClickable(true);
        rightPaint.setColor(Color.GRAY);
        dotPaint.setColor(Color.RED);
    }

    /** The value shown at the right end of the row; null or "" shows none. */
    public void SetRightStr(String text) {
        rightStr = text == null ? "" : text;
        invalidate();
    }

    public String getRightStr() {
        return rightStr;
    }

    /** Shows or hides the red dot. */
    public void setMsgEnable(boolean enable) {
        msgEnable = enable;
        invalidate();
    }

    public boolean isMsgEnable() {
        return msgEnable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The value is drawn at 90% of the title size, recomputed each draw so it follows text
        // size changes.
        rightPaint.setTextSize(getTextSize() * 0.9f);
        // Starts at the inner right edge; moving it left by the value's width makes the value end
        // at the padding.
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        if (!TextUtils.isEmpty(rightStr)) {
            float width = rightPaint.measureText(rightStr);
            right -= width;
            // Since ascent is negative, subtracting half of descent plus ascent centres the glyphs
            // vertically on centerY.
            canvas.drawText(rightStr, right, centerY - (rightPaint.descent() + rightPaint.ascent()) / 2, rightPaint);
        }
        if (msgEnable) {
            float radius = getTextSize() / 4;
            // The dot's centre sits three radii left of the value's start, or of the padding edge
            // when there is no value, leaving a two-radius gap. For example, text size 40 gives
            // radius 10 and a centre 30 pixels to the left.
            canvas.drawCircle(right - radius * 3, centerY, radius, dotPaint);
        }
    }
}
