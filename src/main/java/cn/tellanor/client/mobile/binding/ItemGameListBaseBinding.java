/*
 * Describes the game_list_item layout as a binding that carries one GameListItemBean and exposes
 * no public views. The bean lives in the protected bindable field. setBean is left to the
 * subclass, which decides how a new bean reaches the views, and getBean only reads the field back.
 * Instances come from inflate or bind, both fixed to the game_list_item layout id.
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
import cn.tellanor.models.common.bean.home.GameListItemBean;

public abstract class ItemGameListBaseBinding extends ViewDataBinding {

    @Bindable
    protected GameListItemBean bean;

    protected ItemGameListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getBean returns whatever the implementing setter stores in bean. A setter that skips the
     * field leaves getBean returning null.
     */
    public abstract void setBean(@Nullable GameListItemBean bean);

    @Nullable
    public GameListItemBean getBean() {
        return bean;
    }

    @NonNull
    public static ItemGameListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGameListBaseBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.game_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameListBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null root with attachToRoot false leaves the returned view without a parent,
        // so the caller must add the binding's root to a container itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameListBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameListBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGameListBaseBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.game_list_item);
    }
}
