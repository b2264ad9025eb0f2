/*
 * Gives typed access to fragment_home_sub_vp, whose one named view is the TabLayoutViewPager held
 * in pager. The non-deprecated inflate and bind overloads fill in DataBindingUtil's default
 * component. They then defer to the deprecated overloads that take a component explicitly, and
 * those call ViewDataBinding.inflateInternal or bind with the layout id. A subclass constructs the
 * binding with the pager already found.
 */
package cn.tellanor.client.mobile.binding;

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
 * Binding for fragment_home_sub_vp.
 * Home sub tabs over their pages (pager).
 */
public abstract class HomeTabsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayoutViewPager pager;

    protected HomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayoutViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and assigned once here, so pager always refers to the view found when the binding
        // was built.
        this.pager = pager;
    }

    @NonNull
    public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<HomeTabsBinding>inflateInternal(inflater, R.layout.fragment_home_sub_vp, root, attachToRoot, component);
    }

    @NonNull
    public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the two-argument component overload rather than the four-argument one; that
        // overload inflates with a null root and attachToRoot false, so the view is returned
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeTabsBinding>inflateInternal(inflater, R.layout.fragment_home_sub_vp, null, false, component);
    }

    public static HomeTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeTabsBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeTabsBinding) bind(component, view, R.layout.fragment_home_sub_vp);
    }
}
