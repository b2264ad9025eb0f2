/*
 * Binds the fragment_home layout to typed fields: a contained title binding and a
 * TabLayoutViewPager. Every inflate overload ends in the four-argument one, which hands the layout
 * id to ViewDataBinding.inflateInternal. The bind overloads instead attach to a view already
 * inflated from the same layout and cast the result. Overloads without a component fill in
 * DataBindingUtil's default component.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.models.common.widget.TabLayoutViewPager;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppMsgBaseBinding titleBinding;
    @NonNull
    public final TabLayoutViewPager viewPager;

    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppMsgBaseBinding titleBinding,
            TabLayoutViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        // Registers the title binding as contained, so its rebinding is tied to this binding
        // instead of running on its own; this has to come after the field is assigned.
        setContainedBinding(this.titleBinding);
        this.viewPager = viewPager;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with attachToRoot false means the view is inflated unattached, and the
        // caller adds it to a parent later.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeFragmentBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.fragment_home);
    }
}
