/*
 * Gives screens a typed handle on the activity_msg_comment_zan layout and exposes its state-aware
 * recycler view as a final field. The static inflate and bind overloads are the entry points. The
 * short forms pass the default binding component to the deprecated forms, which ask the base class
 * to inflate or bind the layout and return the concrete binding it builds. The subclass supplies
 * the recycler view through the constructor, so the field is set once.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for activity_msg_comment_zan.
 * Likes and comments on my content.
 */
public abstract class MsgCommentZanBinding extends ViewDataBinding {
    @NonNull
    public final StateRecyclerView recyclerView;

    protected MsgCommentZanBinding(Object _bindingComponent, View _root, int _localFieldCount, StateRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static MsgCommentZanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgCommentZanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root, when given, supplies the layout parameters for the inflated root and receives it
        // as a child only if attachToRoot is true.
        return ViewDataBinding.<MsgCommentZanBinding>inflateInternal(inflater, R.layout.activity_msg_comment_zan, root, attachToRoot, component);
    }

    @NonNull
    public static MsgCommentZanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgCommentZanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is inflated detached and the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<MsgCommentZanBinding>inflateInternal(inflater, R.layout.activity_msg_comment_zan, null, false, component);
    }

    public static MsgCommentZanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgCommentZanBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_msg_comment_zan tree for the cast to hold.
        return (MsgCommentZanBinding) bind(component, view, R.layout.activity_msg_comment_zan);
    }
}
