/*
 * Gives typed access to the views of the setting_msg layout: the TellanorFrameLayout parent, the
 * "more" image, a plain View tag and an ImageTextView title. All four are held in final fields.
 * Every inflate overload ends in ViewDataBinding's inflateInternal with R.layout.setting_msg, and
 * both bind overloads end in ViewDataBinding.bind with the same id. DataBindingUtil's default
 * component is filled in whenever the caller omits one, so the returned object is the subclass the
 * binding machinery picks for that layout.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.widget.tellanor.TellanorImageView;
import cn.tellanor.client.mobile.widget.tellanor.group.TellanorFrameLayout;
import cn.tellanor.gamecontrol.view.widget.ImageTextView;

public abstract class AbstractSettingMsgBinding extends ViewDataBinding {
    @NonNull
    public final TellanorFrameLayout flParent;
    @NonNull
    public final TellanorImageView ivMore;
    @NonNull
    public final View ivSettingMsgTag;
    @NonNull
    public final ImageTextView tvTitle;

    /**
     * The order of the view arguments must match the order in which the subclass passes the views
     * it found. Since ivMore and ivSettingMsgTag are different types, swapping them would fail at
     * the subclass's casts rather than here.
     */
    protected AbstractSettingMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TellanorFrameLayout flParent,
            TellanorImageView ivMore,
            View ivSettingMsgTag,
            ImageTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flParent = flParent;
        this.ivMore = ivMore;
        this.ivSettingMsgTag = ivSettingMsgTag;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AbstractSettingMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractSettingMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With false, root only lends layout
        // parameters, and a null root leaves the view without any.
        return ViewDataBinding.<AbstractSettingMsgBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.setting_msg, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractSettingMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching, using the default
        // component.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractSettingMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractSettingMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from setting_msg, because that layout id decides
        // which binding class is built.
        return (AbstractSettingMsgBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.setting_msg);
    }
}
