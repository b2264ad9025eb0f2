/*
 * Declares the binding for layout_find_video_player: a FrameLayout that receives the video, a
 * title bar, and two nested bindings for the included play-control and bottom-bar layouts. The
 * constructor registers both nested bindings as contained, so the concrete subclass can drive
 * them. The subclass passes invalidation, pending checks, the lifecycle owner and execution on to
 * them. Static inflate and bind overloads reach ViewDataBinding with
 * R.layout.layout_find_video_player, and the short ones use DataBindingUtil's default component.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import cn.tellanor.client.mobile.R;

/**
 * Binding for layout_find_video_player.
 * The inline video player of a list row: the container the video view is added to, the play
 * controls, a title bar and a bottom bar.
 */
public abstract class IncludedBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final LinearLayout titleBar;
    /**
     * Binding of the included video_foreground_play_control layout. It is run from this binding's
     * executeBindings.
     */
    @NonNull
    public final VideoPlayControlBinding controlBinding;
    @NonNull
    public final IncludeVideoPlayerBottomBinding bottomBinding;

    protected IncludedBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout videoContainer, LinearLayout titleBar, VideoPlayControlBinding controlBinding, IncludeVideoPlayerBottomBinding bottomBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoContainer = videoContainer;
        this.titleBar = titleBar;
        this.controlBinding = controlBinding;
        // Once contained, the nested binding forwards its rebind requests to this binding instead
        // of scheduling its own.
        setContainedBinding(this.controlBinding);
        this.bottomBinding = bottomBinding;
        setContainedBinding(this.bottomBinding);
    }

    @NonNull
    public static IncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflating this layout also builds bindings for both included layouts, and the subclass
        // receives them ready-made through the mapped array.
        return ViewDataBinding.<IncludedBinding>inflateInternal(inflater, R.layout.layout_find_video_player, root, attachToRoot, component);
    }

    @NonNull
    public static IncludedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludedBinding>inflateInternal(inflater, R.layout.layout_find_video_player, null, false, component);
    }

    public static IncludedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_find_video_player layout for the lookup to return
        // this type.
        return (IncludedBinding) bind(component, view, R.layout.layout_find_video_player);
    }
}
