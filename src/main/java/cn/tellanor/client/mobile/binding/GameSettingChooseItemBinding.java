/*
 * Gives callers a typed handle on item_game_setting_choose, exposing its
 * GameSettingChooseOneWidget as chooseOneWidget, and the static ways to create or attach one.
 * Overloads without a component pass DataBindingUtil's default component on. The overloads that
 * take one call ViewDataBinding to inflate or bind the layout and return the concrete subclass.
 * The deprecated variants are the ones that accept an explicit component.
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

/**
 * Binding for item_game_setting_choose.
 * One choose-one setting row of the in-game panel.
 */
public abstract class GameSettingChooseItemBinding extends ViewDataBinding {
    @NonNull
    public final GameSettingChooseOneWidget chooseOneWidget;

    /**
     * Stores the widget the subclass located; the base class receives the local field count.
     */
    protected GameSettingChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, GameSettingChooseOneWidget chooseOneWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseOneWidget = chooseOneWidget;
    }

    @NonNull
    public static GameSettingChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters; attachToRoot true also adds the new view to root, as
        // LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameSettingChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which layout is inflated; the returned type is whatever binding the
        // library maps to it.
        return ViewDataBinding.<GameSettingChooseItemBinding>inflateInternal(inflater, R.layout.item_game_setting_choose, root, attachToRoot, component);
    }

    @NonNull
    public static GameSettingChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the returned root is unattached and has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameSettingChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GameSettingChooseItemBinding>inflateInternal(inflater, R.layout.item_game_setting_choose, null, false, component);
    }

    public static GameSettingChooseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameSettingChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_game_setting_choose.
        return (GameSettingChooseItemBinding) bind(component, view, R.layout.item_game_setting_choose);
    }
}
