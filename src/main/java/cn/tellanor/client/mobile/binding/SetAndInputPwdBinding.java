/*
 * Gives typed access to the four views of activity_set_and_input_pwd, titleText, tipText,
 * codeInput and forgotView, plus static factories that inflate the layout or wrap an inflated
 * view. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and defer to
 * the deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fixed layout id.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.VerificationCodeInput;

/**
 * Binding for activity_set_and_input_pwd.
 * Teenager mode password: set, confirm or input.
 */
public abstract class SetAndInputPwdBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final VerificationCodeInput codeInput;
    @NonNull
    public final TextView forgotView;

    /**
     * The generated subclass calls this with views in slot order 1 to 4.
     */
    protected SetAndInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView tipText, VerificationCodeInput codeInput, TextView forgotView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tipText = tipText;
        this.codeInput = codeInput;
        this.forgotView = forgotView;
    }

    @NonNull
    public static SetAndInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetAndInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<SetAndInputPwdBinding>inflateInternal(inflater, R.layout.activity_set_and_input_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static SetAndInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, which inflates with a null parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetAndInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SetAndInputPwdBinding>inflateInternal(inflater, R.layout.activity_set_and_input_pwd, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_set_and_input_pwd, using the default component.
     */
    public static SetAndInputPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetAndInputPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime returns a ViewDataBinding, and the cast narrows it to this type.
        return (SetAndInputPwdBinding) bind(component, view, R.layout.activity_set_and_input_pwd);
    }
}
