/*
 * Gives typed access to nine views of fragment_about: an ImageView header, a TextView appName and
 * seven SettingItem rows. A subclass constructor maps the layout and passes the views in the
 * parameter order shown, and the assignments copy them one for one into final fields. Static
 * inflate and bind overloads create or wrap the layout by that id, taking the default component
 * when none is given.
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
import android.widget.TextView;
import cn.tellanor.client.mobile.widget.SettingItem;

public abstract class BaseAboutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView header;
    @NonNull
    public final TextView appName;
    @NonNull
    public final SettingItem versionItem;
    @NonNull
    public final SettingItem updateItem;
    @NonNull
    public final SettingItem mailItem;
    @NonNull
    public final SettingItem qqItem;
    @NonNull
    public final SettingItem websiteItem;
    @NonNull
    public final SettingItem agreementItem;
    @NonNull
    public final SettingItem privacyItem;

    /**
     * Parameter order is the contract with the subclass. Swapping two SettingItem arguments would
     * still compile but put each row under the other's field.
     */
    protected BaseAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView header,
            TextView appName,
            SettingItem versionItem,
            SettingItem updateItem,
            SettingItem mailItem,
            SettingItem qqItem,
            SettingItem websiteItem,
            SettingItem agreementItem,
            SettingItem privacyItem) {
        // _localFieldCount goes to ViewDataBinding before any field is assigned, as Java requires
        // of the super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.appName = appName;
        this.versionItem = versionItem;
        this.updateItem = updateItem;
        this.mailItem = mailItem;
        this.qqItem = qqItem;
        this.websiteItem = websiteItem;
        this.agreementItem = agreementItem;
        this.privacyItem = privacyItem;
    }

    @NonNull
    public static BaseAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot only has an effect when root is non-null, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseAboutBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.fragment_about, root, attachToRoot, component);
    }

    @NonNull
    public static BaseAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent is passed, so no layout parameters are built for the root view and it is
        // not attached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // If view is bound to another layout type, this cast throws ClassCastException.
        return (BaseAboutBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.fragment_about);
    }
}
