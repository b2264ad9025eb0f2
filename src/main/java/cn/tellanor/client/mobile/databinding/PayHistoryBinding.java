/*
 * Gives the payment history screen a typed handle on activity_payhistory, exposing its
 * tab-and-pager view as tabPager. The inflate overloads create a new tree and bind wraps an
 * existing one. The short forms add the default component and call the deprecated forms, which
 * give the layout id to the base class and cast the binding it returns. The subclass passes the
 * pager in once, through the constructor.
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
 * Binding for activity_payhistory.
 * Payment history pages.
 */
public abstract class PayHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TabLayoutViewPager tabPager;

    protected PayHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayoutViewPager tabPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabPager = tabPager;
    }

    @NonNull
    public static PayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component on the caller's behalf.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // If attachToRoot is true the inflated root joins root; otherwise root, if given, only
        // provides layout parameters.
        return ViewDataBinding.<PayHistoryBinding>inflateInternal(inflater, R.layout.activity_payhistory, root, attachToRoot, component);
    }

    @NonNull
    public static PayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller decides where the tree goes.
        return ViewDataBinding.<PayHistoryBinding>inflateInternal(inflater, R.layout.activity_payhistory, null, false, component);
    }

    public static PayHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_payhistory tree for this cast to work.
        return (PayHistoryBinding) bind(component, view, R.layout.activity_payhistory);
    }
}
