/*
 * Typed handle to an inflated item_home_any_category_sub_action layout, exposing an image view and
 * a title view. The inflate overloads create a new view tree, and the bind overloads attach to one
 * that already exists. All of them pass the layout id to the data binding library, which returns
 * the ItemSubTextBindingImpl that assigns both fields. Calls without a component use the default
 * from DataBindingUtil.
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
import android.widget.TextView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for item_home_any_category_sub_action.
 * A category cell of the template 14 grid.
 */
public abstract class ItemSubTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    /**
     * Called only by the subclass, which passes the views it resolved by id in the slot order
     * image then title.
     */
    protected ItemSubTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    @NonNull
    public static ItemSubTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the root correct layout parameters
        // without adding it to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSubTextBinding>inflateInternal(inflater, R.layout.item_home_any_category_sub_action, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters declared on the root are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSubTextBinding>inflateInternal(inflater, R.layout.item_home_any_category_sub_action, null, false, component);
    }

    public static ItemSubTextBinding bind(@NonNull View view) {
        // Expects a view inflated from item_home_any_category_sub_action; the binding is built
        // around that view's tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library builds, so the cast matches it.
        return (ItemSubTextBinding) bind(component, view, R.layout.item_home_any_category_sub_action);
    }
}
