/*
 * Gives typed access to activity_video_list, whose one exposed view is the FrameLayout
 * flVideoList. It has no bindable variables. All inflate overloads meet in one inflateInternal
 * call, and bind reuses the same layout id.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseVideoListBinding extends ViewDataBinding {
    /**
     * A FrameLayout container; this class only exposes it and adds nothing to it.
     */
    @NonNull
    public final FrameLayout flVideoList;

    protected BaseVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flVideoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideoList = flVideoList;
    }

    @NonNull
    public static BaseVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component so that only one overload names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_video_list and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<BaseVideoListBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.activity_video_list, root, attachToRoot, component);
    }

    @NonNull
    public static BaseVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseVideoListBinding bind(@NonNull View view) {
        // Delegates with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from activity_video_list, because of the cast.
        return (BaseVideoListBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.activity_video_list);
    }
}
