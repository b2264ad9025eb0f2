// Stand-in for the MagicIndicator copy the app carried (tab indicator, not served by Maven
// Central): the line indicator drawn as a left-to-right gradient from the first to the last of
// its colours (the app hands it a start and an end colour).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public class GradientLinePagerIndicator extends LinePagerIndicator {

    public GradientLinePagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] colors = getColors();
        RectF rect = getLineRect();
        if (colors != null && colors.length > 1 && rect.width() > 0) {
            getPaint().setShader(new LinearGradient(rect.left, 0, rect.right, 0, colors, null, Shader.TileMode.CLAMP));
        } else {
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }
}
