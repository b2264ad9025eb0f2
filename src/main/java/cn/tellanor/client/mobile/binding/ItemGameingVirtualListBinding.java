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
 * A key layout or virtual gamepad entry of the in-game lists. KeyboardConfigItemBinder reads
 * previewContainer, selectedMark, nameText, editButton, actionButton and optionLayout;
 * VirtualListBinder reads the same views as virtualContainer, defaultTag, nameTv, deleteBtn and
 * useBtn, plus shareBtn.
 */
public abstract class ItemGameingVirtualListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout previewContainer;
    /** The same view as {@link #previewContainer}, under the name other callers use. */
    @NonNull
    public final FrameLayout virtualContainer;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ImageView selectedMark;
    /** The same view as {@link #selectedMark}, under the name other callers use. */
    @NonNull
    public final ImageView defaultTag;
    @NonNull
    public final TextView officialTag;
    @NonNull
    public final TextView nameText;
    /** The same view as {@link #nameText}, under the name other callers use. */
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final TextView shareBtn;
    @NonNull
    public final TextView editButton;
    /** The same view as {@link #editButton}, under the name other callers use. */
    @NonNull
    public final TextView deleteBtn;
    @NonNull
    public final TextView actionButton;
    /** The same view as {@link #actionButton}, under the name other callers use. */
    @NonNull
    public final TextView useBtn;

    protected ItemGameingVirtualListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout previewContainer, LinearLayout emptyLayout, ImageView selectedMark, TextView officialTag, TextView nameText, LinearLayout optionLayout, TextView shareBtn, TextView editButton, TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewContainer = previewContainer;
        this.virtualContainer = previewContainer;
        this.emptyLayout = emptyLayout;
        this.selectedMark = selectedMark;
        this.defaultTag = selectedMark;
        this.officialTag = officialTag;
        this.nameText = nameText;
        this.nameTv = nameText;
        this.optionLayout = optionLayout;
        this.shareBtn = shareBtn;
        this.editButton = editButton;
        this.deleteBtn = editButton;
        this.actionButton = actionButton;
        this.useBtn = actionButton;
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
        return (ItemGameingVirtualListBinding) bind(component, view, R.layout.item_gameing_virtual_list);
    }
}
