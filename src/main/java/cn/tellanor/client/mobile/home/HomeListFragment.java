/*
 * Sets up a list screen: the recycler view is put straight into its success state, refresh and
 * load-more are turned off, and items are spaced by the px_26 dimension.
 */
package cn.tellanor.client.mobile.home;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BaseViewFragment;
import cn.tellanor.client.mobile.binding.FragmentHomeRecommendBinding;

import app.data.SpaceDecoration;

public class HomeListFragment extends BaseViewFragment<FragmentHomeRecommendBinding> {



    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {

        getBinding().recyclerView.setStateSuccess();

        getBinding().recyclerView.setRefreshEnable(false);
        getBinding().recyclerView.setLoadMoreEnable(false);


        SpaceDecoration decoration = new SpaceDecoration();
        // getDimension returns a float in pixels and the cast truncates it; for example, 26.9
        // becomes 26.
        decoration.setSpace((int) getRes().getDimension(R.dimen.px_26));
        getBinding().recyclerView.setItemDecoration(decoration);


    }
}
