/*
 * Fragment base built as a title bar and floating ad over a data-bound content frame, wrapped for
 * swipe-back. The view is kept across view destruction by default. initViews runs once, either
 * when the view is created or later when the fragment becomes visible, depending on isLazyLoad.
 * Both onViewCreated and setUserVisibleHint funnel into lazyInit, whose flag makes the set-up run
 * a single time per fresh view. LazyLoadHelper tells an attached callback when that happens, and
 * the callback is detached in onDestroy.
 */
package cn.tellanor.models.common.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.tellanor.models.R;
import cn.tellanor.models.common.widget.TitleBarLayout;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * Base of the app's fragments. The view is a title bar over the content; the content is the
 * layout from getLayoutResId(), inflated and bound through data binding (getBinding()).
 * <p>
 * initViews(Bundle) runs once the view exists. With isLazyLoad() (the default) it waits until the
 * fragment is visible to the user, so pages of a ViewPager are set up when first shown;
 * isLazyLoaded() tells whether it has run. With isRetainEnabled() (the default) the view and its
 * binding are kept when the fragment's view is destroyed and reused when it is created again, so
 * initViews runs only once.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends SwipeBackFragment {

    private B mBinding;
    private View mRootView;
    private TitleBarLayout mTitleBar;
    private ImageView mAdView;
    private boolean mViewCreated;
    private boolean mLazyLoaded;
    private Bundle mSavedState;
    private final LazyLoadHelper mLazyHelper = new LazyLoadHelper();

    protected abstract int getLayoutResId();

    protected abstract void initViews(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the retained view is reused, it is taken out of its old parent first. A view can
        // have only one parent, and adding it to the new container would throw otherwise.
        if (isRetainEnabled() && mRootView != null && mBinding != null) {
            if (mRootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mRootView.getParent()).removeView(mRootView);
            }
            return mRootView;
        }
        View base = inflater.inflate(R.layout.layout_base_fragment, container, false);
        mTitleBar = (TitleBarLayout) base.findViewById(R.id.base_title_bar);
        mAdView = (ImageView) base.findViewById(R.id.base_float_ad);
        FrameLayout content = (FrameLayout) base.findViewById(R.id.base_content);
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), content, true);
        // Only a freshly inflated view resets the flag, so a retained view keeps mLazyLoaded true
        // and initViews is not run again.
        mLazyLoaded = false;
        setSwipeBackEnable(isSwipeBackEnabled());
        // The base view is wrapped by the swipe-back layer, and the wrapper is what gets returned
        // and retained.
        mRootView = attachToSwipeBack(base);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewCreated = true;
        mSavedState = savedInstanceState;
        // Eager fragments set up at once. Lazy ones set up here only if already visible, and
        // otherwise wait for setUserVisibleHint(true).
        if (!isLazyLoad() || getUserVisibleHint()) {
            lazyInit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint can arrive before the view exists. In that case nothing runs here, and
        // onViewCreated picks it up by checking getUserVisibleHint.
        if (isVisibleToUser && mViewCreated) {
            lazyInit();
        }
    }

    private void lazyInit() {
        if (mLazyLoaded) {
            return;
        }
        mLazyLoaded = true;
        // The bundle is the one from the latest onViewCreated. For a lazy page shown later, this
        // is the state from view creation, not from the moment it became visible.
        initViews(mSavedState);
        mLazyHelper.onLoaded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
        // With retention on, mRootView survives so the next onCreateView returns it unchanged.
        if (!isRetainEnabled()) {
            mRootView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the callback stops the helper from holding it past the fragment's life.
        mLazyHelper.attach(null);
    }

    /**
     * Drops what the fragment holds; subclasses release their own parts and call super.
     */
    public void release() {
        // Clearing the root view makes the next onCreateView inflate afresh even with retention
        // on. The binding itself is left set.
        mRootView = null;
    }

    public B getBinding() {
        return mBinding;
    }

    public void setBinding(B binding) {
        mBinding = binding;
    }

    public boolean isBindingReady() {
        return mBinding != null;
    }

    public boolean isViewCreated() {
        return mViewCreated;
    }

    /** Whether initViews waits until the fragment is visible. */
    public boolean isLazyLoad() {
        return true;
    }

    public boolean isLazyLoaded() {
        return mLazyLoaded;
    }

    public LazyLoadHelper getLazyHelper() {
        return mLazyHelper;
    }

    /** Whether the view is kept and reused when the fragment's view is destroyed. */
    protected boolean isRetainEnabled() {
        return true;
    }

    /** Whether an edge swipe pops this fragment. */
    public boolean isSwipeBackEnabled() {
        return true;
    }

    // ---------------- title bar ----------------

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public void setTitleBarVisibility(int visibility) {
        if (mTitleBar != null) {
            mTitleBar.setVisibility(visibility);
        }
    }

    public void setTitle2(String title) {
        if (mTitleBar != null) {
            mTitleBar.SetTitleStr(title);
        }
    }

    // ---------------- floating ad ----------------

    /** The picture of the floating ad in the corner of the page. */
    public void setAdImageUrl(String url) {
        if (mAdView != null && getContext() != null) {
            Glide.with(this).load(url).into(mAdView);
        }
    }

    /** Shows or hides the floating ad. */
    public void setUserVisible(boolean visible) {
        if (mAdView != null) {
            mAdView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setAdClickListener(View.OnClickListener listener) {
        if (mAdView != null) {
            mAdView.setOnClickListener(listener);
        }
    }

    // ---------------- helpers ----------------

    /**
     * Replaces this fragment in its container; with addToBackStack, back returns to it.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        if (getFragmentManager() == null) {
            return;
        }
        // The class name serves as both the tag and the back-stack name, so two fragments of one
        // class share a tag.
        String tag = fragment.getClass().getName();
        android.support.v4.app.FragmentTransaction ft = getFragmentManager().beginTransaction()
                .replace(getId(), fragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        // This commit is allowed after state is saved, in which case the change can be lost if the
        // activity is later restored.
        ft.commitAllowingStateLoss();
    }

    public void showSoftInput(View view) {
        if (view == null || getContext() == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideSoftInput() {
        if (getActivity() == null) {
            return;
        }
        View focus = getActivity().getCurrentFocus();
        if (focus == null) {
            // When nothing has focus, the fragment's own view supplies the window token.
            focus = getView();
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Tells a callback when the fragment's lazy set-up (initViews) has run; a callback attached
     * after that is told at once.
     */
    public static class LazyLoadHelper {
        private LazyLoadCallback mCallback;
        private boolean mLoaded;

        public void attach(LazyLoadCallback callback) {
            mCallback = callback;
            // A callback attached after set-up has run is told at once, so the order of attach and
            // load does not matter. Attaching null simply clears the callback.
            if (mLoaded && mCallback != null) {
                mCallback.onLazyLoad();
            }
        }

        void onLoaded() {
            mLoaded = true;
            if (mCallback != null) {
                mCallback.onLazyLoad();
            }
        }

        public interface LazyLoadCallback {
            /**
             * A default no-op body lets implementers ignore the call.
             */
            default void onLazyLoad() {
            }
        }
    }
}
