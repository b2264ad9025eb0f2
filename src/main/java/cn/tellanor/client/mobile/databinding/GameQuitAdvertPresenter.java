/*
 * Declares the binding for the layout_empty layout under the type GameQuitAdvertPresenter,
 * together with the static factories that inflate or bind that layout. Its only exposed view is
 * the image closeView, and it has no bindable variables, so after creation callers can only reach
 * closeView.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for layout_empty.
 * The empty layout of the transparent proxy activities: only a close view that finishes
 * WebStartGameProxyActivity.
 */
public abstract class GameQuitAdvertPresenter extends ViewDataBinding {
    /**
     * Final and set once by the constructor; nothing in this type attaches a listener to it.
     */
    @NonNull
    public final ImageView closeView;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected GameQuitAdvertPresenter(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
    }

    @NonNull
    public static GameQuitAdvertPresenter inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameQuitAdvertPresenter inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id is layout_empty, so every factory here creates a binding for that layout
        // whatever the type is called.
        return ViewDataBinding.<GameQuitAdvertPresenter>inflateInternal(inflater, R.layout.layout_empty, root, attachToRoot, component);
    }

    @NonNull
    public static GameQuitAdvertPresenter inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameQuitAdvertPresenter inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root to a
        // hierarchy itself.
        return ViewDataBinding.<GameQuitAdvertPresenter>inflateInternal(inflater, R.layout.layout_empty, null, false, component);
    }

    public static GameQuitAdvertPresenter bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameQuitAdvertPresenter bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of layout_empty.
        return (GameQuitAdvertPresenter) bind(component, view, R.layout.layout_empty);
    }
}
