/*
 * Declares the bindable state of include_game_category_sort_tab: a nullable selected flag, an icon
 * drawable and a label string. The getters read the protected fields directly. The setters are
 * abstract, so a subclass stores the value, marks it dirty and schedules a rebind. Inflate and
 * bind overloads without a component pass DataBindingUtil's default to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;

/**
 * Binding for include_game_category_sort_tab.
 * One sort tab (hot / new) of the game category page: icon, label and selected state.
 */
public abstract class IncludeGameCategorySortTabBinding extends ViewDataBinding {

    /**
     * A Boolean rather than a boolean, so it is null until something is set; getSelected returns
     * that null as it is.
     */
    @Bindable
    protected Boolean mSelected;

    @Bindable
    protected android.graphics.drawable.Drawable mIcon;

    @Bindable
    protected String mLabel;

    /**
     * Takes no view fields: the icon and label views stay private to the subclass and change only
     * through the setters.
     */
    protected IncludeGameCategorySortTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so each subclass decides how to flag and apply the change; getSelected reports the
     * stored value, not what the views currently show.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @NonNull
    public static IncludeGameCategorySortTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeGameCategorySortTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeGameCategorySortTabBinding>inflateInternal(inflater, R.layout.include_game_category_sort_tab, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeGameCategorySortTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeGameCategorySortTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeGameCategorySortTabBinding>inflateInternal(inflater, R.layout.include_game_category_sort_tab, null, false, component);
    }

    public static IncludeGameCategorySortTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeGameCategorySortTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeGameCategorySortTabBinding) bind(component, view, R.layout.include_game_category_sort_tab);
    }
}
