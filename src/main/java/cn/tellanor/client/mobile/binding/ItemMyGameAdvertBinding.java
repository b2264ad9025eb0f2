/*
 * Declares the views of item_mygame_advert (a title, a close button, an advert image and a time
 * text) plus a bindable title, and provides the inflate and bind entry points for that layout. A
 * concrete subclass passes the four views through the protected constructor and implements
 * setTitle, and getTitle returns whatever the title field holds. Unlike the other bindings, the
 * overloads that take a component are not marked deprecated, and the short forms call them
 * directly.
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
import cn.tellanor.client.mobile.widget.OosImageView;

public abstract class ItemMyGameAdvertBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final OosImageView ivAdvert;
    @NonNull
    public final TextView timeTv;

    /**
     * Backing value for getTitle; none of this class's own code writes it, so only an
     * implementation of setTitle can give it a value.
     */
    @Bindable
    protected String title;

    protected ItemMyGameAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            ImageView btnClose,
            OosImageView ivAdvert,
            TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.btnClose = btnClose;
        this.ivAdvert = ivAdvert;
        this.timeTv = timeTv;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ItemMyGameAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyGameAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyGameAdvertBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_mygame_advert, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyGameAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyGameAdvertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyGameAdvertBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_mygame_advert layout for the cast to hold.
        return (ItemMyGameAdvertBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.item_mygame_advert);
    }
}
