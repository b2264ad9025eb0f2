/*
 * Wraps the fragment_gameing_conversation_list layout, whose one exposed view is a
 * StateRecyclerView. Static factories inflate that layout or bind an existing view of it. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated ones, which reach ViewDataBinding through inflateInternal or bind with the same
 * layout id.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

public abstract class ConversationListBinding extends ViewDataBinding {
    @NonNull
    public final StateRecyclerView conversationList;
    /**
     * The field is final and set once here, so the binding always refers to the list in the view
     * tree it was built from.
     */
    protected ConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount, StateRecyclerView conversationList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversationList = conversationList;
    }
    @NonNull
    public static ConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root; when false, a non-null
        // root still lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ConversationListBinding>inflateInternal(inflater, R.layout.fragment_gameing_conversation_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConversationListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ConversationListBinding>inflateInternal(inflater, R.layout.fragment_gameing_conversation_list, null, false, bindingComponent);
    }
    public static ConversationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConversationListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_gameing_conversation_list,
        // the id passed alongside it.
        return (ConversationListBinding)bind(component, view, R.layout.fragment_gameing_conversation_list);
    }
}
