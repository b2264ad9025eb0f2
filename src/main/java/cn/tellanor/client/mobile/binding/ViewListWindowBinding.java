/*
 * Binds the view_list_window layout, a single LinearLayout, and carries one bindable
 * ListWindowItem. The static factories inflate the layout or bind an existing view, supplying
 * DataBindingUtil.getDefaultComponent when none is given. The item travels through setItem, which
 * a subclass implements and which is expected to store into mItem, while getItem reads mItem back.
 * The protected constructor only stores the list layout.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.my.ListWindowHolder.ListWindowItem;

public abstract class ViewListWindowBinding extends ViewDataBinding {

    @Bindable
    protected ListWindowItem mItem;

    @NonNull
    public final LinearLayout listLayout;

    protected ViewListWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout listLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
    }

    @NonNull
    public static ViewListWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so the subclass decides how the item is stored and which views are refreshed when
     * it changes.
     */
    public abstract void setItem(@Nullable ListWindowItem item);

    @Nullable
    public ListWindowItem getItem() {
        // Returns whatever was last stored, which may be null.
        return mItem;
    }

    @Deprecated
    @NonNull
    public static ViewListWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        // Inflates view_list_window through the base class. With attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ViewListWindowBinding>inflateInternal(inflater, R.layout.view_list_window, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewListWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewListWindowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewListWindowBinding>inflateInternal(inflater, R.layout.view_list_window, null, false, bindingComponent);
    }

    public static ViewListWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewListWindowBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        return (ViewListWindowBinding)bind(bindingComponent, view, R.layout.view_list_window);
    }
}
