/*
 * Draws a centred row of dots, one per ViewPager page, with the current one brighter. setViewPager
 * subscribes to the pager and reads its page count and current item. The page callbacks then
 * rewrite selection, offset and count, which onMeasure and onDraw read back. Count is reread only
 * when a page is selected, so the pager needs its adapter before setViewPager is called.
 */
package cn.tellanor.models.common.widget.pageviewIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import cn.tellanor.models.common.widget.pageviewIndicator.animation.type.AnimationType;

/**
 * One dot per page of a ViewPager, the current one filled. With THIN_WORM the selection
 * stretches between two dots while the pager is between pages.
 */
public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ViewPager viewPager;
    private AnimationType animationType = AnimationType.NONE;
    private int count;
    private int selection;
    /**
     * Fraction in [0, 1) of the way from page selection to page selection + 1, as the pager
     * reports it; setSelection resets it to 0.
     */
    private float offset;
    private final float radius;
    private final float spacing;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // With density 2 the dots have a 6 px radius and 16 px gaps between their edges.
        radius = 3 * density;
        spacing = 8 * density;
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            selection = pager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    public void setAnimationType(AnimationType type) {
        animationType = type == null ? AnimationType.NONE : type;
        invalidate();
    }

    public void setSelection(int position) {
        selection = position;
        offset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Three dots of radius 6 with spacing 16 need 36 + 32 = 68 px plus padding; with no pages
        // Math.max keeps the gap term at 0 rather than -16.
        int w = (int) (count * radius * 2 + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int h = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private float centerX(int i) {
        float total = count * radius * 2 + Math.max(0, count - 1) * spacing;
        // Centres the row in the whole width, padding not counted: in a 100 px view the 68 px row
        // starts at 16, so the dots sit at 22, 50 and 78.
        float start = (getWidth() - total) / 2f;
        return start + radius + i * (radius * 2 + spacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x66FFFFFF);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(centerX(i), cy, radius, paint);
        }
        if (count == 0) {
            return;
        }
        paint.setColor(0xFFFFFFFF);
        float from = centerX(selection);
        if (animationType == AnimationType.THIN_WORM && offset > 0 && selection + 1 < count) {
            float to = centerX(selection + 1);
            // The right end runs ahead over the first half of the scroll and the left end catches
            // up over the second: offset 0.25 spans 22 to 36, offset 0.75 spans 36 to 50.
            float left = from + (to - from) * Math.max(0, offset * 2 - 1);
            float right = from + (to - from) * Math.min(1, offset * 2);
            rect.set(left - radius, cy - radius / 2, right + radius, cy + radius / 2);
            canvas.drawRoundRect(rect, radius, radius, paint);
        } else {
            canvas.drawCircle(from, cy, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The pager reports the left page of the pair on screen, so dragging back from page 2
        // gives position 1 with an offset near 1, and the worm always spans selection to selection
        // + 1.
        selection = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (viewPager != null && viewPager.getAdapter() != null) {
            count = viewPager.getAdapter().getCount();
        }
        setSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
