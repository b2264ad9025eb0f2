/*
 * Typed handles to the teenager-mode page from activity_teenager_mode: a status image, a status
 * text, a view for changing the password and the on/off button. The constructor stores four views
 * already located by the concrete binding in final public fields. The layout declares no
 * variables, so everything shown on these views comes from the caller. Each inflate and bind
 * overload ends in ViewDataBinding with this layout's id; the shorter ones supply
 * DataBindingUtil's default component.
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

/**
 * Binding for activity_teenager_mode.
 * Teenager mode on/off page.
 */
public abstract class TeenagerModeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView changePwdView;
    @NonNull
    public final Button toggleButton;

    /**
     * The argument order must match the order the concrete binding passes its slots. statusText
     * and changePwdView share a type, so a swap between them would not be caught by a cast.
     */
    protected TeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView statusImage, TextView statusText, TextView changePwdView, Button toggleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.changePwdView = changePwdView;
        this.toggleButton = toggleButton;
    }

    @NonNull
    public static TeenagerModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the page is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeenagerModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<TeenagerModeBinding>inflateInternal(inflater, R.layout.activity_teenager_mode, root, attachToRoot, component);
    }

    @NonNull
    public static TeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeenagerModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the page root has no container layout parameters.
        return ViewDataBinding.<TeenagerModeBinding>inflateInternal(inflater, R.layout.activity_teenager_mode, null, false, component);
    }

    public static TeenagerModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeenagerModeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_teenager_mode.
        return (TeenagerModeBinding) bind(component, view, R.layout.activity_teenager_mode);
    }
}
