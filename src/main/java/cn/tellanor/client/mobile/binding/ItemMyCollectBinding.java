/*
 * Declares the views and the bindable title of item_mygamenormal and offers the usual ways to get
 * a binding. The image and desc views are public fields, set once through the protected
 * constructor. The title text view is not exposed: the title reaches it only through setTitle,
 * which a concrete subclass implements and which stores the value in mTitle for getTitle to read
 * back. The inflate and bind overloads without a component pass DataBindingUtil's default one to
 * the deprecated forms.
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
import android.widget.ImageView;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for item_mygamenormal.
 * A played or favourite game.
 */
public abstract class ItemMyCollectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView desc;

    /**
     * Holds the last value given to setTitle; it is null until one is set.
     */
    @Bindable
    protected String mTitle;

    protected ItemMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView desc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.desc = desc;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        // Returns the stored value, not the text currently shown; the two differ until the next
        // binding pass runs.
        return mTitle;
    }

    @NonNull
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyCollectBinding>inflateInternal(inflater, R.layout.item_mygamenormal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyCollectBinding>inflateInternal(inflater, R.layout.item_mygamenormal, null, false, component);
    }

    public static ItemMyCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_mygamenormal layout, and the result is cast to this
        // type.
        return (ItemMyCollectBinding) bind(component, view, R.layout.item_mygamenormal);
    }
}
