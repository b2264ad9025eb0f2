/*
 * Holds two string variables, avatar and desc, for the chat_text layout. The setters are abstract
 * and left to a concrete binding, and the getters are plain. The static inflate and bind methods
 * reach ViewDataBinding with R.layout.chat_text, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ChatTextBindingBase extends ViewDataBinding {

    @Bindable
    protected String avatar;
    @Bindable
    protected String desc;

    protected ChatTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAvatar(@Nullable String avatar);

    public abstract void setDesc(@Nullable String desc);

    @Nullable
    public String getAvatar() {
        return avatar;
    }

    @Nullable
    public String getDesc() {
        return desc;
    }

    @NonNull
    public static ChatTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatTextBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.chat_text, root, attachToRoot, component);
    }

    @NonNull
    public static ChatTextBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Unlike CouponListBinding's one-argument inflate, this goes straight to the four-argument
        // form, with no parent and attachToRoot false.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChatTextBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChatTextBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a chat_text layout. The result is cast to this base type.
        return (ChatTextBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.chat_text);
    }
}
