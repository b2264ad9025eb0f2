/*
 * Wraps the views of one item_extend_no_used_serial row: an OosImageView cover and three TextViews
 * for the name, serial and status. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with the row layout id. bind does the same for a view that is
 * already inflated. A subclass resolves the views and passes them to the protected constructor,
 * which stores them as public final fields for callers to fill.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.OosImageView;

public abstract class ExtendNoUsedSerialBinding extends ViewDataBinding {

    @NonNull
    public final OosImageView coverImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView serialText;

    @NonNull
    public final TextView statusText;

    /**
     * Three of the four views share the TextView type, so the argument order alone decides which
     * field holds the name, serial or status view.
     */
    protected ExtendNoUsedSerialBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        OosImageView coverImage, TextView nameText, TextView serialText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.serialText = serialText;
        this.statusText = statusText;
    }

    @NonNull
    public static ExtendNoUsedSerialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExtendNoUsedSerialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        // attachToRoot false keeps the row detached while still using root's layout parameters.
        return ViewDataBinding.<ExtendNoUsedSerialBinding>inflateInternal(inflater, R.layout.item_extend_no_used_serial, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExtendNoUsedSerialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExtendNoUsedSerialBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // With no parent, the row is inflated detached and without parent layout parameters.
        return ViewDataBinding.<ExtendNoUsedSerialBinding>inflateInternal(inflater, R.layout.item_extend_no_used_serial, null, false, bindingComponent);
    }

    public static ExtendNoUsedSerialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExtendNoUsedSerialBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // The cast expects view to come from item_extend_no_used_serial, whose layout id selects
        // the binding.
        return (ExtendNoUsedSerialBinding)bind(bindingComponent, view, R.layout.item_extend_no_used_serial);
    }
}
