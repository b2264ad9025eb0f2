/*
 * Wraps the include_no_sim_third_party layout, exposing its three ImageView buttons as final
 * fields set once in the constructor. Instances come from inflating the layout or from wrapping an
 * already inflated root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which name
 * R.layout.include_no_sim_third_party when calling ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for include_no_sim_third_party.
 * Third party logins of the no-SIM login page.
 */
public abstract class IncludeNoSimThirdPartyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView wechatButton;
    @NonNull
    public final ImageView qqButton;
    @NonNull
    public final ImageView noSimButton;

    /**
     * The three views arrive in the order wechatButton, qqButton, noSimButton, so the subclass
     * must pass its slots in that order.
     */
    protected IncludeNoSimThirdPartyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView wechatButton, ImageView qqButton, ImageView noSimButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wechatButton = wechatButton;
        this.qqButton = qqButton;
        this.noSimButton = noSimButton;
    }

    @NonNull
    public static IncludeNoSimThirdPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters. The inflated tree is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeNoSimThirdPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeNoSimThirdPartyBinding>inflateInternal(inflater, R.layout.include_no_sim_third_party, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeNoSimThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeNoSimThirdPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result carries no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<IncludeNoSimThirdPartyBinding>inflateInternal(inflater, R.layout.include_no_sim_third_party, null, false, component);
    }

    public static IncludeNoSimThirdPartyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeNoSimThirdPartyBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an include_no_sim_third_party layout, because the layout id
        // decides which binding class is built and this cast relies on it.
        return (IncludeNoSimThirdPartyBinding) bind(component, view, R.layout.include_no_sim_third_party);
    }
}
