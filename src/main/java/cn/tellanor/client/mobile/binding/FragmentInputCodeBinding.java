/*
 * Declares the typed holder for fragment_input_code: four views handed in by the subclass, plus
 * one bindable variable, the InputCodeFragment kept in mFragment. setFragment is abstract, so the
 * subclass records the change and schedules a rebind. getFragment returns the stored value, which
 * is null until setFragment runs. The static inflate and bind helpers go through ViewDataBinding
 * with this layout id, and the short forms add DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.login.InputCodeFragment;
import cn.tellanor.client.mobile.widget.VerificationCodeInput;

/**
 * Binding for fragment_input_code.
 * Verification code input: backButton, phoneTipsText, codeInput and resendCodeText, read by the
 * login flow (InputCodeFragment, which sets itself as fragment for the resend click) and the
 * teenager mode (VerifyCodeFragment).
 */
public abstract class FragmentInputCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView phoneTipsText;
    @NonNull
    public final VerificationCodeInput codeInput;
    @NonNull
    public final TextView resendCodeText;

    /**
     * This field is written only through setFragment, and changes to it are reported with
     * notifyPropertyChanged.
     */
    @Bindable
    protected cn.tellanor.client.mobile.login.InputCodeFragment mFragment;

    protected FragmentInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView phoneTipsText, VerificationCodeInput codeInput, TextView resendCodeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.phoneTipsText = phoneTipsText;
        this.codeInput = codeInput;
        this.resendCodeText = resendCodeText;
    }

    /**
     * The subclass stores the value, marks its dirty bit and requests a rebind; the click wiring
     * waits until bindings execute.
     */
    public abstract void setFragment(@Nullable cn.tellanor.client.mobile.login.InputCodeFragment fragment);

    @Nullable
    public cn.tellanor.client.mobile.login.InputCodeFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentInputCodeBinding>inflateInternal(inflater, R.layout.fragment_input_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached.
        return ViewDataBinding.<FragmentInputCodeBinding>inflateInternal(inflater, R.layout.fragment_input_code, null, false, component);
    }

    public static FragmentInputCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_input_code, the layout id passed
        // along with it.
        return (FragmentInputCodeBinding) bind(component, view, R.layout.fragment_input_code);
    }
}
