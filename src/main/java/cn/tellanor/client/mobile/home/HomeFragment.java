/*
 * Top-level home fragment holding a tabbed view pager whose tab groups come from a server request.
 * initViews styles the pager from the channel config, attaches page and tab listeners and a
 * TabController, registers a count listener with WholeUserState, and calls loadTabs; onRefresh and
 * onReload call loadTabs again. selectTab stores a requested tab id and, when tabLoaded is set and
 * the group data is valid, moves to the matching group page and inner tab. EventBus events drive
 * ad loading on the current page, and onResume may show a one-time search tip popup after a delay.
 */
package cn.tellanor.client.mobile.home;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.HomeFragmentBinding;
import cn.tellanor.client.mobile.channel.ChannelConfigSelector;
import cn.tellanor.client.mobile.channel.config.tab.TabStyle;
import cn.tellanor.client.mobile.feature.listener.EventSubscriber;
import cn.tellanor.client.mobile.fragment.base.Refreshable;
import cn.tellanor.client.mobile.main.tab.TabType;
import cn.tellanor.client.mobile.find.callback.FindItemListener;
import cn.tellanor.client.mobile.home.banner.HomeFooterView;
import cn.tellanor.client.mobile.home.tab.PagerController;
import cn.tellanor.client.mobile.home.tab.TabController;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.bean.home.HomeGroupTabsBean;
import cn.tellanor.models.common.widget.LoadingLayout;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;
import cn.tellanor.models.common.widget.viewpager.BehaviorViewPagerProvider;
import cn.tellanor.models.common.widget.viewpager.NormalAdapter;

import app.data.ImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseBindingFragment<HomeFragmentBinding> implements LoadingLayout.OnReloadListener, Refreshable, EventSubscriber {


    private static final String TAG = "HomeFragment";
    /**
     * Last tab group response; selectTab reads it and acts only when getRet() is 0.
     */
    HomeGroupTabsBean groupTabs;

    /**
     * Search tip popup; it stays null until onResume first builds it, and the null check there
     * keeps it from being built twice.
     */
    PopupWindow       popupWindow  = null;
    TabController     tabsAdapter  = null;

    /**
     * Bound to the looper of the thread that creates the fragment; used to delay showing the
     * search tip.
     */
    Handler           handler      = new Handler();


    TellanorDialog  teenagerDialog;
    /**
     * Created anew by each initViews run; onDestroyView removes the instance made for the current
     * view.
     */
    HomeCountListener countListener;
    /**
     * Returns true only when the channel enables teen protection and the dialog was shown. It
     * returns false when the fragment is detached or protection is off. The dialog is built on the
     * first call and reused afterwards.
     */
    final boolean showTeenagerModeTip(){

        if(getActivity() == null){
            return false;
        }

        if( ChannelConfigSelector.getInstance().getConfig().isTeenProtectEnabled()){


            if(teenagerDialog == null){
                teenagerDialog = new TellanorDialog(getActivity());
                teenagerDialog.BuildOneBtnView("",getString(R.string.teenager_mode_toast_tip),new TeenagerTipDialogListener(this),getString(R.string.teenager_mode_i_kown));
            }

            if(teenagerDialog != null){
                teenagerDialog.show();
            }

            return true;

        }
        return false;
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {



        setTitleBarVisibility(View.GONE);

        getBinding().viewPager.replaceViewPagerProvider(new BehaviorViewPagerProvider());

        // The pager stays in loading state until tabs arrive. setStateLayoutListener below makes
        // onReload the retry hook for its state layout.
        getBinding().viewPager.setStateLoading();


        getBinding().viewPager.setFragmentManager(getChildFragmentManager(), new NormalAdapter(getChildFragmentManager()));


        // AppBarLayout.LayoutParams extends LinearLayout.LayoutParams. The indicator gets full
        // width, wrapped height and px_27 as its bottom margin.
        LinearLayout.LayoutParams indicatorParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        indicatorParams.bottomMargin = (int) getResources().getDimension(R.dimen.px_27);
        getBinding().viewPager.setIndicatorParams(indicatorParams);
        getBinding().viewPager.setStateLayoutListener(this);

        // Text, indicator, background and gradient colors all come from the channel's TabStyle;
        // TabType.HOME selects the background.
        TabStyle style = ChannelConfigSelector.getInstance().getConfig().createUserBar();

        getBinding().viewPager.setTitleColors(style.getTextColor(getContext()),style.getIndicatorColor(getContext()));

        getBinding().viewPager.setTabViewBackground(style.getBackground(getContext(),TabType.HOME));
        getBinding().viewPager.setIndicatorStyle(5);
        getBinding().viewPager.setLineColor(style.getGradientColors(getContext()));
        getBinding().viewPager.setTitleStyle(0,0);

        // Applies pending binding changes now, before the listeners and the TabController are
        // attached to the views.
        getBinding().executePendingBindings();



        getBinding().viewPager.addOnPageChangeListener(new HomeTabPageListener(this));

        getBinding().viewPager.setTabClickListener(new HomeTabClickListener(this));

        // TabController drives both the title bar indicator and the pager; the pager's own tab
        // view is hidden right after.
        tabsAdapter = new TabController(this,getBinding().titleBinding.indicator, getBinding().viewPager);
        getBinding().viewPager.setTabViewVisibility(View.GONE);
        // Starts the tab request; the pager is already in loading state.
        loadTabs();




        // The action button and the tip view are visible only when isShowNotice is true. Otherwise
        // they are INVISIBLE and keep their layout space.
        getBinding().titleBinding.actionButton.setVisibility(ChannelConfigSelector.getInstance().getConfig().isShowNotice(getContext())?View.VISIBLE:View.INVISIBLE);

        getBinding().titleBinding.tipBinding.getRoot().setVisibility(!ChannelConfigSelector.getInstance().getConfig().isShowNotice(getContext())?View.INVISIBLE:View.VISIBLE);

        countListener = new HomeCountListener(this);
        WholeUserState.getInstance().addListener(countListener);

        getBinding().titleBinding.actionButton.setOnClickListener(new HomeActionClickListener(this));

        getBinding().titleBinding.tipBinding.getRoot().setOnClickListener(new HomeMsgClickListener(this));

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void refreshCurrentFragment() {
        // Forwards a refresh only to the page now shown, and only if it implements Refreshable. A
        // null binding or an empty pager does nothing, and exceptions are printed and dropped.
        try{
            if(getBinding() != null && getBinding().viewPager.getFragments().size() > 0){
                int i = getBinding().viewPager.getCurrentItem();

                Fragment fragment = getBinding().viewPager.getFragment(i);
                if(fragment instanceof Refreshable){
                    ((Refreshable) fragment).refreshCurrentFragment();

                }


            }
        }catch (Exception e2){e2.printStackTrace();}
    }


    /**
     * Posts event 200036 unless page i is a HomeFooterView whose footer is not visible; in that
     * case it posts 200035. For example, a page that is not a HomeFooterView posts 200036.
     */
    void dispatchFragmentSelect2(int i){


        int count = getBinding().viewPager.getFragments().size();
        // With no pages, nothing is posted and nothing is reset.
        if(count > 0){
            Fragment fragment = getBinding().viewPager.getFragment(i);
            if(fragment instanceof  HomeFooterView){

                if(((HomeFooterView) fragment).isFooterVisible()){
                    EventBus.getDefault().post(new EventMessageBuilder<>().setEvent(200036));
                }else{
                    EventBus.getDefault().post(new EventMessageBuilder<>().setEvent(200035));
                }

            }else{
                EventBus.getDefault().post(new EventMessageBuilder<>().setEvent(200036));
            }


            // A PagerController page is reset whatever event was posted.
            if(fragment instanceof PagerController){
                System.out.println("HomeFragment 懒加载检测 dispatchFragmentSelect() called with: i = [" + i + "]");
                ((PagerController) fragment).reset();
            }


        }

    }
    /**
     * Asks the current page to load more through onLoadMore2 if it is a HomeFooterView.
     * Exceptions, such as a missing binding, are ignored.
     */
    public void	showAd(){

        try{
            int count = getBinding().viewPager.getFragments().size();

            if(count > 0){
                int currentItem = getBinding().viewPager.getCurrentItem();
                Fragment fragment = getBinding().viewPager.getFragment(currentItem);
                if(fragment instanceof HomeFooterView){
                    ((HomeFooterView) fragment).onLoadMore2();
                }
            }
        }catch (Exception e) {}

    }

    @Override
    public boolean isRetainEnabled() {
        return false;
    }



    /**
     * Requests the tab groups for getPageType(); HomeTabsCallback receives the reply.
     */
    void loadTabs() {
        ApiRequests.getInstance().getTabGroup(getContext(), getPageType(), new HomeTabsCallback(this));
    }



    /**
     * With no arguments the type is "home"; with arguments but no "type" key it is "game".
     */
    public String getPageType(){

        if(getArguments() == null){
            return  "home";
        }
        return getArguments().getString("type","game");
    }

    /**
     * Tab id waiting to be selected; -1 means none, and it goes back to -1 after a match.
     */
    int      tabId = -1;
    /**
     * selectTab moves pages only while this flag is true.
     */
    boolean  tabLoaded = false;
    /**
     * The id is stored first so it survives when tabs are not ready yet. The outer loop walks
     * groups, which are pager pages j, and the inner loop walks each group's tabs i. For example,
     * tab id 7 found as the second tab of the third group selects page 2 and inner item 1.
     */
    public void selectTab(int tabId) {

        this.tabId = tabId;
        try{
            if(tabLoaded && groupTabs != null && groupTabs.getRet() == 0 && getBinding() != null){

                for (int j = 0; j < groupTabs.getAsher_banner_tabs().size(); j++) {

                    HomeGroupTabsBean.AsherBannerTabsBean asher_banner_tab = groupTabs.getAsher_banner_tabs().get(j);

                    for (int i = 0; i < asher_banner_tab.getTabs().size(); i++) {
                        HomeGroupTabsBean.AsherBannerTabsBean.TabsBean tabsBean = asher_banner_tab.getTabs().get(i);
                        // 0 and -1 mean no specific tab was requested
                        if(tabId != 0 && tabId != -1){
                            if(tabsBean.getTab_id().equals(tabId + "")){
                                // The group page is selected before its fragment is fetched, so
                                // the inner tab is set on the page just shown.
                                getBinding().viewPager.setCurrentItem(j);
                                Fragment fragment = getBinding().viewPager.getFragment(j);
                                if(fragment instanceof PagerController) {
                                    ((PagerController) fragment).setCurrentItem(i);
                                }
                                this.tabId = -1;
                                // Leaves only the inner loop; the outer loop goes on to later
                                // groups.
                                break;
                            }


                        }else{
                            // With no specific tab requested, the first group page is selected.
                            getBinding().viewPager.setCurrentItem(0);
                        }
                    }
                }

                tabLoaded = true;
            }

        }catch (Throwable e){e.printStackTrace();}

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters here because onViewCreated registers again for each new view.
        EventBus.getDefault().unregister(this);
        // Pairs with the addListener call in initViews, which runs again for each new view.
        WholeUserState.getInstance().removeListener(countListener);
    }



    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);

    }


    /**
     * Runs on the main thread. Event 200034 calls showAd only while the view exists and the
     * fragment is neither hidden nor set invisible by setUserVisibleHint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessgeEvent(EventMessageBuilder builder){

        if(builder.getEvent() == 200034 && isViewCreated() && !isHidden() && (getUserVisibleHint())){
            showAd();
        }

    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws when an already registered subscriber registers again, so unregistering
        // first lets this run safely for every new view.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


        try{
            // When the fragment leaves the user's view, the current page gets onPageHidden if it
            // is a FindItemListener.
            if(!isVisibleToUser && isViewCreated() && getBinding().viewPager.getFragments().size() > 0) {
                int currentItem = getBinding().viewPager.getCurrentItem();
                Fragment fragment = getBinding().viewPager.getFragment(currentItem);
                if (fragment instanceof FindItemListener) {
                    ((FindItemListener) fragment).onPageHidden();
                }
            }



            // When the fragment becomes visible, the current page gets the same event posting and
            // reset as a page selection.
            if(isViewCreated() && isVisibleToUser){
                dispatchFragmentSelect2(getBinding().viewPager.getCurrentItem());
            }




        }catch (Exception e){e.printStackTrace();}




    }

    @Override
    public void onRefresh() {
        loadTabs();
    }


    /**
     * Retry from the pager's state layout; it requests the tabs again.
     */
    @Override
    public void onReload(View v) {
        loadTabs();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The search tip is shown only once, the flag is cleared right away
        if(popupWindow == null && ImageUtils.getBoolean(getActivity(), "MAIN_SEARCH_TIPS",true)
                &&ChannelConfigSelector.getInstance().getConfig().isShowNotice(getContext())) {

            // The flag is cleared before the popup is built or shown, so the tip cannot appear
            // again even if showing fails later.
            ImageUtils.putBoolean(getActivity(), "MAIN_SEARCH_TIPS",false);

            View view = View.inflate(getActivity(), R.layout.layout_homesearch_tips_popwindow, null);

            // The popup size comes from the px_460 and px_110 dimensions.
            popupWindow = new PopupWindow(view, getActivity().getResources().getDimensionPixelSize(R.dimen.px_460),getActivity().getResources().getDimensionPixelSize(R.dimen.px_110));
            popupWindow.setOutsideTouchable(true);

            // A background drawable, here fully transparent, is needed for outside touches to
            // close a PopupWindow on older Android versions.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);


            view.setOnClickListener(new SearchTipClickListener(this));
            view.findViewById(R.id.close_icon).setOnClickListener(new SearchTipCloseListener(this));

            if(!popupWindow.isShowing()) {
                // Shown after 1000 ms through the handler; SearchTipShowRunnable does the showing.
                handler.postDelayed(new SearchTipShowRunnable(this),1000L);
            }
        }

    }
}
