/*
 * Exposes the single RecyclerView of item_mygame_smailer_list as rvHotRecommend and provides the
 * inflate and bind entry points for that layout. The short overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, which are the only ones that name the
 * layout id. A subclass sets the view field once through the protected constructor.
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

/**
 * Binding for item_mygame_smailer_list.
 * The horizontal list of recommended games in my games.
 */
public abstract class ItemMyGameHotRecommendBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHotRecommend;

    protected ItemMyGameHotRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHotRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so the list view cannot be replaced after construction; nothing here
        // sets its adapter or layout manager.
        this.rvHotRecommend = rvHotRecommend;
    }

    @NonNull
    public static ItemMyGameHotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyGameHotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyGameHotRecommendBinding>inflateInternal(inflater, R.layout.item_mygame_smailer_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyGameHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyGameHotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.<ItemMyGameHotRecommendBinding>inflateInternal(inflater, R.layout.item_mygame_smailer_list, null, false, component);
    }

    public static ItemMyGameHotRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyGameHotRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_mygame_smailer_list layout for the cast to hold.
        return (ItemMyGameHotRecommendBinding) bind(component, view, R.layout.item_mygame_smailer_list);
    }
}
