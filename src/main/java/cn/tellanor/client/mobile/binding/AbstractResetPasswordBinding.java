/*
 * Gives typed access to the views of the reset_password layout: the three text views and the
 * VerificationCodeInput are stored in final fields. The static methods either inflate that layout
 * or attach to a view that is already inflated. Each overload passes R.layout.reset_password to
 * ViewDataBinding's inflateInternal or bind. When the caller gives no component, DataBindingUtil's
 * default component is used, so the object returned is whatever concrete subclass the binding
 * machinery builds for this layout.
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
import cn.tellanor.client.mobile.widget.VerificationCodeInput;

public abstract class AbstractResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvForgetPwd;
    @NonNull
    public final TextView tvPwdTitle;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final VerificationCodeInput verificationCodeInput;

    /**
     * Subclasses hand in the views they located in the layout, and they pass _localFieldCount on
     * to the base class. The fields are final, so each one points at the same view for the life of
     * the binding.
     */
    protected AbstractResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvForgetPwd,
            TextView tvPwdTitle,
            TextView tvTip,
            VerificationCodeInput verificationCodeInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvForgetPwd = tvForgetPwd;
        this.tvPwdTitle = tvPwdTitle;
        this.tvTip = tvTip;
        this.verificationCodeInput = verificationCodeInput;
    }

    @NonNull
    public static AbstractResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // This is the one inflating overload that does the work, and every other inflate here ends
        // up in it. If attachToRoot is true, the inflated tree is added to root. If it is false,
        // root only supplies layout parameters and the new view stays unparented.
        return ViewDataBinding.<AbstractResetPasswordBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.reset_password, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the inflated view gets no parent layout
        // parameters until a caller adds it to a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding machinery which binding class to build for the view, so
        // the cast only holds for a view inflated from reset_password.
        return (AbstractResetPasswordBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.reset_password);
    }
}
