/*
 * Gives typed access to the fragment_welcome layout, holding its ViewPager and PageIndicatorView
 * as final fields. Static inflate overloads create the tree, and bind wraps one that is already
 * inflated. Both go through ViewDataBinding helpers keyed by R.layout.fragment_welcome, which
 * build the concrete subclass and set the two fields through the protected constructor. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.pageviewIndicator.PageIndicatorView;

/**
 * Binding for fragment_welcome.
 * Guide pages with their page indicator.
 */
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final PageIndicatorView indicator;

    /**
     * The pager comes before the indicator; a subclass passes them in that order and both are
     * stored once, since the fields are final.
     */
    protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager, PageIndicatorView indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.indicator = indicator;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true and a non-null root the view is added to root; otherwise root, if
        // given, only provides layout parameters.
        return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the returned root is detached, and its XML layout attributes apply
        // only after a caller places it in a container.
        return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
    }

    public static FragmentWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_welcome; the cast trusts the helper to
        // return the binding made for that layout id.
        return (FragmentWelcomeBinding) bind(component, view, R.layout.fragment_welcome);
    }
}
