/*
 * Typed data-binding handle for activity_gamepad_list, exposing its StateRecyclerView as the final
 * gamepadList field. The static inflate overloads create and bind the layout in one step, and the
 * bind overloads wrap a view already inflated from it. Overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil's default component. No bindable variables
 * are declared, so the list is filled by callers through the field.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for activity_gamepad_list.
 * The list of virtual gamepads.
 */
public abstract class ActivityGamepadListBinding extends ViewDataBinding {
    @NonNull
    public final StateRecyclerView gamepadList;

    /**
     * Called only by the implementation, which passes the list from slot 1 of its mapped bindings
     * array; _localFieldCount is zero there.
     */
    protected ActivityGamepadListBinding(Object _bindingComponent, View _root, int _localFieldCount, StateRecyclerView gamepadList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gamepadList = gamepadList;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityGamepadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGamepadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGamepadListBinding>inflateInternal(inflater, R.layout.activity_gamepad_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ActivityGamepadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGamepadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGamepadListBinding>inflateInternal(inflater, R.layout.activity_gamepad_list, null, false, component);
    }

    /**
     * The view must come from activity_gamepad_list, because the generic bind result is cast to
     * this binding type.
     */
    public static ActivityGamepadListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGamepadListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGamepadListBinding) bind(component, view, R.layout.activity_gamepad_list);
    }
}
