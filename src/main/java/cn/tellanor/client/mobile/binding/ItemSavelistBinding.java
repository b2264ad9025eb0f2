/*
 * Typed holder for the item_savelist layout, with nine views as public final fields: thumbnail,
 * status icon, play time, size, two LinearLayouts and three upload text views. The subclass
 * constructor fills them from its mapped array. The static inflate and bind methods go through
 * ViewDataBinding with the item_savelist id, and the overloads without a component use
 * DataBindingUtil's default one. The binding declares no variables, so callers set the views
 * directly.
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
 * Binding for item_savelist.
 * A game save: thumbnail, status, play time, size and upload state.
 */
public abstract class ItemSavelistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvPlayTime;
    @NonNull
    public final TextView tvSize;
    /**
     * Declared as a LinearLayout, so the view at this id must be one, or the subclass cast fails.
     */
    @NonNull
    public final LinearLayout layoutUploadState;
    @NonNull
    public final TextView tvUploadState;
    @NonNull
    public final LinearLayout layoutUploadTime;
    @NonNull
    public final TextView tvUploadTime;
    @NonNull
    public final TextView tvUploadDuration;

    /**
     * The argument order matches the slots 1 to 9 that the implementation passes, with 0 observed
     * fields.
     */
    protected ItemSavelistBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumb, ImageView ivStatus, TextView tvPlayTime, TextView tvSize, LinearLayout layoutUploadState, TextView tvUploadState, LinearLayout layoutUploadTime, TextView tvUploadTime, TextView tvUploadDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
        this.ivStatus = ivStatus;
        this.tvPlayTime = tvPlayTime;
        this.tvSize = tvSize;
        this.layoutUploadState = layoutUploadState;
        this.tvUploadState = tvUploadState;
        this.layoutUploadTime = layoutUploadTime;
        this.tvUploadTime = tvUploadTime;
        this.tvUploadDuration = tvUploadDuration;
    }

    @NonNull
    public static ItemSavelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSavelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, the row is added to root before this returns; when false,
        // root only supplies layout params.
        return ViewDataBinding.<ItemSavelistBinding>inflateInternal(inflater, R.layout.item_savelist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSavelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSavelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent, so the root's XML layout_width and layout_height are not applied until
        // the caller adds the view.
        return ViewDataBinding.<ItemSavelistBinding>inflateInternal(inflater, R.layout.item_savelist, null, false, component);
    }

    public static ItemSavelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSavelistBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_savelist, since the cast depends on bind building this
        // binding type for that id.
        return (ItemSavelistBinding) bind(component, view, R.layout.item_savelist);
    }
}
