/*
 * Declares the binding type for include_video_player_bottom, which exposes one ImageView,
 * extraView. Its static factories either inflate the layout or bind a view that is already
 * inflated. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * overloads that take a component. Those overloads hand R.layout.include_video_player_bottom to
 * ViewDataBinding, which creates the concrete binding for that layout.
 */
package cn.tellanor.client.mobile.binding;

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
 * Binding for include_video_player_bottom.
 * The bar under an inline video; extraView is its extra (share) action.
 */
public abstract class IncludeVideoPlayerBottomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView extraView;

    /**
     * Subclasses pass the view found for extra_view. The local field count tells the base class
     * how many observables it tracks.
     */
    protected IncludeVideoPlayerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView extraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraView = extraView;
    }

    @NonNull
    public static IncludeVideoPlayerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeVideoPlayerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the new root is added to root. With it false, root only supplies
        // layout params.
        return ViewDataBinding.<IncludeVideoPlayerBottomBinding>inflateInternal(inflater, R.layout.include_video_player_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeVideoPlayerBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeVideoPlayerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout params are not resolved against a parent and the
        // view is left unattached.
        return ViewDataBinding.<IncludeVideoPlayerBottomBinding>inflateInternal(inflater, R.layout.include_video_player_bottom, null, false, component);
    }

    public static IncludeVideoPlayerBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeVideoPlayerBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an include_video_player_bottom layout for the lookup to
        // yield this type.
        return (IncludeVideoPlayerBottomBinding) bind(component, view, R.layout.include_video_player_bottom);
    }
}
