/*
 * Gives typed access to the fragment_verify_phone layout, holding an ImageView, two TextViews, a
 * TellanorEditText and a Button as final fields. The protected constructor takes them in the order
 * b, e, a, d, c, which is also the order in which the subclass reads them from its slots.
 * Inflation and binding go through ViewDataBinding helpers keyed by
 * R.layout.fragment_verify_phone. DataBindingUtil.getDefaultComponent() is used wherever no
 * component is passed.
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
import android.widget.ImageView;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.TellanorEditText;

/**
 * Binding for fragment_verify_phone.
 * Phone check of the teenager mode: a = phone input, b = back, c = get-code button, d = tip, e =
 * title (the names VerifyPhoneFragment reads).
 */
public abstract class FragmentVerifyPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView b;
    @NonNull
    public final TextView e;
    @NonNull
    public final TellanorEditText a;
    @NonNull
    public final TextView d;
    @NonNull
    public final Button c;

    /**
     * The parameter order differs from the field order. e and d are both TextView, so passing them
     * swapped still compiles but attaches each field to the other view.
     */
    protected FragmentVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView b, TextView e, TellanorEditText a, TextView d, Button c) {
        // ViewDataBinding is set up before any field is assigned; _localFieldCount passes through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.e = e;
        this.a = a;
        this.d = d;
        this.c = c;
    }

    @NonNull
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true with a non-null root adds the inflated view to root; with false, root
        // only lends layout parameters.
        return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root comes back detached, and its XML layout attributes wait until
        // a caller adds it to a container.
        return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, null, false, component);
    }

    public static FragmentVerifyPhoneBinding bind(@NonNull View view) {
        // DataBindingUtil.getDefaultComponent() may be null when no default component has been
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_verify_phone; the cast relies on the
        // helper having built the binding for that layout id.
        return (FragmentVerifyPhoneBinding) bind(component, view, R.layout.fragment_verify_phone);
    }
}
