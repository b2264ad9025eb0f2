/*
 * Gives screens a typed handle on activity_my_video_list, whose only exposed view is the
 * tab-and-pager layout held in pageLayout. Callers create the binding through the inflate
 * overloads, or attach it to an existing tree through bind. The short forms supply the default
 * binding component and delegate to the deprecated forms, which pass the layout id to the base
 * class. The subclass supplies the view once, through the constructor.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.TabLayoutViewPager;

/**
 * Binding for activity_my_video_list.
 * My cached and chosen videos.
 */
public abstract class MyVideoListBinding extends ViewDataBinding {
    @NonNull
    public final TabLayoutViewPager pageLayout;

    protected MyVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayoutViewPager pageLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLayout = pageLayout;
    }

    @NonNull
    public static MyVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root supplies layout parameters to the inflated root and receives it only when
        // attachToRoot is true.
        return ViewDataBinding.<MyVideoListBinding>inflateInternal(inflater, R.layout.activity_my_video_list, root, attachToRoot, component);
    }

    @NonNull
    public static MyVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<MyVideoListBinding>inflateInternal(inflater, R.layout.activity_my_video_list, null, false, component);
    }

    public static MyVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_my_video_list tree.
        return (MyVideoListBinding) bind(component, view, R.layout.activity_my_video_list);
    }
}
