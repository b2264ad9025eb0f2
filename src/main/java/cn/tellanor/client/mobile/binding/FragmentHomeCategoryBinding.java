/*
 * Abstract binding for the fragment_home_category layout that holds its one TellanorRecyclerView
 * and offers static ways to get an instance. The inflate overloads build the view tree, and the
 * bind overloads wrap a view that is already inflated. Each short form fills in DataBindingUtil's
 * default component and delegates to the deprecated form that takes the component explicitly.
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
import cn.tellanor.client.mobile.widget.tellanor.TellanorRecyclerView;

public abstract class FragmentHomeCategoryBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and marked non-null, so callers can use the list without a null
     * check.
     */
    @NonNull
    public final TellanorRecyclerView recyclerView;
    protected FragmentHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TellanorRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root. Otherwise root only supplies
        // layout parameters.
        return (FragmentHomeCategoryBinding)inflateInternal(inflater, R.layout.fragment_home_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent here, so the layout's root layout attributes have nothing to resolve
        // against and the view comes back unattached.
        return (FragmentHomeCategoryBinding)inflateInternal(inflater, R.layout.fragment_home_category, null, false, bindingComponent);
    }
    public static FragmentHomeCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeCategoryBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated fragment_home_category layout for the cast to
        // hold.
        return (FragmentHomeCategoryBinding)bind(bindingComponent, view, R.layout.fragment_home_category);
    }
}
