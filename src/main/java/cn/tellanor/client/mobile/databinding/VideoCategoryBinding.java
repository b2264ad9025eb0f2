/*
 * Declares the binding type for activity_video_category. It holds a search input and button, two
 * StateRecyclerView lists (videoRecycler and searchRecycler) and the binding of the included
 * layout_game_search_empty, plus the static inflate and bind entry points. The concrete subclass
 * maps the layout and passes these five objects to the protected constructor. The constructor
 * stores them in final fields and links the included binding to this one as its container. Entry
 * points without a component take DataBindingUtil's default.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for activity_video_category.
 * Videos by game (videoRecycler) with a game search (searchRecycler); the empty layout shows when
 * a search finds nothing.
 */
public abstract class VideoCategoryBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final StateRecyclerView videoRecycler;
    @NonNull
    public final StateRecyclerView searchRecycler;
    /**
     * Unlike the other fields this is a binding, not a view; it wraps the root of the included
     * empty layout, which the subclass takes from mapBindings slot 1.
     */
    @NonNull
    public final LayoutGameSearchEmptyBinding emptyLayout;

    /**
     * The subclass passes the views from slots 2 to 5 and the included binding from slot 1, in the
     * parameter order shown.
     */
    protected VideoCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, TextView searchButton, StateRecyclerView videoRecycler, StateRecyclerView searchRecycler, LayoutGameSearchEmptyBinding emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.videoRecycler = videoRecycler;
        this.searchRecycler = searchRecycler;
        this.emptyLayout = emptyLayout;
        // This must come after the field assignment because it reads this.emptyLayout. It makes
        // this binding the container of the included one.
        setContainedBinding(this.emptyLayout);
    }

    @NonNull
    public static VideoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<VideoCategoryBinding>inflateInternal(inflater, R.layout.activity_video_category, root, attachToRoot, component);
    }

    @NonNull
    public static VideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<VideoCategoryBinding>inflateInternal(inflater, R.layout.activity_video_category, null, false, component);
    }

    public static VideoCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes the binding match activity_video_category, which the cast relies on.
        return (VideoCategoryBinding) bind(component, view, R.layout.activity_video_category);
    }
}
