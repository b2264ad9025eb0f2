/*
 * Declares the views of fragment_bindphone that callers use directly and the presenter variable
 * the layout binds to, and leaves setPresenter to the concrete binding. The static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_bindphone. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component as an Object.
 * A caller inflates or binds, then calls setPresenter so the send-code button gets its click
 * handler.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.bind.BindPhoneFragment;
import cn.tellanor.client.mobile.widget.TellanorEditText;

/**
 * Binding for fragment_bindphone.
 * Bind a phone number: the send-code button calls the presenter's sendVerifyCode.
 */
public abstract class BindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TellanorEditText phoneInput;
    @NonNull
    public final Button sendCodeButton;

    @Bindable
    protected cn.tellanor.client.mobile.bind.BindPhoneFragment mPresenter;

    /**
     * The three views arrive as mapBindings found them and are final, so they never change after
     * construction.
     */
    protected BindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TellanorEditText phoneInput, Button sendCodeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.phoneInput = phoneInput;
        this.sendCodeButton = sendCodeButton;
    }

    public abstract void setPresenter(@Nullable cn.tellanor.client.mobile.bind.BindPhoneFragment presenter);

    @Nullable
    public cn.tellanor.client.mobile.bind.BindPhoneFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bindphone, root, attachToRoot, component);
    }

    @NonNull
    public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // This works like the four-argument inflate with no parent: the view is not attached, and
        // no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bindphone, null, false, component);
    }

    public static BindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id given here ties the lookup to fragment_bindphone, so the view must be the
        // root of that layout.
        return (BindPhoneBinding) bind(component, view, R.layout.fragment_bindphone);
    }
}
