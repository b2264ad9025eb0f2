/*
 * Wraps item_home_multi_any_pic_action, exposing its HorInterceptRecyclerView list and title
 * TextView. It has no bindable variables, so callers set the title text and the list adapter
 * directly on the fields. All the static inflate and bind factories pass the same layout id to
 * ViewDataBinding.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.tellanor.client.mobile.home.wedgit.HorInterceptRecyclerView;

public abstract class BaseRecyclerTitleBinding extends ViewDataBinding {
    /**
     * Typed as the project's HorInterceptRecyclerView, so callers can use that widget's own
     * members without a cast.
     */
    @NonNull
    public final HorInterceptRecyclerView list;
    @NonNull
    public final TextView titleText;

    /**
     * The list comes before the title in the argument order; because the two types differ, a swap
     * would not compile.
     */
    protected BaseRecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HorInterceptRecyclerView list,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.titleText = titleText;
    }

    @NonNull
    public static BaseRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The one call that names item_home_multi_any_pic_action. root supplies layout params, and
        // the view is attached to it only when attachToRoot is true.
        return ViewDataBinding.<BaseRecyclerTitleBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_home_multi_any_pic_action, root, attachToRoot, component);
    }

    @NonNull
    public static BaseRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent, for callers that add the view themselves.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseRecyclerTitleBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseRecyclerTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for views inflated from item_home_multi_any_pic_action, as the cast relies on
        // the binding the library maps to that id.
        return (BaseRecyclerTitleBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.item_home_multi_any_pic_action);
    }
}
