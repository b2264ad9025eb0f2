/*
 * Builds a tabbed pager of child fragments from the tab list in its arguments and forwards
 * pager-level calls to whichever page is current. newInstance stores the lists, type flag and
 * position in a Bundle. initViews reads them back, adds pages for each tab according to its type,
 * lays out the tab strip, and then requests a floating ad. reset, onLoadMore2 and isFooterVisible
 * look up the current page and delegate only when it implements the matching interface. Float-ad
 * work runs on an io thread and is handed back to the main thread to attach to a page.
 */
package cn.tellanor.client.mobile.home;




import io.reactivex.android.schedulers.AndroidSchedulers;import io.reactivex.schedulers.Schedulers;import io.reactivex.disposables.Disposable;import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.client.mobile.binding.HomeTabsBinding;
import cn.tellanor.client.mobile.home.banner.HomeFooterView;
import cn.tellanor.client.mobile.home.banner.HomeSubFragment;
import cn.tellanor.client.mobile.home.tab.PagerController;
import cn.tellanor.client.mobile.roomlist.RoomListGroupByGameFragment;
import cn.tellanor.client.mobile.videohelper.VideoTabFragment;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.bean.home.FloatAdBean;
import cn.tellanor.models.common.bean.home.HomeGroupTabsBean;
import cn.tellanor.models.common.widget.viewpager.NormalAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home 子模块 的viewPager
 */

public class HomeSubViewPagerFragment extends BaseBindingFragment<HomeTabsBinding> implements PagerController, HomeFooterView {

    private static final String TAG = "HomeSubViewPagerFragmen";
    /**
     * Filled from the bean argument in initViews; pages are built from tabs, not from this list.
     */
    ArrayList<HomeGroupTabsBean.AsherBannerTabsBean>  bannerList;
    ArrayList<HomeGroupTabsBean.AsherBannerTabsBean.TabsBean> tabs;
    private String getTabType() {
        return tabType;
    }

    /**
     * Set from the type argument in initViews; when it equals home, the created pages are told to
     * show their footer.
     */
    String tabType = null;
    int position = 0;
    int pendingPosition = 0;
    /**
     * Page asked for through setCurrentItem. It is stored even before the view exists, and
     * initViews applies it once all pages are added.
     */
    int currentItem = 0;
    @Override
    public void onLoadMore2() {
        try {
            // With no pages there is nothing to forward to, and any exception from the lookup is
            // caught, so the call then does nothing.
            if (getBinding().pager.getFragments().size()>0) {
                int name = getBinding().pager.getCurrentItem();
                Fragment fragment = getBinding().pager.getFragment(name);
                if (fragment instanceof HomeFooterView) {
                    HomeFooterView pagerController = (HomeFooterView) fragment;
                    pagerController.onLoadMore2();
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void reset() {
        System.out.println(TAG+" 懒加载检测 onPageSelect");
        try {
            if (getBinding().pager.getFragments().size()>0) {
                int name = getBinding().pager.getCurrentItem();
                Fragment fragment = getBinding().pager.getFragment(name);
                // Only a page implementing PagerController is reset; other page types are left as
                // they are.
                if (fragment instanceof PagerController) {
                    PagerController pagerController = (PagerController) fragment;
                    Log.d(TAG, "onPageSelect() called");
                    pagerController.reset();
                }
            }
        } catch (Exception e) {

        }
    }



    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_sub_vp;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setCurrentItem(int item) {
        currentItem = item;
        // Before the view exists only the field changes; initViews later applies it to the pager.
        if(!isViewCreated())
        {
            return;
        }
        getBinding().pager.setCurrentItem(currentItem);
    }

    @Override
    public boolean isFooterVisible() {
        try{
        if (getBinding().pager.getFragments().size()>0) {
            int name = getBinding().pager.getCurrentItem();
            Fragment fragment = getBinding().pager.getFragment(name);
            if (fragment instanceof HomeFooterView) {
                HomeFooterView pagerController = (HomeFooterView) fragment;
                return pagerController.isFooterVisible();
            }
        }
        }catch (Exception e){
        }
        // Returns true when there are no pages, when the current page is not a HomeFooterView, or
        // when the lookup throws.
        return true;
    }

    /**
     * The flag is not stored; footer visibility is always read from the current child in
     * isFooterVisible.
     */
    @Override
    public void setFooterVisible(boolean init) {

    }

    /**
     * Arguments go into a Bundle so they are restored if the fragment is recreated. The position
     * is stored under the key postion, the same spelling initViews reads.
     */
    public static HomeSubViewPagerFragment newInstance(ArrayList<HomeGroupTabsBean.AsherBannerTabsBean> beans,ArrayList<HomeGroupTabsBean.AsherBannerTabsBean.TabsBean> tabs,String flag,int position) {
        HomeSubViewPagerFragment fragment = new HomeSubViewPagerFragment();
        Bundle args = BundleBuilder.obtain().build();
        args.putSerializable("bean", beans);
        args.putSerializable("data", tabs);
        args.putString("type", flag);
        args.putInt("postion", position);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Unchecked casts: the Bundle holds whatever newInstance stored under bean and data.
        bannerList = (ArrayList<HomeGroupTabsBean.AsherBannerTabsBean>) getArguments().getSerializable("bean");
        tabs = (ArrayList<HomeGroupTabsBean.AsherBannerTabsBean.TabsBean>) getArguments().getSerializable("data");
        tabType = getArguments().getString("type","");
        position = getArguments().getInt("postion",0);
        // Pages use the child fragment manager, so they are owned by this fragment and go away
        // with it.
        getBinding().pager.setFragmentManager(getChildFragmentManager(), new NormalAdapter(getChildFragmentManager()));

        setTitleBarVisibility(View.GONE);
        // count is the number of tabs, not pages: a video-center tab can add several pages and an
        // unmatched tab adds none. The tab strip layout below is chosen by this count.
        int count = tabs.size();
        boolean isHome = "home".equals(getTabType());

        for (int index = 0; index < count; index++) {
            HomeGroupTabsBean.AsherBannerTabsBean.TabsBean bean = tabs.get(index);
            int type = bean.getType();

            // Type 0 tabs: a tab without modules becomes a HomeSubFragment keyed by its tab id,
            // and a tab with modules becomes a GameCategoryFragment that holds them.
            if (type == 0) {
                if(bean.getModule_list().isEmpty()) {
                    BundleBuilder builder = BundleBuilder.obtain();
                    // The tab id is passed as a string by joining it to an empty string.
                    builder.put("tabId", "" + bean.getTab_id());
                    builder.put("UmClickEvent", true);
                    builder.put("type", getTabType());
                    Bundle args = builder.build();
                    HomeSubFragment videoFragmet = new HomeSubFragment();
                    videoFragmet.setArguments(args);
                    videoFragmet.setFooterVisible(isHome);

                    getBinding().pager.addTitle(bean.getTab_name());
                    getBinding().pager.addFragment(videoFragmet);

                }
                else{
                    GameCategoryFragment gameCategoryFragment = new GameCategoryFragment();
                    gameCategoryFragment.setModules(bean.getModule_list());
                    getBinding().pager.addTitle(bean.getTab_name());
                    getBinding().pager.addFragment(gameCategoryFragment);
                }

            } else if (type == 1) {
                //按分类的游戏列表
                GameListFragment fragment = GameListFragment.newInstance(bean.getAction().getCategory() + "", false);
                // The tab's action category is turned into the string argument
                // GameListFragment.newInstance expects.
                fragment.setFooterVisible(isHome);
                getBinding().pager.addTitle(bean.getTab_name());
                getBinding().pager.addFragment(fragment);
            } else if (type == 2) {

                // The URL is lower-cased before matching, so roomgames and share_video_center
                // match in any letter case, and any video type passed on is also lower case.
                String action = bean.getAction_url();
                action = action.toLowerCase();

                BundleBuilder builder = BundleBuilder.obtain();

                // A live-room tab adds one RoomListGroupByGameFragment, created with false under
                // data in its arguments.
                if(action.contains("roomgames")) {
                    //直播
                    builder.put("data",  false);
                    RoomListGroupByGameFragment fragment = new RoomListGroupByGameFragment();
                    fragment.setFooterVisible(isHome);
                    fragment.setArguments(builder.build());
                    getBinding().pager.addTitle(bean.getTab_name());
                    getBinding().pager.addFragment(fragment);
                } else if(action.contains("share_video_center")) {
                    //视频中心
                    String []ss = action.split("&");
                    // Every "&"-separated part that contains "type=" adds its own page. For
                    // example, "...&type=hot" creates VideoTabFragment.newInstance("hot").
                    for (int jndex = 0; jndex < ss.length; jndex++) {
                        String s = ss[jndex];
                        if(s.contains("type=")) {
                            // A limit of -1 keeps trailing empty parts, so a part of exactly
                            // "type=" yields an empty type string instead of a one-element array.
                            String[] ss1 = s.split("=", -1);
                            VideoTabFragment fragment = VideoTabFragment.newInstance(ss1[1]);
                            fragment.setFooterVisible(isHome);
                            getBinding().pager.addTitle(bean.getTab_name());
                            getBinding().pager.addFragment(fragment);
                        }
                    }
                }

            }
        }


        // Strip layout: a single tab hides the strip. Two to four tabs centre the titles with
        // navigator mode true, and five or more align them left with navigator mode false.
        if (count > 1) {
            getBinding().pager.setTabViewVisibility(View.VISIBLE);
            if (count <= 4) {
                getBinding().pager.SetTitleCenter();
                getBinding().pager.setPageNavigatorMode(true);
            } else {
                getBinding().pager.SetTitleLeft();
                getBinding().pager.setPageNavigatorMode(false);
            }

        } else {
            getBinding().pager.setTabViewVisibility(View.GONE);
        }
        // Pages are registered with the pager only after every title and fragment is added; the
        // remembered currentItem is applied after that.
        getBinding().pager.notifyFragmentChanged();
        getBinding().pager.setCurrentItem(currentItem);
        // The float ad is requested only after the pages exist, because showFloatAdAt looks pages
        // up by index.
        FloatAdManager.getInstance().requestFloatAd(getContext(),new FloatAdCallback(this));
        getBinding().pager.addOnPageChangeListener(new HomePageChangeListener(this));
    }

    /**
     * Holds the task scheduled by the last showFloatAd call; each new call disposes it first, so a
     * pending earlier task is cancelled.
     */
    Disposable floatAdDisposable;
    /**
     * A null bean returns before anything is disposed or scheduled, so an earlier pending task
     * keeps running.
     */
    public void showFloatAd(List<HomeGroupTabsBean.AsherBannerTabsBean> data, FloatAdBean bean, int index) {
        if (bean == null) {
            return;
        }
        if (floatAdDisposable != null) {
            floatAdDisposable.dispose();
        }
        floatAdDisposable = Schedulers.io().scheduleDirect(new FloatAdTabsRunnable(this,data,index,bean));
    }

    /**
     * The page lookup runs on the calling thread. Only a BaseBindingFragment page is handed to
     * FloatAdRunnable on the main thread. Exceptions are printed and otherwise ignored.
     */
    void showFloatAdAt(int index, FloatAdBean.ContentBean bean) {
        try {
            // With no pages, getFragment is never called.
            if (getBinding().pager.getFragments().size() == 0) {
                return;
            }
            Fragment fragment = getBinding().pager.getFragment(index);
            if (fragment instanceof BaseBindingFragment) {
                AndroidSchedulers.mainThread().scheduleDirect(new FloatAdRunnable(this,fragment,bean));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
