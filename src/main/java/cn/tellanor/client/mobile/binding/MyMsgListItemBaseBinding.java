/*
 * Declares the binding for my_msg_list_item with two bindable variables, a MsgListBean message and
 * a MsgListPresenter. Both are held in protected fields that subclasses fill through the abstract
 * setters and that callers read back through the getters. It exposes no view fields. inflate and
 * bind route to inflateInternal or bind with that layout id, filling in the default component
 * where none is passed.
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
import cn.tellanor.client.mobile.my.MyMsgListActivity.MsgListPresenter;
import cn.tellanor.models.common.bean.home.MyMsgListBean.MsgListBeanX.MsgListBean;

public abstract class MyMsgListItemBaseBinding extends ViewDataBinding {

    /**
     * Returned as-is by getMsg, and null until something assigns it.
     */
    @Bindable
    protected MsgListBean msg;
    /**
     * Returned as-is by getPresenter, and null until something assigns it.
     */
    @Bindable
    protected MsgListPresenter presenter;

    protected MyMsgListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMsg(@Nullable MsgListBean msg);

    public abstract void setPresenter(@Nullable MsgListPresenter presenter);

    @Nullable
    public MsgListBean getMsg() {
        return msg;
    }

    @Nullable
    public MsgListPresenter getPresenter() {
        return presenter;
    }

    @NonNull
    public static MyMsgListItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyMsgListItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyMsgListItemBaseBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.my_msg_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static MyMsgListItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the row comes back detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MyMsgListItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyMsgListItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyMsgListItemBaseBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.my_msg_list_item);
    }
}
