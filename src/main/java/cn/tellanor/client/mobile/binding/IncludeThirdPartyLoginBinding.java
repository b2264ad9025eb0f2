/*
 * Gives typed access to the three ImageView login buttons of the include_third_party_login layout,
 * each held in a final field assigned once by the subclass constructor. New instances come from
 * the inflate overloads, and existing views are wrapped by the bind overloads. Overloads without a
 * component substitute DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass R.layout.include_third_party_login to ViewDataBinding.inflateInternal or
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
 * Binding for include_third_party_login.
 * The row of third party login buttons of the login page.
 */
public abstract class IncludeThirdPartyLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView wechatLogin;
    @NonNull
    public final ImageView qqLogin;
    @NonNull
    public final ImageView secondaryLogin;

    /**
     * The views arrive in the order wechatLogin, qqLogin, secondaryLogin; a subclass passing its
     * lookup slots in another order would swap the buttons.
     */
    protected IncludeThirdPartyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView wechatLogin, ImageView qqLogin, ImageView secondaryLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wechatLogin = wechatLogin;
        this.qqLogin = qqLogin;
        this.secondaryLogin = secondaryLogin;
    }

    @NonNull
    public static IncludeThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is used for layout parameters, and the tree joins root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout resource is fixed here, so every inflate path in this class produces the same
        // layout.
        return ViewDataBinding.<IncludeThirdPartyLoginBinding>inflateInternal(inflater, R.layout.include_third_party_login, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree without parent layout
        // parameters.
        return ViewDataBinding.<IncludeThirdPartyLoginBinding>inflateInternal(inflater, R.layout.include_third_party_login, null, false, component);
    }

    public static IncludeThirdPartyLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeThirdPartyLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an include_third_party_login layout, since the
        // layout id picks the binding class that is built.
        return (IncludeThirdPartyLoginBinding) bind(component, view, R.layout.include_third_party_login);
    }
}
