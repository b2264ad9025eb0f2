/*
 * Exposes typed views of include_home_title_view: an included tip-count binding, an action
 * ImageView and a MagicIndicator. The constructor stores the views that a subclass maps and
 * registers tipBinding as a contained binding. The static inflate and bind overloads all resolve
 * to that layout id. They fill in the default component when none is given.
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
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AppMsgBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppMsgTipNumViewBinding tipBinding;
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final MagicIndicator indicator;

    protected AppMsgBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppMsgTipNumViewBinding tipBinding,
            ImageView actionButton,
            MagicIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipBinding = tipBinding;
        // This must come after the assignment above. setContainedBinding is handed the field,
        // which would still be null one line earlier.
        setContainedBinding(this.tipBinding);
        this.actionButton = actionButton;
        this.indicator = indicator;
    }

    @NonNull
    public static AppMsgBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppMsgBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppMsgBaseBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.include_home_title_view, root, attachToRoot, component);
    }

    @NonNull
    public static AppMsgBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Unlike most of the sibling bases, this shortcut calls the four-argument overload
        // directly, with a null parent and no attach.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AppMsgBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppMsgBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view belongs to include_home_title_view; a binding of another type
        // makes it throw ClassCastException.
        return (AppMsgBaseBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.include_home_title_view);
    }
}
