/*
 * Abstract binding type for the payment-type list dialog, exposing the close ImageView and the
 * StateRecyclerView list as final fields. All static factories end in inflateInternal or bind with
 * the dialog_paytypelist layout id. The shorter overloads supply DataBindingUtil's default
 * component. The data-binding runtime creates the concrete instance, which fills the fields
 * through the protected constructor in the order close view, then list.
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
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for dialog_paytypelist.
 * Payment type list with a close view; PayTypeDialog sizes the list through LinearLayout params.
 */
public abstract class DialogPaytypelistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final StateRecyclerView payTypeList;

    /**
     * Both views are stored exactly as given; their differing types keep the close view and the
     * list from being swapped.
     */
    protected DialogPaytypelistBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView, StateRecyclerView payTypeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.payTypeList = payTypeList;
    }

    @NonNull
    public static DialogPaytypelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; passing another requires the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPaytypelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The generic type argument fixes the return type; the result is a
        // DialogPaytypelistBinding only while this layout maps to it.
        return ViewDataBinding.<DialogPaytypelistBinding>inflateInternal(inflater, R.layout.dialog_paytypelist, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPaytypelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPaytypelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached and without parent layout
        // params.
        return ViewDataBinding.<DialogPaytypelistBinding>inflateInternal(inflater, R.layout.dialog_paytypelist, null, false, component);
    }

    public static DialogPaytypelistBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPaytypelistBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the runtime builds for the view, so a view from another layout
        // would not yield this type.
        return (DialogPaytypelistBinding) bind(component, view, R.layout.dialog_paytypelist);
    }
}
