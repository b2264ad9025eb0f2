/*
 * Builds in code a SwipeRefreshLayout holding a swipe-menu RecyclerView, with a LoadingLayout laid
 * over both, and routes their events to one ICallListener. Refresh and load-more each leave a flag
 * the caller has to clear. The spinner keeps turning until setRefreshEnd, and mLoadingMore blocks
 * further onLoadMore calls until setLoadEnd. Load-more is checked on scroll events against the
 * adapter stored by setAdapter, so adapters should be attached through setAdapter or the init
 * methods, not directly on getRecyclerView(). Most other methods pass straight through to the
 * inner RecyclerView.
 */
package cn.tellanor.models.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * A list with pull-to-refresh, load-more at the end and a loading-state layer:
 * <ul>
 * <li>pulling down calls ICallListener.onRefresh (while refresh is enabled); setRefreshEnd() stops
 * the spinner;</li>
 * <li>scrolling to the last row calls onLoadMore once (while load-more is enabled); setLoadEnd()
 * allows the next one;</li>
 * <li>setStateSuccess/Empty/Error/NoNet/Loadding/TimeOut show the state (LoadingLayout statuses
 * 0 to 5); its reload button calls onStateReload.</li>
 * </ul>
 * The rows can have swipe menus (setSwipeMenuCreator). The list adapters of SimpleAdapterHelper
 * are made with initSimpleAdapter / initMultiAdapter.
 */
public class StateRecyclerView extends FrameLayout {

    public interface ICallListener {
        void onRefresh();

        void onLoadMore();

        void onStateReload(View v);
    }

    private final SwipeRefreshLayout mSrLayout;
    private final SwipeMenuRecyclerView mRecyclerView;
    private final LoadingLayout mLlState;
    /**
     * Gives checkLoadMore its item count; only setAdapter and the init methods set it.
     */
    private RecyclerView.Adapter mAdapter;
    private ICallListener mListener;
    private OnTouchListener mParentTouchListener;
    /**
     * Both flags start false, so load-more stays off until setLoadMoreEnable(true). mLoadingMore
     * is true from an onLoadMore call until setLoadEnd.
     */
    private boolean mLoadMoreEnable;
    private boolean mLoadingMore;

    public StateRecyclerView(Context context) {
        this(context, null);
    }

    public StateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSrLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new SwipeMenuRecyclerView(context);
        // A LinearLayoutManager by default, which checkLoadMore needs. A layout manager set later
        // that is not a LinearLayoutManager or a subclass such as GridLayoutManager turns
        // load-more off.
        mRecyclerView.setLayoutManager(new TellanorLinearLayoutManager(context));
        mSrLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLlState = new LoadingLayout(context);
        // Added last, so the state layer is drawn above the list in the FrameLayout's child order.
        addView(mLlState, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSrLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.onRefresh();
                } else {
                    // With no listener nothing would ever call setRefreshEnd, so the spinner is
                    // stopped straight away.
                    mSrLayout.setRefreshing(false);
                }
            }
        });
        mLlState.setReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (mListener != null) {
                    mListener.onStateReload(v);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // RecyclerView also calls onScrolled with dx and dy of 0 when the visible range
                // changes after a layout. A first page shorter than the screen can therefore
                // trigger load-more without the user scrolling.
                checkLoadMore();
            }
        });
    }

    /**
     * Checks the guards first, then compares the last visible position with the last index. With
     * 20 items and row 19 visible, 19 >= 19, so mLoadingMore is set before onLoadMore runs. Later
     * scroll events then return early until setLoadEnd. If row 18 is the last visible, nothing
     * happens. An empty list never triggers load-more.
     */
    private void checkLoadMore() {
        if (!mLoadMoreEnable || mLoadingMore || mListener == null || mAdapter == null) {
            return;
        }
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        int count = mAdapter.getItemCount();
        if (count == 0 || !(lm instanceof LinearLayoutManager)) {
            return;
        }
        if (((LinearLayoutManager) lm).findLastVisibleItemPosition() >= count - 1) {
            mLoadingMore = true;
            mListener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The parent listener only watches: its return value is ignored, and the event always
        // continues to the normal dispatch.
        if (mParentTouchListener != null) {
            mParentTouchListener.onTouch(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnParentTouchEvent(OnTouchListener listener) {
        mParentTouchListener = listener;
    }

    public void setListener(ICallListener listener) {
        mListener = listener;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public LoadingLayout getLlState() {
        return mLlState;
    }

    public SwipeRefreshLayout getSrLayout() {
        return mSrLayout;
    }

    // ---------------- refresh and load-more ----------------

    public void setRefreshEnable(boolean enable) {
        // A disabled SwipeRefreshLayout ignores the pull-down gesture, while the list inside still
        // scrolls.
        mSrLayout.setEnabled(enable);
    }

    public void setRefreshEnd() {
        mSrLayout.setRefreshing(false);
    }

    public void setRefreshEnd(boolean success) {
        setRefreshEnd();
    }

    public void setLoadMoreEnable(boolean enable) {
        // Only sets a flag; nothing is checked until the next scroll event.
        mLoadMoreEnable = enable;
    }

    public boolean getLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    /** The load-more round is over; the next scroll to the end may load more. */
    public void setLoadEnd() {
        // Must be called after every onLoadMore, whether or not it brought new items, or load-more
        // stays blocked.
        mLoadingMore = false;
    }

    public void setLoadEnd(boolean success) {
        setLoadEnd();
    }

    // ---------------- states ----------------

    public void setStateSuccess() {
        mLlState.setStatus(LoadingLayout.SUCCESS);
    }

    public void setStateEmpty() {
        mLlState.setStatus(LoadingLayout.EMPTY);
    }

    public void setStateError() {
        mLlState.setStatus(LoadingLayout.ERROR);
    }

    public void setStateNoNet() {
        mLlState.setStatus(LoadingLayout.NO_NETWORK);
    }

    public void setStateLoadding() {
        mLlState.setStatus(LoadingLayout.LOADING);
    }

    public void setStateTimeOut() {
        mLlState.setStatus(LoadingLayout.TIMEOUT);
    }

    // ---------------- the list ----------------

    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
    }

    /** The adapter given to setAdapter. */
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Builds a SimpleAdapter with the process callback and attaches it through setAdapter, so
     * load-more sees it.
     */
    public <B extends android.databinding.ViewDataBinding, T> SimpleAdapterHelper.SimpleAdapter<T, B> initSimpleAdapter(
            SimpleAdapterHelper.ISimpleNewProcessCall<B, T> call) {
        SimpleAdapterHelper.SimpleAdapter<T, B> adapter = new SimpleAdapterHelper.SimpleAdapter<>(call);
        setAdapter(adapter);
        return adapter;
    }

    public <T, B extends android.databinding.ViewDataBinding> SimpleAdapterHelper.SimpleAdapter<T, B> initSimpleAdapter(
            SimpleAdapterHelper.ISimpleCallNew<T, B> call) {
        SimpleAdapterHelper.SimpleAdapter<T, B> adapter = new SimpleAdapterHelper.SimpleAdapter<>(call);
        setAdapter(adapter);
        return adapter;
    }

    public SimpleAdapterHelper.MultiplicityAdapter initMultiAdapter(SimpleAdapterHelper.IMultiplicityCall call) {
        SimpleAdapterHelper.MultiplicityAdapter adapter = new SimpleAdapterHelper.MultiplicityAdapter(call);
        setAdapter(adapter);
        return adapter;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    /** Replaces every decoration of the list with this one. */
    public void setItemDecoration(RecyclerView.ItemDecoration decoration) {
        // Always removes index 0 because each removal shifts the rest down; removing by a rising
        // index would skip every second decoration.
        while (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecorationAt(0);
        }
        mRecyclerView.addItemDecoration(decoration);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.removeItemDecoration(decoration);
    }

    public int getItemDecorationCount() {
        return mRecyclerView.getItemDecorationCount();
    }

    public RecyclerView.ItemDecoration getItemDecorationAt(int index) {
        return mRecyclerView.getItemDecorationAt(index);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        mRecyclerView.setItemAnimator(animator);
    }

    public void setRecyclerListener(RecyclerView.RecyclerListener listener) {
        mRecyclerView.setRecyclerListener(listener);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.addOnScrollListener(listener);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
        // mRecyclerView is still null while the FrameLayout constructor runs, so a call made
        // during construction only reaches the superclass.
        if (mRecyclerView != null) {
            mRecyclerView.setNestedScrollingEnabled(enabled);
        }
    }

    public void scrollToPosition(int position) {
        mRecyclerView.scrollToPosition(position);
    }

    public void smoothScrollToPosition(int position) {
        mRecyclerView.smoothScrollToPosition(position);
    }

    /** Scrolls so that the row at position is at the top of the list. */
    public void scrollToPositionItem(int position) {
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        // scrollToPositionWithOffset with offset 0 puts the row's top at the list's top. Plain
        // scrollToPosition, used for other layout managers, only scrolls until the row is visible
        // somewhere.
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        mRecyclerView.setSwipeMenuCreator(creator);
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        mRecyclerView.setSwipeMenuItemClickListener(listener);
    }

    /**
     * The list's vertical LinearLayoutManager.
     */
    public static class TellanorLinearLayoutManager extends LinearLayoutManager {
        public TellanorLinearLayoutManager(Context context) {
            super(context);
        }
    }
}
