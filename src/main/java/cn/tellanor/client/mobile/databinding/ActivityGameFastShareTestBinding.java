/*
 * Typed data-binding handle for activity_game_fast_share_test, exposing the back and close
 * ImageViews, the QueueProgressView and the RecyclerView as final fields. It also declares one
 * bindable variable, the TestState held in mState. The implementation's setState stores that value
 * and schedules a rebind that updates the status text. The static inflate overloads create and
 * bind the layout, and bind wraps a view already inflated from it. Overloads without a component
 * use DataBindingUtil's default component.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.QueueProgressView;
import cn.tellanor.models.common.AppConfig.TestState;

/**
 * Binding for activity_game_fast_share_test.
 * Region speed test of the fast share: progress, region list and the test state.
 */
public abstract class ActivityGameFastShareTestBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final QueueProgressView progressView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written only through setState in the implementation, which also marks it dirty; assigning it
     * directly would change getState's result but not the shown text.
     */
    @Bindable
    protected cn.tellanor.models.common.AppConfig.TestState mState;

    /**
     * Called only by the implementation with slots 2 to 5 of its mapped array, in the order back,
     * close, progress, recycler.
     */
    protected ActivityGameFastShareTestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView closeButton, QueueProgressView progressView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented to store the state, flag it dirty, notify observers and request a rebind; null
     * is allowed and shows empty text.
     */
    public abstract void setState(@Nullable cn.tellanor.models.common.AppConfig.TestState state);

    /**
     * Returns the last value given to setState, or null before any call.
     */
    @Nullable
    public cn.tellanor.models.common.AppConfig.TestState getState() {
        return mState;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityGameFastShareTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameFastShareTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGameFastShareTestBinding>inflateInternal(inflater, R.layout.activity_game_fast_share_test, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityGameFastShareTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameFastShareTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGameFastShareTestBinding>inflateInternal(inflater, R.layout.activity_game_fast_share_test, null, false, component);
    }

    /**
     * The view must come from activity_game_fast_share_test, because the generic bind result is
     * cast to this binding type.
     */
    public static ActivityGameFastShareTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameFastShareTestBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGameFastShareTestBinding) bind(component, view, R.layout.activity_game_fast_share_test);
    }
}
