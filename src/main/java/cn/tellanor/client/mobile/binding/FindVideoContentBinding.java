/*
 * Declares the two bar layouts and the embedded player binding of layout_find_video_content, plus
 * static factories that inflate the layout or bind an existing view. The constructor stores the
 * views it is given and registers the player binding as contained, so the player layout belongs to
 * this binding from the start. Inflate and bind overloads without a component pass
 * DataBindingUtil's default one. All of them end in the base inflateInternal or bind with this
 * layout id.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import cn.tellanor.client.mobile.R;

/**
 * Binding for layout_find_video_content.
 * The video of a discover item with its info and game bars (infoBar, gameBar).
 */
public abstract class FindVideoContentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout infoBar;
    @NonNull
    public final LinearLayout gameBar;
    /**
     * Binding of the included layout_find_video_player; it is public so callers can reach the
     * player's own views.
     */
    @NonNull
    public final IncludedBinding playerBinding;

    protected FindVideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout infoBar, LinearLayout gameBar, IncludedBinding playerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoBar = infoBar;
        this.gameBar = gameBar;
        this.playerBinding = playerBinding;
        // Must follow the assignment above, since it reads the field just set.
        setContainedBinding(this.playerBinding);
    }

    @NonNull
    public static FindVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the root is added to root or only given layout parameters
        // from it.
        return ViewDataBinding.<FindVideoContentBinding>inflateInternal(inflater, R.layout.layout_find_video_content, root, attachToRoot, component);
    }

    @NonNull
    public static FindVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<FindVideoContentBinding>inflateInternal(inflater, R.layout.layout_find_video_content, null, false, component);
    }

    public static FindVideoContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindVideoContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind producing the binding registered for
        // layout_find_video_content.
        return (FindVideoContentBinding) bind(component, view, R.layout.layout_find_video_content);
    }
}
