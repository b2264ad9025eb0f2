/*
 * Holds typed references to a TextView, a ProgressBar and a SurfaceView from the
 * activity_game_fast_video layout, so callers reach them without looking views up by id. The
 * inflate overloads build the layout, with or without a parent, and the bind overloads wrap a view
 * that already exists. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil's default component, so every path ends in a ViewDataBinding call keyed by the
 * same layout id.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

public abstract class ActivityGameFastVideoBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SurfaceView surfaceView;

    /**
     * Only subclasses call this, and the three views go into final fields, so they stay fixed for
     * the life of the binding.
     */
    protected ActivityGameFastVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView, ProgressBar progressBar, SurfaceView surfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.progressBar = progressBar;
        this.surfaceView = surfaceView;
    }



    @NonNull
    public static ActivityGameFastVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameFastVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned view stays
        // detached. With true, the view is added to root at once.
        return ViewDataBinding.<ActivityGameFastVideoBinding>inflateInternal(inflater, R.layout.activity_game_fast_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGameFastVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameFastVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated without container layout params and is not attached
        // anywhere.
        return ViewDataBinding.<ActivityGameFastVideoBinding>inflateInternal(inflater, R.layout.activity_game_fast_video, null, false, component);
    }

    public static ActivityGameFastVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameFastVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must be the one the view was inflated from, since the library picks the
        // binding class by that id.
        return ViewDataBinding.<ActivityGameFastVideoBinding>bind(component, view, R.layout.activity_game_fast_video);
    }
}
