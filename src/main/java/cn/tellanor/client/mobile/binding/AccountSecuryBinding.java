/*
 * Holds the four SettingItem rows of fragment_account_secury (phone, email, question and password)
 * in final fields. Views are obtained in one of two ways: by inflating the layout through
 * inflateInternal, or by attaching to an inflated view through ViewDataBinding.bind, always with
 * R.layout.fragment_account_secury. The overloads that take no component fetch DataBindingUtil's
 * default one and forward to the @Deprecated overloads, which make the actual call. What comes
 * back is the subclass the machinery maps to this layout, such as AccountSecuryBindingImpl.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.SettingItem;

/**
 * Binding for fragment_account_secury.
 * The account security menu (AccountSecuryFragment): phone, email, security question and password.
 */
public abstract class AccountSecuryBinding extends ViewDataBinding {
    @NonNull
    public final SettingItem phoneItem;
    @NonNull
    public final SettingItem emailItem;
    @NonNull
    public final SettingItem questionItem;
    @NonNull
    public final SettingItem passwordItem;

    /**
     * All four rows share the SettingItem type, so the order of the arguments is the only thing
     * that ties each field to its row. A subclass that swaps two of them still compiles.
     */
    protected AccountSecuryBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingItem phoneItem, SettingItem emailItem, SettingItem questionItem, SettingItem passwordItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneItem = phoneItem;
        this.emailItem = emailItem;
        this.questionItem = questionItem;
        this.passwordItem = passwordItem;
    }

    @NonNull
    public static AccountSecuryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and passes it to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountSecuryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root supplies layout parameters only and the new tree stays
        // unparented.
        return ViewDataBinding.<AccountSecuryBinding>inflateInternal(inflater, R.layout.fragment_account_secury, root, attachToRoot, component);
    }

    @NonNull
    public static AccountSecuryBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload below, which inflates with a null parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountSecuryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view gets no parent layout parameters until a caller adds it.
        return ViewDataBinding.<AccountSecuryBinding>inflateInternal(inflater, R.layout.fragment_account_secury, null, false, component);
    }

    public static AccountSecuryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountSecuryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_account_secury, because that id
        // picks the binding class.
        return (AccountSecuryBinding) bind(component, view, R.layout.fragment_account_secury);
    }
}
