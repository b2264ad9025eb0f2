/*
 * Gives typed access to the state_recycler layout, whose only exposed view is a StateRecyclerView
 * named svView. The inflate and bind factories all pass that layout id to ViewDataBinding, and the
 * class holds no bindable variables.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.tellanor.models.common.widget.StateRecyclerView;

public abstract class BaseStateRecyclerBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor; callers drive the list through this reference.
     */
    @NonNull
    public final StateRecyclerView svView;

    protected BaseStateRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StateRecyclerView svView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svView = svView;
    }

    @NonNull
    public static BaseStateRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and goes through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseStateRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates state_recycler. root supplies layout params, and the view is added to root only
        // when attachToRoot is true.
        return ViewDataBinding.<BaseStateRecyclerBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.state_recycler, root, attachToRoot, component);
    }

    @NonNull
    public static BaseStateRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent or layout params; the caller attaches the view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseStateRecyclerBinding bind(@NonNull View view) {
        // Delegates with the default component, null if none was installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseStateRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library maps to state_recycler, so the view must come from that
        // layout.
        return (BaseStateRecyclerBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.state_recycler);
    }
}
