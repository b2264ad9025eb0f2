/*
 * Binding for the tab_layout_pager layout that exposes a single TabLayoutViewPager as tpPagers.
 * The concrete binding finds that view and passes it to the constructor, and callers work with it
 * through the field. Every inflate and bind overload ends in ViewDataBinding with the
 * tab_layout_pager layout id. The overloads without a component use DataBindingUtil's default.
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

public abstract class TabLayoutPagerBaseBinding extends ViewDataBinding {
    /**
     * Final and never null after construction; it is the same view instance that sits in the
     * inflated tree.
     */
    @NonNull
    public final TabLayoutViewPager tpPagers;

    protected TabLayoutPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayoutViewPager tpPagers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tpPagers = tpPagers;
    }

    @NonNull
    public static TabLayoutPagerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the view is added to root at once; with false, root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabLayoutPagerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabLayoutPagerBaseBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.tab_layout_pager, root, attachToRoot, component);
    }

    @NonNull
    public static TabLayoutPagerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the result can be added to a container
        // later.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TabLayoutPagerBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TabLayoutPagerBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from tab_layout_pager.
        return (TabLayoutPagerBaseBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.tab_layout_pager);
    }
}
