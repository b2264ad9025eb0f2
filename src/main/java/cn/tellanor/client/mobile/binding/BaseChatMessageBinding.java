/*
 * Gives typed access to seven views of chat_message: two RelativeLayouts, two TextViews, an error
 * ImageView, a ProgressBar and a TellanorAvatar. A subclass constructor maps the layout and hands
 * the views over in the parameter order shown, and they are stored in final fields. Static inflate
 * and bind overloads resolve to that layout id and use the default component when none is passed.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.tellanor.client.mobile.widget.TellanorAvatar;

public abstract class BaseChatMessageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout msgContentLayout;
    @NonNull
    public final TextView msgDateTv;
    @NonNull
    public final TextView msgTv;
    @NonNull
    public final ImageView sendError;
    @NonNull
    public final RelativeLayout sendStatus;
    @NonNull
    public final ProgressBar sending;
    /**
     * A TellanorAvatar, which is a project widget rather than a platform view.
     */
    @NonNull
    public final TellanorAvatar userAvatar;

    /**
     * The argument order must match what the subclass passes. msgDateTv and msgTv share a type, as
     * do msgContentLayout and sendStatus, so swapping either pair compiles but binds the wrong
     * view.
     */
    protected BaseChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout msgContentLayout,
            TextView msgDateTv,
            TextView msgTv,
            ImageView sendError,
            RelativeLayout sendStatus,
            ProgressBar sending,
            TellanorAvatar userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgContentLayout = msgContentLayout;
        this.msgDateTv = msgDateTv;
        this.msgTv = msgTv;
        this.sendError = sendError;
        this.sendStatus = sendStatus;
        this.sending = sending;
        this.userAvatar = userAvatar;
    }

    @NonNull
    public static BaseChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is ignored when root is null, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseChatMessageBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.chat_message, root, attachToRoot, component);
    }

    @NonNull
    public static BaseChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller supplies layout parameters when
        // adding the view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseChatMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException when view carries a binding of another type.
        return (BaseChatMessageBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.chat_message);
    }
}
