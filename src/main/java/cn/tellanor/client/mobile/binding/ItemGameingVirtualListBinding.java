/*
 * Declares the nine views of the item_gameing_virtual_list layout as public final fields: a
 * preview container, an empty-state layout, a selection mark, an official tag, the name, an option
 * row and three text buttons. The subclass finds the views and passes them to the constructor in a
 * fixed order. Callers then set text, visibility and click handlers through the fields. The
 * three-argument inflate and one-argument bind are the plain entry points, and each forwards to a
 * deprecated overload that takes a binding component.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for item_gameing_virtual_list.
 * A key layout or virtual gamepad entry of the in-game lists (KeyboardConfigItemBinder,
 * VirtualListBinder, VirtualConfigPanel's share list). VirtualListBinder's delete key is editButton
 * and its use key actionButton.
 */
public abstract class ItemGameingVirtualListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout previewContainer;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ImageView selectedMark;
    @NonNull
    public final TextView officialTag;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final TextView shareBtn;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final TextView actionButton;

    /**
     * The parameter order must match the order in which the subclass casts its bindings slots 1 to
     * 9. Swapping two TextView arguments would compile and run but wire editButton and
     * actionButton to each other's views.
     */
    protected ItemGameingVirtualListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout previewContainer, LinearLayout emptyLayout, ImageView selectedMark, TextView officialTag, TextView nameText, LinearLayout optionLayout, TextView shareBtn, TextView editButton, TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewContainer = previewContainer;
        this.emptyLayout = emptyLayout;
        this.selectedMark = selectedMark;
        this.officialTag = officialTag;
        this.nameText = nameText;
        this.optionLayout = optionLayout;
        this.shareBtn = shareBtn;
        this.editButton = editButton;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ItemGameingVirtualListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameingVirtualListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGameingVirtualListBinding>inflateInternal(inflater, R.layout.item_gameing_virtual_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameingVirtualListBinding inflate(@NonNull LayoutInflater inflater) {
        // This one-argument overload goes through the deprecated two-argument form. That form
        // inflates with no parent and without attaching, so the caller must add the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameingVirtualListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGameingVirtualListBinding>inflateInternal(inflater, R.layout.item_gameing_virtual_list, null, false, component);
    }

    public static ItemGameingVirtualListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameingVirtualListBinding bind(@NonNull View view, @Nullable Object component) {
        // Both the plain bind and the plain inflate end in a deprecated overload, so removing
        // those overloads would break the plain entry points as well.
        return (ItemGameingVirtualListBinding) bind(component, view, R.layout.item_gameing_virtual_list);
    }
}
