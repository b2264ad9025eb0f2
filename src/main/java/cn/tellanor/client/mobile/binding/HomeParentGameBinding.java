package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.TabLayoutViewPager;

/**
 * Typed holder for R.layout.fragment_home_parent_game that exposes its TabLayoutViewPager as a
 * field, so callers need no findViewById.
 */
public abstract class HomeParentGameBinding extends ViewDataBinding {

    @NonNull
    public final TabLayoutViewPager tabs;

    protected HomeParentGameBinding(Object _bindingComponent,
                                    View _root,
                                    int _localFieldCount,
                                    TabLayoutViewPager tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
    }

    /**
     * Inflates the view hierarchy with the default binding component.
     *
     * @param inflater     The inflater to use when inflating the view hierarchy
     * @param root         The view hierarchy root to which to attach the inflated hierarchy or {@code null}
     * @param attachToRoot {@code true} if the inflated hierarchy should be attached to {@code root},
     *                     {@code false} otherwise.
     * @return A new instance of the binding class for the inflated hierarchy
     */
    @NonNull
    public static HomeParentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever was registered with
        // DataBindingUtil.setDefaultComponent, and null if nothing was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy with the specified {@code bindingComponent}.
     *
     * @param inflater         The inflater to use when inflating the view hierarchy
     * @param root             The view hierarchy root to which to attach the inflated hierarchy or {@code null}
     * @param attachToRoot     {@code true} if the inflated hierarchy should be attached to {@code root},
     *                         {@code false} otherwise.
     * @param bindingComponent The bindingComponent for the inflated hierarchy. May be {@code null}.
     * @return A new instance of the binding class for the inflated hierarchy
     */
    @Deprecated
    @NonNull
    public static HomeParentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while fragment_home_parent_game maps to this binding type. If the
        // layout id here points at a layout bound to another class, this line throws
        // ClassCastException.
        return (HomeParentGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_parent_game, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view hierarchy with the default binding component, without attaching it to a parent.
     *
     * @param inflater The inflater to use when inflating the view hierarchy
     * @return A new instance of the binding class for the inflated hierarchy
     */
    @NonNull
    public static HomeParentGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The result has no parent, so the caller must add
        // it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy with the specified {@code bindingComponent}, without attaching
     * it to a parent.
     *
     * @param inflater         The inflater to use when inflating the view hierarchy
     * @param bindingComponent The bindingComponent for the inflated hierarchy. May be {@code null}.
     * @return A new instance of the binding class for the inflated hierarchy
     */
    @Deprecated
    @NonNull
    public static HomeParentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the layout's root LayoutParams are not resolved against any
        // parent.
        return (HomeParentGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_parent_game, null, false,
                bindingComponent);
    }

    /**
     * Binds the supplied {@code view} using the default binding component.
     *
     * @param view The view to which to bind
     * @return A new instance of the binding class for the supplied view
     */
    public static HomeParentGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the supplied {@code view} using the specified {@code bindingComponent}.
     *
     * @param view             The view to which to bind
     * @param bindingComponent The bindingComponent for the view. May be {@code null}.
     * @return A new instance of the binding class for the supplied view
     */
    @Deprecated
    public static HomeParentGameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an inflated fragment_home_parent_game hierarchy, because
        // the binding is looked up by that layout id.
        return (HomeParentGameBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home_parent_game);
    }
}
