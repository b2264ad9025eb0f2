/*
 * Binds full_mode_player, which has a play frame, a progress bar and two included layouts exposed
 * through their own bindings, PlayControlLargeBinding and FullModeEndPlayerBinding. The only
 * bindable value is imageUrl: the abstract setImageUrl writes it and getImageUrl reads it. The
 * constructor registers both included bindings with this one before the static factories hand out
 * the instance.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public abstract class BasePlayerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout playFrame;
    /**
     * Included layouts arrive as binding objects, so their views are reached through playControl
     * and endPlayer rather than directly on this class.
     */
    @NonNull
    public final PlayControlLargeBinding playControl;
    @NonNull
    public final FullModeEndPlayerBinding endPlayer;
    @NonNull
    public final ProgressBar pbBar;

    /**
     * Null until setImageUrl is called; the getter returns it unchanged.
     */
    @Bindable
    protected String imageUrl;

    protected BasePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout playFrame,
            PlayControlLargeBinding playControl,
            FullModeEndPlayerBinding endPlayer,
            ProgressBar pbBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playFrame = playFrame;
        this.playControl = playControl;
        // Registers each included binding as contained by this parent right after assigning it.
        // endPlayer gets the same step two lines below, and any newly included layout needs it
        // too.
        setContainedBinding(this.playControl);
        this.endPlayer = endPlayer;
        setContainedBinding(this.endPlayer);
        this.pbBar = pbBar;
    }

    /**
     * The concrete binding for full_mode_player implements this setter and stores the value in
     * imageUrl.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public static BasePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and forwards to the single overload that names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BasePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates full_mode_player together with its included control and end-player layouts,
        // whose bindings arrive through the constructor.
        return ViewDataBinding.<BasePlayerBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.full_mode_player, root, attachToRoot, component);
    }

    @NonNull
    public static BasePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or layout params; the caller attaches the root view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BasePlayerBinding bind(@NonNull View view) {
        // Forwards with the default component, which is null if none was installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BasePlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from full_mode_player for the cast to this type to hold.
        return (BasePlayerBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.full_mode_player);
    }
}
