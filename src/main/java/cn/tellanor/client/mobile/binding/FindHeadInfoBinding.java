/*
 * Declares the view fields of layout_include_find_head_info (two TextViews and an ImageView) and
 * the static ways to get a binding for it. The inflate overloads all reach inflateInternal with
 * that layout id, either under a given parent, optionally attached, or with no parent. The bind
 * overloads wrap a view that is already inflated and cast the result. Overloads without a
 * component argument pass DataBindingUtil's default component. The layout declares no variables,
 * so the view fields are all that callers use.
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
import cn.tellanor.client.mobile.R;

/**
 * Binding for layout_include_find_head_info.
 * Like count (zanText), comment count (commentText) and the comment action of a discover item.
 */
public abstract class FindHeadInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView zanText;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final ImageView actionButton;

    /**
     * The subclass passes the views it found in the layout; they are stored once and never
     * replaced.
     */
    protected FindHeadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView zanText, TextView commentText, ImageView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zanText = zanText;
        this.commentText = commentText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static FindHeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindHeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the view is added to root; otherwise root only supplies the
        // layout parameters.
        return ViewDataBinding.<FindHeadInfoBinding>inflateInternal(inflater, R.layout.layout_include_find_head_info, root, attachToRoot, component);
    }

    @NonNull
    public static FindHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindHeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a container.
        return ViewDataBinding.<FindHeadInfoBinding>inflateInternal(inflater, R.layout.layout_include_find_head_info, null, false, component);
    }

    public static FindHeadInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindHeadInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs the base bind to produce the binding type registered for this layout.
        return (FindHeadInfoBinding) bind(component, view, R.layout.layout_include_find_head_info);
    }
}
