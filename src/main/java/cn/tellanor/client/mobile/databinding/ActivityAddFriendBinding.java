/*
 * Typed data-binding handle for activity_add_friend, exposing the search EditText, the search
 * TextView and the StateRecyclerView list as final fields. The static inflate overloads create and
 * bind the layout in one step, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component. The binding declares no variables, so callers wire listeners and adapters onto these
 * fields themselves.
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
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for activity_add_friend.
 * Friend search: the search box and the result / recommendation list.
 */
public abstract class ActivityAddFriendBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final StateRecyclerView listView;

    /**
     * Called only by the implementation, which passes the views from slots 1, 2 and 3 of its
     * mapped array in that order; swapping arguments would put a view in the wrong field.
     */
    protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchEdit, TextView searchButton, StateRecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.searchButton = searchButton;
        this.listView = listView;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, component);
    }

    /**
     * The view must come from activity_add_friend, because the generic bind result is cast to this
     * binding type.
     */
    public static ActivityAddFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddFriendBinding) bind(component, view, R.layout.activity_add_friend);
    }
}
