/*
 * Contract for the object that builds and runs a TabLayoutViewPager's tab strip, page pager and
 * loading-state view. It groups page setup (fragment manager, fragments, titles, current item),
 * tab styling (colours, sizes, font styles, line, margins, gravity, visibility) and the state
 * setters that switch the state layout between loading, empty, error, no network, timeout and
 * success.
 */
package cn.tellanor.models.common.widget.viewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;

import cn.tellanor.models.common.widget.LoadingLayout;
import cn.tellanor.models.common.widget.TabLayoutViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.OnTabClickListener;

public interface IViewPagerProvider {

    void addFragment(Fragment defaultFragment);

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * isShowBadge is passed with the title to the tab strip, separately from the page list.
     */
    void addTitle(String tabNormal, boolean isShowBadge);

    void clearViewPagerFragment(FragmentManager fragmentManager);

    int getCurrentItem();

    Fragment getFragment(int index);
    ArrayList<Fragment> getFragments();

    void notifyFragmentChanged();

    /**
     * In DefaultViewPagerProvider this must come first, because it creates the views every other
     * method uses.
     */
    void onViewInit(Context mContext, TabLayoutViewPager layoutViewPager, @Nullable AttributeSet attrs);

    void setAdapterCacheEnable(boolean enable);

    void   setContentLayoutBgColor( int backgroundColor);

    void setCurrentItem(int mLastPagerPosition);

    void setFragmentManager(FragmentManager supportFragmentManager);
    /**
     * A null adapter leaves the choice to the implementation; DefaultViewPagerProvider then
     * creates a SimpleAdapter.
     */
    void setFragmentManager(FragmentManager supportFragmentManager,IPageAdapter pageAdapter);

    void setIndicatorPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom);

    void setIndicatorParams(ViewGroup.LayoutParams layoutParams);
    void setIndicatorStyle(int style);
    /**
     * Any number of colours for the tab underline; DefaultViewPagerProvider reads a start and end
     * pair from XML.
     */
    void setLineColor(int ... ints);
    void setPageNavigatorMode(boolean fullWidth);
    void  setStateEmpty();
    void  setStateError();
    void  setStateLayoutListener(LoadingLayout.OnReloadListener onReloadListener);
    void  setStateLoading();
    void  setStateNoNet();
    void  setStateSuccess();
    void  setStateTimeOut();
    void setTabClickListener(OnTabClickListener clickListener);

    void setTabMargin(int topMargin, int bottomMargin);

    void setTabViewBackground(Drawable background);


    void setTabViewVisibility(int visibility);

    void setTitleCenter();
    void setTitleColors( int colorNormal, int colorSelected);

    public void setTitleLeft();

    /**
     * The selected size comes first, then the normal size.
     */
    public void setTitleSize( int selectSize,int normalSize);
    void setTitleStyle(int normalStyle, int selectedStyle);
    /**
     * In DefaultViewPagerProvider, isFlag is ViewPager's smoothScroll argument.
     */
    void setCurrentItem(int index, boolean isFlag);

}
