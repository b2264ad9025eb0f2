/*
 * Declares a binding for the dialog_roomlist_buygame layout, whose title TextView and three
 * SaveManagerItem views become fields once the layout is inflated or bound. The static factories
 * all pass that fixed layout id to the data binding runtime and cast the result back to this type.
 * When no component is supplied, they fill in DataBindingUtil.getDefaultComponent().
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
import cn.tellanor.client.mobile.widget.SaveManagerItem;

public abstract class SaveManagerDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SaveManagerItem buyButton;
    @NonNull
    public final SaveManagerItem gameDetailButton;
    @NonNull
    public final SaveManagerItem cancelButton;

    /**
     * The subclass passes the views by position, so swapping two SaveManagerItem arguments would
     * silently swap buyButton, gameDetailButton and cancelButton.
     */
    protected SaveManagerDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            SaveManagerItem buyButton,
            SaveManagerItem gameDetailButton,
            SaveManagerItem cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.buyButton = buyButton;
        this.gameDetailButton = gameDetailButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static SaveManagerDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaveManagerDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SaveManagerDialogBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.dialog_roomlist_buygame, root, attachToRoot, component);
    }

    @NonNull
    public static SaveManagerDialogBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot set to false, so the caller attaches
        // the root where it needs it.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SaveManagerDialogBindingBase bind(@NonNull View view) {
        // Expects a view inflated from dialog_roomlist_buygame.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SaveManagerDialogBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (SaveManagerDialogBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.dialog_roomlist_buygame);
    }
}
