/*
 * Declares a binding for the save_list layout that holds one StateRecyclerView, plus static entry
 * points that inflate save_list or bind an existing view to it. Every entry point routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the save_list layout id, so the
 * data binding runtime picks the concrete subclass.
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

public abstract class SaveListBindingBase extends ViewDataBinding {
    @NonNull
    public final StateRecyclerView savelistRv;

    /**
     * Subclasses pass in the recycler view they located. _localFieldCount tells the base class how
     * many observables it may track.
     */
    protected SaveListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            StateRecyclerView savelistRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.savelistRv = savelistRv;
    }

    @NonNull
    public static SaveListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaveListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SaveListBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.save_list, root, attachToRoot, component);
    }

    @NonNull
    public static SaveListBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot set to false, which gives a detached root
        // view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SaveListBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SaveListBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Only views inflated from save_list fit, since that is the only layout id passed down.
        return (SaveListBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.save_list);
    }
}
