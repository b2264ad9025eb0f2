/*
 * Exposes typed references to the views of the fragment_bind_choose layout (a StateRecyclerView,
 * an ImageView, a Button and a TextView) and offers static factories for creating a binding. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent and delegate to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal with the layout id. bind
 * follows the same pattern for a view that is already inflated. Because the class is abstract, a
 * subclass resolves the views and hands them to the protected constructor.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

public abstract class BindChooseBinding extends ViewDataBinding {

    @NonNull
    public final StateRecyclerView recyclerView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView labelView;

    /**
     * The views arrive already resolved, and the constructor only stores them. A subclass must
     * pass them in this parameter order.
     */
    protected BindChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                StateRecyclerView recyclerView, ImageView iconView, Button actionButton, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.labelView = labelView;
    }

    @NonNull
    public static BindChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BindChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the new view, which is
        // not added to it.
        return ViewDataBinding.<BindChooseBinding>inflateInternal(inflater, R.layout.fragment_bind_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BindChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BindChooseBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        // A null parent with false produces a detached view that has no parent layout parameters.
        return ViewDataBinding.<BindChooseBinding>inflateInternal(inflater, R.layout.fragment_bind_choose, null, false, bindingComponent);
    }

    public static BindChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BindChooseBinding bind(@NonNull View view,
                                         @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for view. The cast expects
        // view to come from fragment_bind_choose.
        return (BindChooseBinding)bind(bindingComponent, view, R.layout.fragment_bind_choose);
    }
}
