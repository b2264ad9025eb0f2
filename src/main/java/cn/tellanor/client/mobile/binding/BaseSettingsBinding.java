/*
 * Binds the settings layout: fourteen SettingItem rows for options such as display quality and
 * size, decoding, auto setdown, clearing, feedback, teenager mode and virtual keys, plus the
 * exitTv text view. It carries no bindable variables, so callers configure each row through its
 * public final field. The inflate overloads all reach one inflateInternal call with the layout id,
 * and bind wraps an existing settings view.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.tellanor.client.mobile.widget.SettingItem;

public abstract class BaseSettingsBinding extends ViewDataBinding {
    /**
     * All fields are final and assigned once in the constructor, so a screen can hold these
     * references for as long as the binding lives.
     */
    @NonNull
    public final SettingItem accountSecuryItem;
    /**
     * exitTv is the only field that is not a SettingItem.
     */
    @NonNull
    public final TextView exitTv;
    @NonNull
    public final SettingItem saveVideoSetting;
    @NonNull
    public final SettingItem settingitemAbout;
    @NonNull
    public final SettingItem settingitemAutoSetdown;
    @NonNull
    public final SettingItem settingitemClear;
    @NonNull
    public final SettingItem settingitemDisplayQuality;
    @NonNull
    public final SettingItem settingitemDisplaySize;
    @NonNull
    public final SettingItem settingitemFeedback;
    @NonNull
    public final SettingItem settingitemGameDecode;
    @NonNull
    public final SettingItem settingitemResumeGame;
    @NonNull
    public final SettingItem settingitemTeenagerMode;
    /**
     * Exposed like every other row; this class applies no visibility rule to it.
     */
    @NonNull
    public final SettingItem settingitemTest;
    @NonNull
    public final SettingItem settingitemVirtualKeyVibrate;
    @NonNull
    public final SettingItem virtualSetting;

    /**
     * The constructor takes the fifteen views by position, fourteen of them as SettingItem. Any
     * two SettingItem arguments can be swapped without a compile error, so the order must track
     * the field list exactly.
     */
    protected BaseSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SettingItem accountSecuryItem,
            TextView exitTv,
            SettingItem saveVideoSetting,
            SettingItem settingitemAbout,
            SettingItem settingitemAutoSetdown,
            SettingItem settingitemClear,
            SettingItem settingitemDisplayQuality,
            SettingItem settingitemDisplaySize,
            SettingItem settingitemFeedback,
            SettingItem settingitemGameDecode,
            SettingItem settingitemResumeGame,
            SettingItem settingitemTeenagerMode,
            SettingItem settingitemTest,
            SettingItem settingitemVirtualKeyVibrate,
            SettingItem virtualSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountSecuryItem = accountSecuryItem;
        this.exitTv = exitTv;
        this.saveVideoSetting = saveVideoSetting;
        this.settingitemAbout = settingitemAbout;
        this.settingitemAutoSetdown = settingitemAutoSetdown;
        this.settingitemClear = settingitemClear;
        this.settingitemDisplayQuality = settingitemDisplayQuality;
        this.settingitemDisplaySize = settingitemDisplaySize;
        this.settingitemFeedback = settingitemFeedback;
        this.settingitemGameDecode = settingitemGameDecode;
        this.settingitemResumeGame = settingitemResumeGame;
        this.settingitemTeenagerMode = settingitemTeenagerMode;
        this.settingitemTest = settingitemTest;
        this.settingitemVirtualKeyVibrate = settingitemVirtualKeyVibrate;
        this.virtualSetting = virtualSetting;
    }

    @NonNull
    public static BaseSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component to the single overload that names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the settings layout, attaching to root only when attachToRoot is true.
        return ViewDataBinding.<BaseSettingsBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.settings, root, attachToRoot, component);
    }

    @NonNull
    public static BaseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate; the caller must attach the returned root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseSettingsBinding bind(@NonNull View view) {
        // Uses the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a settings layout for the cast to this type to hold.
        return (BaseSettingsBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.settings);
    }
}
