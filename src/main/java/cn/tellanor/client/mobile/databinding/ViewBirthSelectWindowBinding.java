/*
 * Declares the picker window's five views as public final fields and offers static ways to obtain
 * the binding. The inflate overloads inflate view_birth_select_window, with or without a parent
 * and attach flag. bind wraps a view already inflated from that layout. Overloads without a
 * component pass DataBindingUtil's default component. The protected constructor only stores views
 * a subclass has already looked up.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.picker.WheelView;

/**
 * Binding for view_birth_select_window.
 * Three wheels (province, city, area) with cancel and OK.
 */
public abstract class ViewBirthSelectWindowBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final WheelView wheelProvince;
    @NonNull
    public final WheelView wheelCity;
    @NonNull
    public final WheelView wheelArea;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * ViewBirthSelectWindowBindingImpl passes 0.
     */
    protected ViewBirthSelectWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, WheelView wheelProvince, WheelView wheelCity, WheelView wheelArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.wheelProvince = wheelProvince;
        this.wheelCity = wheelCity;
        this.wheelArea = wheelArea;
    }

    @NonNull
    public static ViewBirthSelectWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBirthSelectWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns the matching binding cast to this type;
        // with attachToRoot true the view is added to root.
        return ViewDataBinding.<ViewBirthSelectWindowBinding>inflateInternal(inflater, R.layout.view_birth_select_window, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBirthSelectWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBirthSelectWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached and the layout root's params are not
        // resolved against a container.
        return ViewDataBinding.<ViewBirthSelectWindowBinding>inflateInternal(inflater, R.layout.view_birth_select_window, null, false, component);
    }

    public static ViewBirthSelectWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBirthSelectWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated view_birth_select_window.
        return (ViewBirthSelectWindowBinding) bind(component, view, R.layout.view_birth_select_window);
    }
}
