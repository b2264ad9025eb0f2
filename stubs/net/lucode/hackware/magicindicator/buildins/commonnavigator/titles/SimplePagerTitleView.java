// Stand-in for the MagicIndicator copy the app carried (tab indicator, not served by Maven
// Central): a text tab title with a normal and a selected colour; this copy also switches text
// size and typeface style between the normal and the selected state.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    protected int mSelectedColor;
    protected int mNormalColor;
    private int mSelectedStyle = Typeface.NORMAL;
    private int mNormalStyle = Typeface.NORMAL;
    private int mSelectedSize = -1;
    private int mNormalSize = -1;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    private void apply(int color, int style, int size) {
        setTextColor(color);
        setTypeface(Typeface.create(Typeface.DEFAULT, style));
        if (size > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        apply(mSelectedColor, mSelectedStyle, mSelectedSize > 0 ? mSelectedSize : mNormalSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        apply(mNormalColor, mNormalStyle, mNormalSize);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /**
     * Sizes in pixels; a selected size of zero or less keeps the normal size when selected.
     */
    public void setSelecterTextSize(int selectedSize, int normalSize) {
        mSelectedSize = selectedSize;
        mNormalSize = normalSize;
        if (normalSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
        }
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedStyle(int selectedStyle) {
        mSelectedStyle = selectedStyle;
    }

    public void setNormalStyle(int normalStyle) {
        mNormalStyle = normalStyle;
    }
}
