/*
 * Fragment that shows the game list for one category; the list logic lives in GameListPresenter,
 * and the fragment reports whether the home footer should show. newInstance stores category and
 * isLabel in the arguments, and initViews hands those to the presenter together with the binding
 * and the host activity before init runs. A HomeScrollListener on the inner RecyclerView reads the
 * visible flag that setFooterVisible sets. The presenter and the binding are released when the
 * view is destroyed.
 */
package cn.tellanor.client.mobile.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.client.mobile.binding.FragmentGameListBinding;
import cn.tellanor.client.mobile.fragment.base.Refreshable;
import cn.tellanor.client.mobile.home.banner.HomeFooterView;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.base.BaseBindingFragment;

/**
 * 游戏列表
 */

public class GameListFragment extends BaseBindingFragment<FragmentGameListBinding> implements Refreshable, HomeFooterView {

    GameListPresenter presenter;

    public static GameListFragment newInstance(String category, boolean isLabel) {
        Bundle bundle = BundleBuilder.create()
                .put("category", category)
                .put("isLabel", isLabel)
                .build();
        GameListFragment fragment = new GameListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setTitleBarVisibility(8);
        // The presenter is given the binding, the arguments and the activity before init runs with
        // the saved state.
        presenter = new GameListPresenter();
        presenter.attachBinding(getBinding());
        presenter.setArguments(getArguments());
        // Casts the context to BaseActivity, so hosting this fragment in any other kind of context
        // throws ClassCastException.
        presenter.attachActivity((BaseActivity) getContext());
        presenter.init(savedInstanceState);
        getBinding().listView.getRecyclerView().addOnScrollListener(new HomeScrollListener(this));
    }

    @Override
    public void refresh() {
        presenter.onRefresh();
    }

    /**
     * Scrolls the list back to the top, but only while the binding is ready; any error is printed
     * and swallowed.
     */
    @Override
    public void onLoadMore2() {
        if (isBindingReady()) {
            try {
                getBinding().listView.smoothScrollToPosition(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Each step checks for null, and the presenter and binding are cleared, so a second call
     * leaves them alone.
     */
    @Override
    public void release() {
        if (presenter != null)
            presenter.release();
        if (getBinding() != null) {
            getBinding().unbind();
            setBinding(null);
        }
        presenter = null;
        super.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the presenter and the binding together with the view.
        release();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (presenter != null)
            presenter.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Set through setFooterVisible. Read here and by HomeScrollListener, which ignores scrolling
     * while it is false.
     */
    boolean visible;

    /**
     * Gives false only when the fragment is visible, the binding is ready and the list has
     * scrolled at least one screen height. For example, with extent 1000 an offset of 400 gives
     * true and an offset of 1200 gives false. An extent of 0 or any exception gives true.
     */
    @Override
    public boolean isFooterVisible() {
        if (isBindingReady() && visible) {
            try {
                RecyclerView rc = getBinding().listView.getRecyclerView();
                int offset = rc.computeVerticalScrollOffset();
                int extent = rc.computeVerticalScrollExtent();
                if (extent == 0)
                    return true;
                return offset < extent;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }

    @Override
    public void setFooterVisible(boolean visible) {
        this.visible = visible;
    }
}
