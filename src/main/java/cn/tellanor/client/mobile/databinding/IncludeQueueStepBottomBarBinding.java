/*
 * The typed face of the queue bottom bar layout: it exposes the back_button TextView and an int
 * type variable. Its static inflate and bind overloads all pass the include_queue_step_bottom_bar
 * id to ViewDataBinding, with the default component unless one is given. The subclass supplies
 * setType, which stores mType and schedules a rebind that changes the label's visibility. getType
 * only reads the stored value, which is 0 until setType is first called.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for include_queue_step_bottom_bar.
 * The bottom bar of the queue page; a negative type hides its label.
 */
public abstract class IncludeQueueStepBottomBarBinding extends ViewDataBinding {
    @NonNull
    public final TextView backButton;

    @Bindable
    protected int mType;

    protected IncludeQueueStepBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // backButton comes from the subclass's mapped slot and is final, so it stays the same view
        // for the binding's whole life.
        this.backButton = backButton;
    }

    /**
     * Implementations must write the value into mType before asking for a rebind, because the
     * binding pass reads mType rather than the argument.
     */
    public abstract void setType(int type);

    public int getType() {
        return mType;
    }

    @NonNull
    public static IncludeQueueStepBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeQueueStepBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeQueueStepBottomBarBinding>inflateInternal(inflater, R.layout.include_queue_step_bottom_bar, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeQueueStepBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeQueueStepBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeQueueStepBottomBarBinding>inflateInternal(inflater, R.layout.include_queue_step_bottom_bar, null, false, component);
    }

    public static IncludeQueueStepBottomBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeQueueStepBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeQueueStepBottomBarBinding) bind(component, view, R.layout.include_queue_step_bottom_bar);
    }
}
