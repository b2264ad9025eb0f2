/*
 * Gives typed access to the views of the fragment_setpwd layout. The static inflate methods create
 * the views and the bind methods wrap an existing view; all of them resolve to the concrete
 * subclass through ViewDataBinding. The layout has no bindable variables, so callers read the two
 * edit fields and set up the button themselves.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.tellanor.client.mobile.widget.TellanorEditText;

/**
 * View holder for fragment_setpwd: a submit button, two TellanorEditText fields and a title.
 */
public abstract class FragmentSetPwdBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TellanorEditText passwordEdit;
    @NonNull
    public final TellanorEditText confirmEdit;
    @NonNull
    public final TextView titleText;

    /**
     * The two edit fields have the same type, so passing them in swapped order compiles but puts
     * each field on the other view. The order here is password field first, then the confirmation
     * field.
     */
    protected FragmentSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, TellanorEditText passwordEdit, TellanorEditText confirmEdit,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.passwordEdit = passwordEdit;
        this.confirmEdit = confirmEdit;
        this.titleText = titleText;
    }

    /**
     * Defaults to the process-wide DataBindingComponent. If attachToRoot is false, root only
     * supplies layout parameters and is not given the new view.
     */
    @NonNull
    public static FragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSetPwdBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.fragment_setpwd, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Has no parent and does not attach, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<FragmentSetPwdBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.fragment_setpwd, null, false, component);
    }
    /**
     * Wraps views already inflated from fragment_setpwd. It does not inflate a new copy.
     */
    public static FragmentSetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSetPwdBinding)bind(component, view, cn.tellanor.client.mobile.R.layout.fragment_setpwd);
    }
}
