/*
 * Gives callers typed access to the views of activity_my_edit: back button, avatar, nickname
 * field, address row and save button, as final fields set once by the subclass constructor. The
 * inflate overloads all reach inflateInternal with R.layout.activity_my_edit, either with a parent
 * or standalone. The bind overloads wrap a view already inflated from that layout. Overloads
 * without a component argument fill in DataBindingUtil's default component, so every path ends at
 * the same binding class.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.OosImageView;
import cn.tellanor.client.mobile.widget.SettingItem;

/**
 * Binding for activity_my_edit.
 * MyEditActivity hands it to its presenter (MyEditPresenter), which reads the views: back, the
 * avatar, the nickname input, the address row and the save button.
 */
public abstract class ActivityMyEditBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final OosImageView avatarView;
    @NonNull
    public final EditText nicknameEdit;
    @NonNull
    public final SettingItem addressItem;
    @NonNull
    public final TextView saveButton;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the implementation
     * passes 0.
     */
    protected ActivityMyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, OosImageView avatarView, EditText nicknameEdit, SettingItem addressItem, TextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.avatarView = avatarView;
        this.nicknameEdit = nicknameEdit;
        this.addressItem = addressItem;
        this.saveButton = saveButton;
    }

    @NonNull
    public static ActivityMyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout params for the inflated view, but
        // the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The type argument fixes the return type to this binding for the activity_my_edit layout
        // id.
        return ViewDataBinding.<ActivityMyEditBinding>inflateInternal(inflater, R.layout.activity_my_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form but with no parent, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root gets no layout params from a container.
        return ViewDataBinding.<ActivityMyEditBinding>inflateInternal(inflater, R.layout.activity_my_edit, null, false, component);
    }

    public static ActivityMyEditBinding bind(@NonNull View view) {
        // Delegates with the default component so both bind paths build the same binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding class to build for view; the result is cast
        // to this type.
        return (ActivityMyEditBinding) bind(component, view, R.layout.activity_my_edit);
    }
}
