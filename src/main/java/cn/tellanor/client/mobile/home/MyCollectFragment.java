/*
 * Shows the user's collected games in a StateRecyclerView with swipe-to-cancel rows, requested one
 * page at a time. showAd sends the list request for the current page and CollectListCallback fills
 * the adapter. onRefresh and onStateReload reset page to 1, and onLoadMore advances it, before
 * calling showAd. cancelCollect sends a cancel for one row, and CancelCollectCallback removes that
 * row on success. An EventBus event with code 200029 triggers a refresh.
 */
package cn.tellanor.client.mobile.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.net.ApiClient;
import app.data.AppSettings;
import app.data.HttpExecutor;
import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.FragmentMyGameListBinding;
import cn.tellanor.client.mobile.binding.ItemMyCollectBinding;
import cn.tellanor.models.common.base.BaseBindingFragment;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.util.adapter.AdapterBinderContext;
import cn.tellanor.models.common.util.adapter.AdapterItemBinder;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;
import cn.tellanor.models.common.widget.StateRecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectFragment extends BaseBindingFragment<FragmentMyGameListBinding> implements AdapterItemBinder<GameBean>, StateRecyclerView.ICallListener {
    /**
     * Created in initViews; the callbacks and listeners in this package read and change it
     * directly, so it must exist before any request or swipe action.
     */
    AdapterBinderContext<GameBean> adapter;
    private final int pageSize = 10;
    /**
     * 1-based page number. CollectListCallback reads it when the reply arrives to decide whether
     * to replace or append, so it must be set before showAd is called.
     */
    int page = 1;

    SwipeMenuCreator swipeMenuCreator = new CollectMenuCreator(this);

    SwipeMenuItemClickListener swipeMenuItemClickListener = new CollectMenuItemClickListener(this);

    public void showAd() {
        Map map = AppSettings.buildCommonParams(getActivity());
        map.put("m","GameList");
        map.put("a","get_collect_game");
        map.put("cat","27");
        // The request asks for 10 rows per page.
        map.put("row","10");
        map.put("page",""+page);
        HttpExecutor.execute(ApiClient.getInstance().getService().getCollectGames(
                map), getContext(), new CollectListCallback(MyCollectFragment.this));

    }

    public void cancelCollect(int position) {
        Map map = AppSettings.buildCommonParams(getContext());
        map.put("m","GameList");
        map.put("a","cancel_collect_game");
        // The game id is read from the adapter now, so position must be valid at call time; the
        // same position is later used to remove the row.
        map.put("game_id",""+adapter.get(position).getGame_id());

        HttpExecutor.execute(ApiClient.getInstance().getService().cancelCollectGame(
                map), getContext(), new CancelCollectCallback(MyCollectFragment.this, position));

    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mygamelist;
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request. If that page comes back empty, page stays advanced
        // and load-more is turned off by the callback.
        page += 1;
        showAd();
    }

    @Override
    public void onRefresh() {
        page = 1;
        showAd();
    }

    @Override
    public void onStateReload(View view) {
        page = 1;
        showAd();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChanged(EventMessageBuilder<UserInfoBean> event) {
        try {
            int code = event.getCode();
            // Only code 200029 refreshes, and only once the view exists, because the refresh reply
            // works through the binding and adapter.
            if (code == 200029) {
                if(isViewCreated()) {
                    onRefresh();
                }
            }
        } catch (Throwable e) {
            //do nothing
        }
    }

    /**
     * Converts pixels to sp by dividing by scaledDensity and rounding: 47 px at scaledDensity 3.0
     * gives 15.67 plus 0.5, truncated to 16.
     */
    public int pxToSp(float px) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return  (int) (px / fontScale + 0.5f);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(View.GONE);
        // The swipe menu creator and click listener must be set on the list before the adapter,
        // which is attached further down.
        getBinding().stateRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        getBinding().stateRecyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        getBinding().stateRecyclerView.addItemDecoration(new GradientItemDecoration(this));

        // Rows use item_mygamenormal and are bound by this fragment's onBindItem.
        adapter = new AdapterBinderContext<>().setLayoutResId(R.layout.item_mygamenormal).setItemBinder(this);

        getBinding().stateRecyclerView.getLlState().setEmptyImage(R.drawable.icon_video_center_cache_empty);
        getBinding().stateRecyclerView.getLlState().setEmptyText(getResources().getString(R.string.not_any_game_title));
        getBinding().stateRecyclerView.setAdapter(adapter);
        getBinding().stateRecyclerView.setRefreshEnable(true);
        getBinding().stateRecyclerView.setLoadMoreEnable(true);
        getBinding().stateRecyclerView.setListener(this);


        // The first request uses page, which starts at 1.
        showAd();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews (which runs once: the view is kept), so a
        // fragment that is gone gets no more events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBindItem(AdapterBinderContext binderContext, AdapterViewHolder holder, int position, int type, GameBean bean, LinkedHashMap<Integer, Object> map) {
        // Only items of type -6 are bound. The game layout is the first child of swipe_content,
        // and a row without that child is left unbound.
        if (type == -6) {
            ViewGroup group = (ViewGroup) holder.itemView.findViewById(R.id.swipe_content);
            ItemMyCollectBinding binding = null;
            if(group.getChildCount() > 0) {
                // DataBindingUtil.bind returns the existing binding of an already bound view, so
                // recycled rows reuse theirs.
                binding = DataBindingUtil.bind(group.getChildAt(0));
            }
            if (binding == null) {
                return;
            }
            binding.setTitle(bean.getGame_name());
            // The radius is truncated to an int before the array is filled, so any fraction of the
            // dimension is dropped.
            int radius = (int) getResources().getDimension(R.dimen.px_12);
            // 四个角各两个半径值
            float[] radii = new float[8];
            Arrays.fill(radii, radius);
            ImageBindingAdapters.loadPicWithCorners(binding.image,
                    bean.getTitle_pic(),
                    getResources().getDrawable(R.drawable.home_recommend_banner_big), radii, false);
            binding.desc.setText(bean.getShort_desc());
            // A new listener is set on every bind, so a recycled row always opens the game it now
            // shows.
            binding.getRoot().setOnClickListener(new FavoriteGameClickListener(MyCollectFragment.this, bean));
        }
    }

}
