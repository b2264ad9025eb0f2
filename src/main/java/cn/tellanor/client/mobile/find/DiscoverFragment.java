/*
 * Discover tab container that creates a HomeFragment with argument type "discover" and loads it
 * into fl_content during initViews. It forwards tab selection, refresh and visibility hints to
 * that child.
 */
package cn.tellanor.client.mobile.find;

import android.os.Bundle;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.client.mobile.binding.FragmentFindParentBinding;
import cn.tellanor.client.mobile.feature.listener.EventSubscriber;
import cn.tellanor.client.mobile.home.HomeFragment;
import cn.tellanor.models.common.base.BaseBindingFragment;

/**
 * Discover fragment.
 */
public class DiscoverFragment extends BaseBindingFragment<FragmentFindParentBinding> implements EventSubscriber {
    /**
     * Stays null until initViews runs, so each forwarding method checks it and drops calls made
     * before then.
     */
    HomeFragment  homeFragment;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title bar is hidden before the child fragment is created and loaded.
        setTitleBarVisibility(8);
        homeFragment = new HomeFragment();
        homeFragment.setArguments(BundleBuilder.create()
                .put("type", "discover")
                .build());
        loadRootFragment(R.id.fl_content,homeFragment);
    }

    public void selectTab(int tab){
        if (homeFragment != null) {
            homeFragment.selectTab(tab);
        }
    }

    @Override
    public void onRefresh(){
        if (homeFragment != null) {
            homeFragment.onRefresh();
        }
    }
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_find_parent;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Android can deliver visibility hints before the view is created, for example from a
        // ViewPager, which is the case the null check below covers.
        super.setUserVisibleHint(isVisibleToUser);
        if (homeFragment != null) {
            homeFragment.setUserVisibleHint(isVisibleToUser);
        }
    }
}
