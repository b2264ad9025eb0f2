/*
 * Binds the game search screen's layout, R.layout.activity_game_search, holding final references
 * to the input, back and clear buttons, result list, refresh layout, empty text and three nested
 * include bindings, plus a bindable page index. Every inflate overload ends in the four-argument
 * one, which calls inflateInternal with that layout id. Every bindView overload ends in bind for a
 * view that is already inflated. The page index setter is abstract, so a concrete subclass decides
 * how a new value is stored and pushed to the views, while getPageIndex only returns mPageIndex.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GameSearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final GameSearchHotRecommendBinding historyInclude;
    @NonNull
    public final GameSearchHeaderBinding headerInclude;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final GameSearchRecommendBinding resultInclude;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    // variables
    @Bindable
    protected Integer mPageIndex;

    protected GameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchInput
        , ImageView backButton
        , ImageView clearButton
        , GameSearchHeaderBinding headerInclude
        , GameSearchHotRecommendBinding historyInclude
        , GameSearchRecommendBinding resultInclude
        , RecyclerView resultList
        , SmartRefreshLayout refreshLayout
        , TextView emptyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.headerInclude = headerInclude;
        // Registering each include as a contained binding means this binding's execution pass also
        // runs the nested binding's pending work.
        setContainedBinding(this.headerInclude);
        this.historyInclude = historyInclude;
        setContainedBinding(this.historyInclude);
        this.resultInclude = resultInclude;
        setContainedBinding(this.resultInclude);
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
        this.emptyTv = emptyTv;
        this.searchInput = searchInput;
    }

    public abstract void setPageIndex(@Nullable Integer pageIndex);

    @Nullable
    public Integer getPageIndex() {
        return mPageIndex;
    }
    @NonNull
    public static GameSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the library-wide default component, which is null unless the app installed one
        // with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static GameSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false, the root comes back detached, and the
        // caller must add binding.getRoot() to a view tree.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static GameSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static GameSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only while the library maps this layout id to this binding type; pointing
        // the id at a layout with another binding class makes it throw.
        return (GameSearchBinding)inflateInternal(inflater, R.layout.activity_game_search, parent, attachToParent, bindingComponent);
    }

    public static GameSearchBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static GameSearchBinding bindView(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of an activity_game_search layout, because bind resolves the
        // binding by that layout id before the cast.
        return (GameSearchBinding)bind(bindingComponent, view, R.layout.activity_game_search);
    }
}
