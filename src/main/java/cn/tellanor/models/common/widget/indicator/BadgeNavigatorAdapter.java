/*
 * Supplies a tab strip's titles and selection indicator to a CommonNavigator, holding the titles
 * in mDataList and per-tab badge flags in mRedList at matching indexes. getTitleView builds one
 * SimplePagerTitleView per title, either wrapped in a RedTabFrameLayout that can show a badge or,
 * in full-width mode, returned bare and sized to an equal share of the width. A single tap on
 * another tab moves the pager through an IVPProvider and notifies the item listener.
 * isSkipDoubleEvent lets multi-clicks through only on the current tab, and onMultiClick passes
 * them to the tab click listener. Setters only store values, so they affect views and indicators
 * built after the call.
 */
package cn.tellanor.models.common.widget.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.tellanor.gloudutils.R;

import net.lucode.hackware.magicindicator.buildins.OnItemClickListener;
import net.lucode.hackware.magicindicator.buildins.OnTabClickListener;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.MultiClickListener;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.GradientLinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BadgeNavigatorAdapter extends CommonNavigatorAdapter {
    private final String TAG = "页面指示器";

    private List<String> mDataList = new ArrayList<>();
    /**
     * Badge flags parallel to mDataList; addTitle(String) keeps both in step, but addTitle(List)
     * replaces only the titles, so some indexes may have no flag.
     */
    private List<Boolean> mRedList = new ArrayList<>();
    /**
     * Total width shared by tabs in full-width mode; 0 means the screen width is used instead.
     */
    private int mWidth = 0;
    private boolean mIsFullWidth = false;
    /**
     * -1 means unset; getIndicator replaces each -1 with a dimension resource and keeps it, so
     * later indicators reuse that value.
     */
    private int mLineWidth = -1;
    private int mLineHeight = -1;
    private int mLineRound = -1;
    /**
     * 0 means unset and falls back to a color resource, so a color value of 0 cannot be chosen for
     * either title color.
     */
    private int mSelectedColor = 0;
    private int mNormalColor = 0;
    protected int mSelectedStyle = 0;
    protected int mNormalStyle = 0;
    private int mTitleSize;
    /**
     * Passed to setSelecterTextSize as is, including the default -1.
     */
    private int mTitleSelectSize = -1;
    private int[] mLineColor;
    private IVPProvider mVPProvider;
    OnTabClickListener iTabClickListener;
    private OnItemClickListener mItemOnClickListener;
    /**
     * Written by each title view's onSelected and read by the click listeners to tell the current
     * tab from the others.
     */
    int mCurrentSelectTabIndex = 0;

    public void addTitle(String text) {
        addTitle(text,false);
    }

    /**
     * Also empties a list passed to addTitle(List), since that list is kept rather than copied.
     */
    public void clears(){
        mDataList.clear();
        mRedList.clear();
    }

    @Override
    public int getCount() {
        // The null check covers addTitle(List) having been given null.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context, int index) {
        // index picks the indicator style, not a page: 0 a line, 1 a triangle, 2 a gradient line;
        // any other value gives no indicator.
        switch (index) {
            case 0:
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                if (mLineColor != null) {
                    // All given colors are passed on; with none set, the single resource color is
                    // used.
                    lineIndicator.setColors(mLineColor);
                }
                else {
                    lineIndicator.setColors(context.getResources().getColor(R.color.colorAppAreaBackground));
                }
                if (mLineWidth == -1)
                    mLineWidth = (int) context.getResources().getDimension(R.dimen.px_110);
                if (mLineHeight == -1)
                    mLineHeight = (int) context.getResources().getDimension(R.dimen.px_9);
                lineIndicator.setLineHeight(mLineHeight);
                lineIndicator.setLineWidth(mLineWidth);
                if (mLineRound == -1)
                    mLineRound = (int) (context.getResources().getDimension(R.dimen.px_3));
                lineIndicator.setRoundRadius(mLineRound);
                lineIndicator.setMode(2);

                return lineIndicator;

            case 1:
                TriangularPagerIndicator triangle = new TriangularPagerIndicator(context);
                // The triangle takes only the first color, so further colors are ignored and an
                // empty array falls back to the resource color.
                if (mLineColor != null&&mLineColor.length>0)
                    triangle.setLineColor(mLineColor[0]);
                else
                    triangle.setLineColor(context.getResources().getColor(R.color.colorAppAreaBackground));
                // Triangle size always comes from resources; the line width, height and round
                // settings do not apply to this style.
                triangle.setTriangleWidth(context.getResources().getDimension(R.dimen.px_50));
                triangle.setTriangleHeight(context.getResources().getDimension(R.dimen.px_35));
                triangle.setLineHeight(0);
                return triangle;

            case 2:
                GradientLinePagerIndicator modeIndicator = new GradientLinePagerIndicator(context);
                if (mLineColor != null) {
                    modeIndicator.setColors(mLineColor);
                }
                else {
                    modeIndicator.setColors(context.getResources().getColor(R.color.colorAppAreaBackground));
                }
                if (mLineWidth == -1)
                    mLineWidth = (int) context.getResources().getDimension(R.dimen.px_110);
                if (mLineHeight == -1)
                    mLineHeight = (int) context.getResources().getDimension(R.dimen.px_9);
                modeIndicator.setLineHeight(mLineHeight);
                modeIndicator.setLineWidth(mLineWidth);
                if (mLineRound == -1)
                    mLineRound = (int) context.getResources().getDimension(R.dimen.px_3);
                modeIndicator.setRoundRadius(mLineRound);
                modeIndicator.setMode(2);
                return modeIndicator;

            default:
                return null;
        }

    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The container gets the padding and, unless in full-width mode, holds the title as its
        // inner content.
        RedTabFrameLayout titleContainer =new RedTabFrameLayout(context);
        IPagerTitleView pagerTitleView = titleContainer;
        int padding = UIUtil.dip2px(context, 10.0);
        titleContainer.setPadding(padding, 0, padding, 0);
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context){
            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                // Records the selected index in the adapter so isSkipDoubleEvent can compare each
                // tab against it.
                BadgeNavigatorAdapter.this.mCurrentSelectTabIndex = index;
            }
        };
        // index must be below the title count, or get throws.
        simplePagerTitleView.setText(mDataList.get(index));
        simplePagerTitleView.setEllipsize(TextUtils.TruncateAt.END);
        simplePagerTitleView.setGravity(Gravity.CENTER);
        // A title size above 0 is used; otherwise a dimension resource sets the normal size.
        if (mTitleSize>0)
            simplePagerTitleView.setSelecterTextSize(mTitleSelectSize,mTitleSize);
        else
            simplePagerTitleView.setSelecterTextSize(mTitleSelectSize,(int)context.getResources().getDimension(R.dimen.px_51));
        if(mNormalColor!=0)
            simplePagerTitleView.setNormalColor(mNormalColor);
        else
            simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.colorAppButton));
        if(mSelectedColor!=0)
            simplePagerTitleView.setSelectedColor(mSelectedColor);
        else
            simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.colorAppAreaBackground));

        simplePagerTitleView.setSelectedStyle(mSelectedStyle);
        simplePagerTitleView.setNormalStyle(mNormalStyle);

        (mIsFullWidth ? simplePagerTitleView : titleContainer).setOnClickListener(new MultiClickListener() {

            @Override
            protected boolean isSkipDoubleEvent() {
                // Returns false only for the current tab, so multi-click events are kept there and
                // skipped on every other tab.
                return index != BadgeNavigatorAdapter.this.mCurrentSelectTabIndex;
            }

            @Override
            public void onMultiClick(View v) {
                if (iTabClickListener!=null){
                    iTabClickListener.onTabClick(index);

                }
            }

            @Override
            public void onSingleClick(View v) {
                // Moves the pager only when it is not already on this page.
                if (mVPProvider != null && mVPProvider.getCurrentPageIndex() != index)
                    mVPProvider.setCurrentPage(index);
                // Tags the clicked view with its index before the item listener runs.
                v.setTag(index);
                if (mItemOnClickListener != null)
                    mItemOnClickListener.onItemClick(v, index);
            }
        });
        if (mIsFullWidth) {
            // Splits the width evenly with integer division, dropping remainders; for example a
            // width of 1000 over 3 titles gives 333 each.
            if (mWidth>0)
                simplePagerTitleView.setWidth(mWidth/mDataList.size());
            else
                simplePagerTitleView.setWidth(context.getResources().getDisplayMetrics().widthPixels/mDataList.size());
        }
        // The badge is set only for indexes that have a flag; titles beyond the flag list get no
        // showRed call.
        if(mRedList.size()-1>=index)
        {
            titleContainer.showRed(mRedList.get(index));
        }
        if(!mIsFullWidth)
        {
            titleContainer.setInnerContent(simplePagerTitleView);
        }
        // Full-width mode returns the bare title, which then holds the click listener; otherwise
        // the container is returned.
        return mIsFullWidth?simplePagerTitleView:pagerTitleView;
    }

    public boolean ismIsFullWidth() {
        return mIsFullWidth;
    }

    public void setIsFullWidth(boolean isFullWidth) {
        this.mIsFullWidth = isFullWidth;
    }

    /**
     * getIndicator reads this array; more than one color matters only for the two line styles.
     */
    public void setLineColor(int... colorId) {
        mLineColor = colorId;
    }


    /**
     * Chainable; passing -1 restores the resource default on the next getIndicator call.
     */
    public BadgeNavigatorAdapter setLineHeight(int lineHeight) {
        mLineHeight = lineHeight;
        return this;
    }

    public BadgeNavigatorAdapter setLineRound(int lineRound) {
        mLineRound = lineRound;
        return this;
    }
    public BadgeNavigatorAdapter setLineWidth(int lineWidth) {
        mLineWidth = lineWidth;
        return this;
    }

    public void setNormalStyle(int mNormalStyle) {
        this.mNormalStyle = mNormalStyle;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mItemOnClickListener = onItemClickListener;
    }

    public void setSelectedStyle(int mSelectedStyle) {
        this.mSelectedStyle = mSelectedStyle;
    }

    public void setTabClickListener(OnTabClickListener listener){
        iTabClickListener=listener;
    }

    public void setTitleColors(int mNormalColor, int mSelectedColor) {
        this.mNormalColor = mNormalColor;
        this.mSelectedColor = mSelectedColor;
    }

    /**
     * First argument is the selected size, second the normal size.
     */
    public void setTitleSize(int selectTitleTextSize, int titleTextSize) {
        this.mTitleSelectSize=selectTitleTextSize;
        this.mTitleSize = titleTextSize;
    }

    /**
     * Wraps the pager so clicks can read and set its current page.
     */
    public void setViewPager(ViewPager vp) {
        setViewPager(new ViewPagerVPProvider(vp));
    }

    public void setWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    /**
     * Stores the given list itself as the titles and leaves mRedList as it is.
     */
    public void addTitle(List<String> strings) {
        this.mDataList = strings;
    }

    /**
     * Adds a title and its badge flag at the same index, keeping the two lists aligned.
     */
    public void addTitle(String text,boolean bNew) {
        mDataList.add(text);
        mRedList.add(bNew);
    }

    public void setViewPager(IVPProvider vp) {
        mVPProvider = vp;
    }
}
