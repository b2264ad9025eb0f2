/*
 * Exposes the two GameSettingChooseOneWidget views of the dialog_gameing_chat_notify_setting
 * layout as final fields. Static methods provide the binding by inflating the layout fresh, with
 * or without a parent, or by binding a view that already holds it. Each convenience overload
 * forwards to a deprecated one with DataBindingUtil.getDefaultComponent(). The deprecated ones
 * call inflateInternal or bind with the same layout id, so that id must match in all three
 * lower-level calls.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.GameSettingChooseOneWidget;

public abstract class ChatNotifySettingBinding extends ViewDataBinding {
    @NonNull
    public final GameSettingChooseOneWidget firstOption;
    @NonNull
    public final GameSettingChooseOneWidget secondOption;
    protected ChatNotifySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, GameSettingChooseOneWidget firstOption, GameSettingChooseOneWidget secondOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }
    @NonNull
    public static ChatNotifySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatNotifySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding made for this layout id; the type argument only
        // fixes the static return type, so a mismatch would surface as a cast failure at the call
        // site.
        return ViewDataBinding.<ChatNotifySettingBinding>inflateInternal(inflater, R.layout.dialog_gameing_chat_notify_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChatNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing null as parent and false for attach leaves the caller to add the returned root
        // view to a container itself.
        return ViewDataBinding.<ChatNotifySettingBinding>inflateInternal(inflater, R.layout.dialog_gameing_chat_notify_setting, null, false, bindingComponent);
    }
    public static ChatNotifySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatNotifySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatNotifySettingBinding)bind(component, view, R.layout.dialog_gameing_chat_notify_setting);
    }
}
