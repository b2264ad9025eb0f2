/*
 * Abstract binding for fragment_game_queue_progress that exposes a RecyclerView, two TextViews and
 * a bindable progressText string. The constructor only stores the views it is given. The static
 * inflate and bind overloads get an instance from ViewDataBinding for
 * R.layout.fragment_game_queue_progress and use the default binding component unless one is
 * passed. Reading progressText goes through the plain getter, while writing it is left to a
 * subclass through the abstract setter.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

public abstract class FragmentGameQueueProgressBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tipText;
    @Bindable
    protected String progressText;

    /**
     * titleText and tipText share a type, so swapping them in a subclass's super call still
     * compiles but binds the wrong views.
     */
    protected FragmentGameQueueProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleText
        , TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.tipText = tipText;
    }

    @NonNull
    public static FragmentGameQueueProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public String getProgressText() {
        return progressText;
    }
    /**
     * Abstract, so the concrete subclass decides how the value reaches progressText and the views;
     * getProgressText only reads the field.
     */
    public abstract void setProgressText(@Nullable String progressText);
    @Deprecated
    @NonNull
    public static FragmentGameQueueProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root is used only for the inflated view's layout params; with
        // true, the view is also added to root.
        return (FragmentGameQueueProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_queue_progress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGameQueueProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGameQueueProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentGameQueueProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_queue_progress, null, false, bindingComponent);
    }
    public static FragmentGameQueueProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGameQueueProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentGameQueueProgressBinding)bind(bindingComponent, view, R.layout.fragment_game_queue_progress);
    }
}
