/*
 * Wraps the layout_finish_join_game layout and exposes its single TextView as a final field. The
 * inflate overloads build a new view hierarchy, and the bind overloads wrap one that already
 * exists. Each overload without a component argument forwards to the longer form with
 * DataBindingUtil's default component.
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

import cn.tellanor.client.mobile.R;

public abstract class FinishJoinGameBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which sizes its observed-field
     * storage from it.
     */
    protected FinishJoinGameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }



    @NonNull
    public static FinishJoinGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FinishJoinGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root at once. With false, root only supplies
        // layout params.
        return ViewDataBinding.<FinishJoinGameBinding>inflateInternal(inflater, R.layout.layout_finish_join_game, root, attachToRoot, component);
    }

    @NonNull
    public static FinishJoinGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FinishJoinGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached and without container layout params.
        return ViewDataBinding.<FinishJoinGameBinding>inflateInternal(inflater, R.layout.layout_finish_join_game, null, false, component);
    }

    public static FinishJoinGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinishJoinGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must be the one the view was inflated from, because the library chooses
        // the binding class by it.
        return ViewDataBinding.<FinishJoinGameBinding>bind(component, view, R.layout.layout_finish_join_game);
    }
}
