/*
 * Abstract binding type for the video-list fragment layout, whose single exposed view is the
 * stateList StateRecyclerView. Every inflate overload ends in inflateInternal with the
 * fragment_video_list layout id, and every bind overload ends in bind with that id. Overloads
 * lacking a component supply DataBindingUtil's default one. The runtime creates the concrete
 * subclass, which hands the list view to the protected constructor.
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

/**
 * Binding for fragment_video_list.
 * The list of the video/discover list fragments (BaseVideoListFragment, HomeSubFragment,
 * FindDiscoverFragment, SearchResultCallback, TouchForwarder): its one view, stateList.
 */
public abstract class FindBinding extends ViewDataBinding {
    @NonNull
    public final StateRecyclerView stateList;

    /**
     * Stores the one list view as passed; the local field count goes straight to ViewDataBinding.
     */
    protected FindBinding(Object _bindingComponent, View _root, int _localFieldCount, StateRecyclerView stateList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateList = stateList;
    }

    @NonNull
    public static FindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FindBinding>inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
    }

    @NonNull
    public static FindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: null parent and attachToRoot false, so the root has no parent layout
        // params.
        return ViewDataBinding.<FindBinding>inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
    }

    public static FindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_video_list layout for the cast to succeed.
        return (FindBinding) bind(component, view, R.layout.fragment_video_list);
    }
}
