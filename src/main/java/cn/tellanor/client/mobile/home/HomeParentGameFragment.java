/*
 * Hosts two tabs, titled by the my_playing_game and collection strings, backed by
 * MyGameListFragment and MyCollectFragment in the child fragment manager. loadTabs configures the
 * tab widget and adds both titles and fragments. It runs in initViews, on refresh once the view
 * exists, and when an EventBus message with code 10001 arrives while the view exists. The fragment
 * registers with EventBus in initViews and unregisters in onDestroy.
 */
package cn.tellanor.client.mobile.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.HomeParentGameBinding;
import cn.tellanor.client.mobile.feature.listener.EventSubscriber;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.bean.login.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeParentGameFragment extends BaseBindingFragment<HomeParentGameBinding>  implements EventSubscriber {


    /**
     * Titles are added in the same order as fragments, so title 0 belongs to MyGameListFragment
     * and title 1 to MyCollectFragment; notifyFragmentChanged is called last, after both are in
     * place.
     */
    private void loadTabs() {
        String[] strings = new String[]{getResources().getString(R.string.my_playing_game),getResources().getString(R.string.collection)};

        getBinding().tabs.setTabViewBackground(getResources().getDrawable(R.drawable.app_title_bar_gradient));
        LinearLayout.LayoutParams paramsIndicator = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)getResources().getDimension(R.dimen.px_110));
        getBinding().tabs.setIndicatorParams(paramsIndicator);
        getBinding().tabs.setIndicatorPadding(0,0,0,0);
        getBinding().tabs.setFragmentManager(getChildFragmentManager());
        getBinding().tabs.addTitle(strings[0]);
        getBinding().tabs.addTitle(strings[1]);
        getBinding().tabs.setIndicatorStyle(2);
        getBinding().tabs.setTitleStyle(0,1);
        getBinding().tabs.setPageNavigatorMode(true);
        getBinding().tabs.addFragment(new MyGameListFragment());
        getBinding().tabs.addFragment(new MyCollectFragment());
        getBinding().tabs.notifyFragmentChanged();

    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registered before loadTabs, so a 10001 event after setup rebuilds the tabs.
        EventBus.getDefault().register(this);
        setTitleBarVisibility(View.GONE);
        loadTabs();


    }



    @Override
    public void onRefresh() {


        // The binding is touched only once the view exists.
        if(isViewCreated()){

            loadTabs();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void    onUserInfoChanged(EventMessageBuilder<UserInfoBean> bean){

        // Any error while rebuilding is swallowed, so EventBus delivery does not fail.
        try{

            if(bean.getCode()== 10001
                    && isViewCreated()) {
                loadTabs();
            }

        }catch (Throwable e){}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews (which runs once: the view is kept), so a
        // fragment that is gone gets no more events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_parent_game;
    }
}
