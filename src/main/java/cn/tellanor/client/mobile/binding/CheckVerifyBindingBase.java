/*
 * Gives callers the TabLayoutViewPager of check_verify_page as a final field, set once by the
 * constructor from whatever view the concrete binding maps. The static inflate overloads funnel
 * into ViewDataBinding.inflateInternal with R.layout.check_verify_page, and bind attaches to an
 * already inflated root of that layout. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CheckVerifyBindingBase extends ViewDataBinding {
    @NonNull
    public final TabLayoutViewPager checkVerifyPageview;

    protected CheckVerifyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayoutViewPager checkVerifyPageview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkVerifyPageview = checkVerifyPageview;
    }

    @NonNull
    public static CheckVerifyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckVerifyBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckVerifyBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.check_verify_page, root, attachToRoot, component);
    }

    @NonNull
    public static CheckVerifyBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root to a
        // container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CheckVerifyBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CheckVerifyBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the lookup to check_verify_page, and the result is cast to this base
        // type.
        return (CheckVerifyBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.check_verify_page);
    }
}
