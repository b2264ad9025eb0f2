/*
 * Declares the views of item_home_multi_sub_trial_new_action as public fields and offers two ways
 * to get a binding. The inflate overloads build the layout and its binding in one step, and the
 * bind overloads attach a binding to a view already inflated from that layout. Every short
 * overload fills in DataBindingUtil's default component and calls a longer one. Only the
 * deprecated overloads pass the layout id to inflateInternal or to the library's bind. A concrete
 * subclass supplies the views through the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for item_home_multi_sub_trial_new_action.
 * Template 3: one trial row; the first row of a module shows the header and top space, the last
 * one the bottom space.
 */
public abstract class ItemHomeTrialBinding extends ViewDataBinding {
    @NonNull
    public final View topSpace;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView moduleNameText;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View bottomSpace;

    /**
     * Views arrive in the order their slots hold them, from topSpace to bottomSpace;
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected ItemHomeTrialBinding(Object _bindingComponent, View _root, int _localFieldCount, View topSpace, LinearLayout headerLayout, TextView moduleNameText, TextView moreText, LinearLayout itemLayout, ImageView image, TextView titleText, TextView descText, View bottomSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topSpace = topSpace;
        this.headerLayout = headerLayout;
        this.moduleNameText = moduleNameText;
        this.moreText = moreText;
        this.itemLayout = itemLayout;
        this.image = image;
        this.titleText = titleText;
        this.descText = descText;
        this.bottomSpace = bottomSpace;
    }

    @NonNull
    public static ItemHomeTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes root and attachToRoot through unchanged; when attachToRoot is false, root only
        // supplies layout parameters and the row is returned detached.
        return ViewDataBinding.<ItemHomeTrialBinding>inflateInternal(inflater, R.layout.item_home_multi_sub_trial_new_action, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeTrialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ItemHomeTrialBinding>inflateInternal(inflater, R.layout.item_home_multi_sub_trial_new_action, null, false, component);
    }

    public static ItemHomeTrialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeTrialBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_home_multi_sub_trial_new_action layout, and the
        // result is cast to this type.
        return (ItemHomeTrialBinding) bind(component, view, R.layout.item_home_multi_sub_trial_new_action);
    }
}
