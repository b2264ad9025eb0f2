/*
 * Builds three white 11sp TextViews side by side in code for speed, delay and frame share. Each
 * has its own setter, and they share no state. Speed is shown as given; the other two are
 * formatted with Locale.US so their digits don't change with the device language.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * The small status line over a running game: network speed, delay and frame loss.
 */
public class GameNetStatusWidget extends LinearLayout {
    private final TextView speedText;
    private final TextView delayText;
    private final TextView fpsText;

    public GameNetStatusWidget(Context context) {
        this(context, null);
    }

    public GameNetStatusWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        speedText = addText(context);
        delayText = addText(context);
        fpsText = addText(context);
    }

    private TextView addText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(11);
        // 4dp on each side, converted with the screen density: 8px at density 2.
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, 0, pad, 0);
        addView(text);
        return text;
    }

    public void SetNetSpeed(String speed) {
        speedText.setText(speed);
    }

    /** Delay in milliseconds. */
    public void SetDelay(int delay) {
        delayText.setText(String.format(Locale.US, "%dms", delay));
    }

    /** The share of frames that arrived in time, 0..1. */
    public void SetFpsLose(float fpsOut) {
        // Clamps to 0..1, then rounds the percentage: 0.934 shows 93%, 1.2 shows 100% and -0.1
        // shows 0%.
        fpsText.setText(String.format(Locale.US, "%d%%", Math.round(Math.max(0f, Math.min(1f, fpsOut)) * 100)));
    }
}
