/*
 * Typed data-binding handle for activity_jshare_setting that exposes no view fields and declares
 * no variables, so it only ties the inflated root to a binding object. The static inflate
 * overloads create the layout and bind it in one step, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component.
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

/**
 * Binding for activity_jshare_setting.
 * The layout holds only the fragment container fl_content that the screen fills.
 */
public abstract class ActivityJshareSettingBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding, because there are no view fields to assign.
     */
    protected ActivityJshareSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityJshareSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJshareSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityJshareSettingBinding>inflateInternal(inflater, R.layout.activity_jshare_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ActivityJshareSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJshareSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityJshareSettingBinding>inflateInternal(inflater, R.layout.activity_jshare_setting, null, false, component);
    }

    /**
     * The view must come from activity_jshare_setting, because the generic bind result is cast to
     * this binding type.
     */
    public static ActivityJshareSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJshareSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityJshareSettingBinding) bind(component, view, R.layout.activity_jshare_setting);
    }
}
