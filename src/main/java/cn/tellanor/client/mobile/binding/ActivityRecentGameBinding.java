/*
 * Holds three views of activity_recent_game in final fields: the StateRecyclerView game list, the
 * llEmpty container and the linkText text view. The static methods either inflate the layout
 * through ViewDataBinding's inflateInternal or attach to an already inflated view through
 * ViewDataBinding.bind, always passing R.layout.activity_recent_game. The overloads that take no
 * component fetch DataBindingUtil's default one and forward to the overloads marked @Deprecated,
 * which make the actual call. The concrete class returned is whichever one the binding machinery
 * maps to this layout.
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
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for activity_recent_game.
 * Recently played games. MyHistoryCallback fills gameList and shows llEmpty (with its link to
 * the game tab) when there is none.
 */
public abstract class ActivityRecentGameBinding extends ViewDataBinding {
    @NonNull
    public final StateRecyclerView gameList;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final TextView linkText;

    /**
     * The three views have three different types, so a subclass that passes them in the wrong
     * order fails at its own casts rather than compiling silently.
     */
    protected ActivityRecentGameBinding(Object _bindingComponent, View _root, int _localFieldCount, StateRecyclerView gameList, LinearLayout llEmpty, TextView linkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameList = gameList;
        this.llEmpty = llEmpty;
        this.linkText = linkText;
    }

    @NonNull
    public static ActivityRecentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component, which may be null, and passes it to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every parent-taking inflate ends here. With attachToRoot true the tree is added to root,
        // and with false root only lends layout parameters.
        return ViewDataBinding.<ActivityRecentGameBinding>inflateInternal(inflater, R.layout.activity_recent_game, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecentGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal through the overload below, with a null parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the inflated view gets no parent layout parameters until a caller adds
        // it, for example to an activity's content.
        return ViewDataBinding.<ActivityRecentGameBinding>inflateInternal(inflater, R.layout.activity_recent_game, null, false, component);
    }

    public static ActivityRecentGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecentGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so the cast holds only for a view inflated from
        // activity_recent_game.
        return (ActivityRecentGameBinding) bind(component, view, R.layout.activity_recent_game);
    }
}
