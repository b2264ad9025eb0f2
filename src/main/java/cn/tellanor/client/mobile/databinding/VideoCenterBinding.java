/*
 * Declares the binding type for activity_video_center, with a single public view: a
 * TabLayoutViewPager found by id. The concrete subclass passes that view to the protected
 * constructor, which keeps it in a final field. The static inflate and bind entry points fill in
 * DataBindingUtil's default component when the caller gives none, then pass the
 * activity_video_center layout id on to ViewDataBinding.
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
 * Binding for activity_video_center.
 * Video centre tabs.
 */
public abstract class VideoCenterBinding extends ViewDataBinding {
    @NonNull
    public final TabLayoutViewPager pageLayout;

    protected VideoCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayoutViewPager pageLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLayout = pageLayout;
    }

    @NonNull
    public static VideoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<VideoCenterBinding>inflateInternal(inflater, R.layout.activity_video_center, root, attachToRoot, component);
    }

    @NonNull
    public static VideoCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return ViewDataBinding.<VideoCenterBinding>inflateInternal(inflater, R.layout.activity_video_center, null, false, component);
    }

    public static VideoCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes the binding one for activity_video_center, which the cast depends
        // on.
        return (VideoCenterBinding) bind(component, view, R.layout.activity_video_center);
    }
}
