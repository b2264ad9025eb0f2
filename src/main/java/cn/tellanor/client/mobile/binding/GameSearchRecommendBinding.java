/*
 * Abstract binding for layout_game_search_recommend that exposes its RecyclerView and offers
 * static factories to inflate the layout or bind an existing view. Each factory without a
 * component argument delegates to its twin using DataBindingUtil's default component. The concrete
 * subclass returned is chosen by the data binding library from the layout id.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellanor.client.mobile.R;

public abstract class GameSearchRecommendBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected GameSearchRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        // The local field count is passed through unchanged, so the subclass decides how many
        // observables it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static GameSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GameSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GameSearchRecommendBinding)inflateInternal(inflater, R.layout.layout_game_search_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GameSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root gets no LayoutParams from
        // its XML layout attributes until a parent supplies them.
        return (GameSearchRecommendBinding)inflateInternal(inflater, R.layout.layout_game_search_recommend, null, false, bindingComponent);
    }
    public static GameSearchRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameSearchRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (GameSearchRecommendBinding)bind(bindingComponent, view, R.layout.layout_game_search_recommend);
    }
}
