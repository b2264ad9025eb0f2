/*
 * Builds and drives a tab strip with paged content inside a TabLayoutViewPager. It inflates a
 * layout holding a MagicIndicator, a ViewPager, a LoadingLayout state view and a content
 * container, reads tab colours and sizes from the view's XML attributes, and binds the indicator
 * to the pager. Calls have an order: onViewInit first, then setFragmentManager (which installs the
 * page adapter and builds the indicator), then addTitle and addFragment for each page, then
 * notifyFragmentChanged to refresh both. Style setters store their value in a field and push it to
 * the tab adapter only once that adapter exists, so values set early are replayed when
 * initMagicIndicator runs.
 */
package cn.tellanor.models.common.widget.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.tellanor.gloudutils.R;
import cn.tellanor.models.common.widget.LoadingLayout;
import cn.tellanor.models.common.widget.TabLayoutViewPager;
import cn.tellanor.models.common.widget.indicator.BadgeNavigatorAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.OnTabClickListener;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class DefaultViewPagerProvider implements IViewPagerProvider {
    /**
     * Created on the first initMagicIndicator call and reused after that; it holds the tab titles
     * and is emptied on each setFragmentManager call.
     */
    private BadgeNavigatorAdapter badgeNavigatorAdapter;
    private CommonNavigator commonNavigator;
    OnTabClickListener iTabClickListener;
    Context mContext;
    private MagicIndicator mMagicIndicator;
    TabLayoutViewPager mParentView;
    private int mTitleSize;
    /**
     * Backs vpPagers; it stays null until setFragmentManager, so addFragment and addTitle skip it
     * before then.
     */
    IPageAdapter simpleAdapter;
    private LinearLayout llContent;
    private LoadingLayout llState;
    private ViewPager vpPagers;
    /**
     * From XML this holds two entries, the start and end line colours; setLineColor can replace it
     * with any number of colours.
     */
    private int[] tabLineColor;
    private int tabLineEndColor;
    private int tabLineStartColor;
    private int tabNormalColor;
    private int tabSelectColor;

    // 基本上就是可以设置的属性
    protected int mSelectedStyle = Typeface.NORMAL; //选中时字体的样式,示例:Typeface.BOLD
    protected int mNormalStyle = Typeface.NORMAL; //非选中字体的样式
    /**
     * Stays -1 until onViewInit reads the attribute, which falls back to the px_50 dimension.
     */
    private int mTitleSelectSize = -1; //选中 字体的大小
    private int indicaterStyle = 0;   //指示器样式
    int mTabViewVisibility = View.VISIBLE; //Tab隐藏显示
    boolean isFullWidth = false; //是否满填充模式
    /**
     * Passed to the adapter inverted: false makes the adapter's getItemPosition return
     * POSITION_NONE, so every page is rebuilt on notify.
     */
    boolean cacheEnable = false; //配置空间下面fragment是否启用缓存



    /*
     * --------------View初始化及其内容-------------------
     */
    private void initMagicIndicator() {

        // Both objects survive repeated calls, so a second setFragmentManager re-styles the same
        // navigator instead of building a new one.
        if (this.commonNavigator == null) this.commonNavigator = new CommonNavigator(mContext);

        if (this.badgeNavigatorAdapter == null) {
            badgeNavigatorAdapter = new BadgeNavigatorAdapter();
        }
        // The listener and every style value below are read from fields, which is how settings
        // made before the adapter existed reach it.
        badgeNavigatorAdapter.setTabClickListener(iTabClickListener);
        //1.设置默认内容
        setTitleColors(tabNormalColor, tabSelectColor);
        setTitleSize(mTitleSelectSize, mTitleSize);
        setLineColor(tabLineColor);

        //设置字体样式
        setTitleStyle(mNormalStyle, mSelectedStyle);
        // 指示器大小
        badgeNavigatorAdapter.setLineHeight((int) mContext.getResources().getDimension(R.dimen.px_10))
                .setLineWidth((int) mContext.getResources().getDimension(R.dimen.px_60))
                .setLineRound((int) mContext.getResources().getDimension(R.dimen.px_6));

        //2.初始化控件
        badgeNavigatorAdapter.setViewPager(vpPagers);
        commonNavigator.setAdapter(badgeNavigatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);

        commonNavigator.setAdjustMode(isFullWidth);
        commonNavigator.setStyle(indicaterStyle);
        // Puts the simple_splitter drawable between each pair of tabs, inset 15 dp from the
        // strip's top and bottom.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(mContext, 15.0));
        titleContainer.setDividerDrawable(mContext.getResources().getDrawable(R.drawable.simple_splitter));

        // Re-applies the stored visibility so a hide requested earlier survives a rebuild.
        setTabViewVisibility(mTabViewVisibility);
    }

    @Override
    public void addFragment(Fragment fragment) {
        // Adds only the page; its title must come through addTitle, because getPageTitle looks
        // titles up by page position.
        if (simpleAdapter != null)
            simpleAdapter.add(fragment);
    }

    @Override
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        vpPagers.addOnPageChangeListener(listener);
    }

    @Override
    public void addTitle(String title, boolean isShowBadge) {
        // The title goes to both the pager adapter and the tab adapter; the tab adapter is used
        // without a null check, so setFragmentManager must have run first.
        if (simpleAdapter != null)
            simpleAdapter.add(title);
        badgeNavigatorAdapter.addTitle(title, isShowBadge);
    }

    @Override
    public void clearViewPagerFragment(FragmentManager fragmentManager) {
        // Clearing works by installing a fresh SimpleAdapter, which first empties the old
        // adapter's lists and the tab titles.
        setFragmentManager(fragmentManager);
    }

    @Override
    public int getCurrentItem() {
        return vpPagers.getCurrentItem();
    }

    @Override
    public Fragment getFragment(int index) {
        // An index outside the page list throws IndexOutOfBoundsException; before
        // setFragmentManager, simpleAdapter is null and the call throws NullPointerException.
        return simpleAdapter.getItem(index);
    }

    @Override
    public ArrayList<Fragment> getFragments() {
        return simpleAdapter.getFragments();
    }

    @Override
    public void notifyFragmentChanged() {
        try {
            if (simpleAdapter != null) {
                simpleAdapter.getPageAdapter().notifyDataSetChanged();
                badgeNavigatorAdapter.notifyDataSetChanged();
                // Puts the pager back on the last page reported by onPageSelected; before any
                // selection this value is -1. Any exception from the refresh is dropped.
                vpPagers.setCurrentItem(mLastPagerPosition);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Written only by the page-change listener that onViewInit registers.
     */
    int mLastPagerPosition = -1;

    /**
     * 初始化View：加载布局，读取TabLayoutViewPager的属性，并将MagicIndicator与ViewPager绑定
     */
    @Override
    public void onViewInit(Context mContext, TabLayoutViewPager mParentView, @Nullable AttributeSet attrs) {
        this.mContext = mContext;
        this.mParentView = mParentView;
        // Inflates straight into the parent view, so the findViewById lookups below search the
        // parent.
        View.inflate(mContext, R.layout.view_tab_and_recyclerview, mParentView);
        mMagicIndicator = (MagicIndicator) mParentView.findViewById(R.id.magic_indicator);
        vpPagers = (ViewPager) mParentView.findViewById(R.id.vp_pager);
        llState = (LoadingLayout) mParentView.findViewById(R.id.ll_state);
        llContent = (LinearLayout) mParentView.findViewById(R.id.ll_content);

        TypedArray typedArraySmallScrollBar = mContext.obtainStyledAttributes(attrs, R.styleable.TabLayoutViewPager);
        if (typedArraySmallScrollBar != null) {
            tabNormalColor = typedArraySmallScrollBar.getColor(R.styleable.TabLayoutViewPager_tab_normal_color, Color.TRANSPARENT);
            tabSelectColor = typedArraySmallScrollBar.getColor(R.styleable.TabLayoutViewPager_tab_select_color, Color.TRANSPARENT);

            // Unlike the title colours, which fall back to transparent, the line colours fall back
            // to app colour resources; the pair becomes tabLineColor.
            tabLineStartColor = typedArraySmallScrollBar.getColor(R.styleable.TabLayoutViewPager_tab_line_color, mParentView.getResources().getColor(R.color.colorAppNewButton));
            tabLineEndColor = typedArraySmallScrollBar.getColor(R.styleable.TabLayoutViewPager_tab_line_end_color, mParentView.getResources().getColor(R.color.colorAppButtonDark));
            tabLineColor = new int[]{tabLineStartColor, tabLineEndColor};

            // Both sizes are read in pixels and truncated to int, and both default to the px_50
            // dimension.
            mTitleSize = (int) typedArraySmallScrollBar.getDimension(R.styleable.TabLayoutViewPager_tab_normal_size
                    , mParentView.getResources().getDimension(R.dimen.px_50));

            mTitleSelectSize = (int) typedArraySmallScrollBar.getDimension(R.styleable.TabLayoutViewPager_tab_select_size
                    , mParentView.getResources().getDimension(R.dimen.px_50));

            typedArraySmallScrollBar.recycle();
        }


        //设置mIndicator 属性 并绑定viewPage
        ViewPagerHelper.bind(mMagicIndicator, vpPagers);

        vpPagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remembered so notifyFragmentChanged can return the pager to this page after the
                // adapter reloads.
                mLastPagerPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void setAdapterCacheEnable(boolean enable) {
        cacheEnable = enable;
        // With no adapter yet, setFragmentManager applies the flag when it creates one.
        if (simpleAdapter != null) simpleAdapter.setNocache(!cacheEnable);
    }

    @Override
    public void setContentLayoutBgColor(int backgroundColor) {
        llContent.setBackgroundColor(backgroundColor);
    }

    @Override
    public void setCurrentItem(int index) {
        try {
            // Bounds handling is left to ViewPager; an exception is printed rather than passed to
            // the caller.
            vpPagers.setCurrentItem(index);
        } catch (Exception exp) {
            exp.printStackTrace();
        }

    }

    @Override
    public void setFragmentManager(FragmentManager manager) {
        // Passing null makes the two-argument version create a SimpleAdapter.
        setFragmentManager(manager, null);

    }

    @Override
    public void setIndicatorPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (mMagicIndicator == null) return;
        mMagicIndicator.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void setIndicatorParams(ViewGroup.LayoutParams layoutParams) {
        if (mMagicIndicator != null) {
            mMagicIndicator.setLayoutParams(layoutParams);
        }
    }

    /**
     * MagicIndicator 的样式
     */
    @Override
    public void setIndicatorStyle(int style) {
        indicaterStyle = style;
        // Stored even before the navigator exists, so initMagicIndicator can apply it later.
        if (commonNavigator != null) commonNavigator.setStyle(indicaterStyle);
    }

    @Override
    public void setLineColor(int... ints) {
        tabLineColor = ints;
        if (badgeNavigatorAdapter != null) {
            badgeNavigatorAdapter.setLineColor(ints);
        }
    }

    @Override
    public void setPageNavigatorMode(boolean fullWidth) {

        isFullWidth = fullWidth;
        if (commonNavigator == null) return;
        commonNavigator.setAdjustMode(isFullWidth);
    }

    @Override
    public void setStateEmpty() {
        // Each state setter forwards to llState, which exists only after onViewInit has found it
        // in the inflated layout.
        llState.setStatus(LoadingLayout.EMPTY);
    }

    @Override
    public void setStateError() {
        llState.setStatus(LoadingLayout.ERROR);
    }

    @Override
    public void setStateLayoutListener(LoadingLayout.OnReloadListener onReloadListener) {
        llState.setReloadListener(onReloadListener);
    }

    @Override
    public void setStateLoading() {
        llState.setStatus(LoadingLayout.LOADING);
    }

    @Override
    public void setStateNoNet() {
        llState.setStatus(LoadingLayout.NO_NETWORK);
    }

    @Override
    public void setStateSuccess() {
        llState.setStatus(LoadingLayout.SUCCESS);
    }

    @Override
    public void setStateTimeOut() {
        llState.setStatus(LoadingLayout.TIMEOUT);
    }

    @Override
    public void setTabClickListener(OnTabClickListener clickListener) {
        iTabClickListener = clickListener;
        if (badgeNavigatorAdapter != null) {
            badgeNavigatorAdapter.setTabClickListener(clickListener);
        }
    }

    @Override
    public void setTabMargin(int topMargin, int bottomMargin) {

        if (mMagicIndicator != null) {
            ViewGroup.LayoutParams p = mMagicIndicator.getLayoutParams();
            // With no params yet, new MATCH_PARENT by WRAP_CONTENT margin params are created. The
            // instanceof check below is then false because p is still null, so only one branch
            // runs. Params of any other type are left unchanged.
            if (p == null) {
                //没有赋值默认
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = topMargin;
                params.bottomMargin = bottomMargin;

                mMagicIndicator.setLayoutParams(params);
            }
            if (p instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) p).topMargin = topMargin;
                ((ViewGroup.MarginLayoutParams) p).bottomMargin = bottomMargin;
                // The margins were edited in place without setLayoutParams, so requestLayout is
                // what makes them take effect.
                mMagicIndicator.requestLayout();
            }
        }

    }

    @Override
    public void setTabViewBackground(Drawable background) {
        mMagicIndicator.setBackground(background);

    }

    @Override
    public void setTabViewVisibility(int visibility) {
        mTabViewVisibility = visibility;
        mMagicIndicator.setVisibility(mTabViewVisibility);
    }

    @Override
    public void setTitleCenter() {
        // The cast requires the indicator's params to be LinearLayout.LayoutParams; any other type
        // throws ClassCastException.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) mMagicIndicator.getLayoutParams();
        p.gravity = Gravity.CENTER_HORIZONTAL;
        mMagicIndicator.setLayoutParams(p);

    }

    @Override
    public void setTitleColors(int normal, int select) {
        tabNormalColor = normal;
        tabSelectColor = select;
        if (badgeNavigatorAdapter != null) {
            badgeNavigatorAdapter.setTitleColors(tabNormalColor, tabSelectColor);
        }
    }

    @Override
    public void setTitleLeft() {
        // Same cast precondition as setTitleCenter.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) mMagicIndicator.getLayoutParams();
        p.gravity = Gravity.LEFT;
        mMagicIndicator.setLayoutParams(p);
    }


    @Override
    public void setTitleSize(int selectSize, int normalSize) {
        // The argument order is select size first, then normal size, which matches the tab
        // adapter's setTitleSize.
        mTitleSelectSize = selectSize;
        mTitleSize = normalSize;
        if (badgeNavigatorAdapter != null) {
            badgeNavigatorAdapter.setTitleSize(mTitleSelectSize, mTitleSize);
        }
    }

    @Override
    public void setTitleStyle(int normalStyle, int selectedStyle) {
        mNormalStyle = normalStyle;
        mSelectedStyle = selectedStyle;
        if (badgeNavigatorAdapter != null) {
            badgeNavigatorAdapter.setNormalStyle(normalStyle);
            badgeNavigatorAdapter.setSelectedStyle(selectedStyle);
        }
    }

    /**
     * 设置View的ViewGroup.LayoutParams，仅在View还没有父容器时生效.
     *
     * @param member             view
     * @param mLayoutParamsFinal ViewGroup.LayoutParams
     */
    public void setViewLayoutParams(View member, ViewGroup.LayoutParams mLayoutParamsFinal) {
        // A null view is ignored; a view that already has a parent keeps its current params.
        if (member == null) {
            return;
        }
        if (member.getParent() == null) {
            member.setLayoutParams(mLayoutParamsFinal);
        } else {
            ViewGroup viewGroup = (ViewGroup) member.getParent();
        }
    }


    @Override
    public void setFragmentManager(FragmentManager manager, IPageAdapter simpleAdapter) {
        // The old adapter's lists and the tab titles are emptied before replacement, so earlier
        // pages and titles never mix with the new ones.
        if (this.simpleAdapter != null) this.simpleAdapter.clears();
        if (badgeNavigatorAdapter != null) badgeNavigatorAdapter.clears();

        // A null argument selects SimpleAdapter; a caller can pass a NormalAdapter or another
        // IPageAdapter instead.
        if (simpleAdapter == null)
            this.simpleAdapter = new SimpleAdapter(manager);
        else this.simpleAdapter = simpleAdapter;
        // Applies the stored cache flag to whichever adapter was chosen.
        this.simpleAdapter.setNocache(!cacheEnable);
        vpPagers.setAdapter(this.simpleAdapter.getPageAdapter());
        // Rebuilds the indicator against the new pager adapter and replays every stored style
        // field.
        initMagicIndicator();
    }

    @Override
    public void setCurrentItem(int index, boolean isFlag) {
        try {
            // isFlag is passed as ViewPager's smoothScroll argument.
            vpPagers.setCurrentItem(index, isFlag);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }


}
