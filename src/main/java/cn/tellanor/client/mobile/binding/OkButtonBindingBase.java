/*
 * Gives typed access to the single Button of the view_teenager_mode_tip layout. Every static
 * factory goes through ViewDataBinding: the inflate overloads pass the layout id to
 * inflateInternal, and the bind overloads pass it to bind. The overloads without a component
 * argument supply DataBindingUtil's default component.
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

public abstract class OkButtonBindingBase extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass located; being final, it names the
     * same Button for the whole life of this binding.
     */
    @NonNull
    public final Button button;

    protected OkButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    @NonNull
    public static OkButtonBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OkButtonBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OkButtonBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.view_teenager_mode_tip, root, attachToRoot, component);
    }

    @NonNull
    public static OkButtonBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and attachToRoot false, so the returned root is not added to any
        // ViewGroup.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static OkButtonBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OkButtonBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a view_teenager_mode_tip layout.
        return (OkButtonBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.view_teenager_mode_tip);
    }
}
