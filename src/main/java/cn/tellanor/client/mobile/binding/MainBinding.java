/*
 * Exposes the two views of activity_main that code touches: contentContainer, a FrameLayout, and
 * tabLayout, a TabLayoutView. MainBindingImpl builds it by passing those views through the
 * constructor into final fields. All inflate and bind overloads reduce to inflateInternal or bind
 * with R.layout.activity_main. The plain overloads add the default component and delegate to the
 * deprecated ones.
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
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.TabLayoutView;

/**
 * Binding for activity_main.
 * The main screen: the tab pages (main_page_container, no field) over contentContainer, which
 * holds the bottom tab bar tabLayout. The layout file is kept by "shell".
 */
public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final TabLayoutView tabLayout;

    /**
     * Argument order matches the slots in MainBindingImpl: slot 1 is contentContainer and slot 2
     * is tabLayout.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentContainer, TabLayoutView tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * The default component is fetched at call time, so it reflects the latest
     * DataBindingUtil.setDefaultComponent.
     */
    public static MainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainBinding) bind(component, view, R.layout.activity_main);
    }
}
