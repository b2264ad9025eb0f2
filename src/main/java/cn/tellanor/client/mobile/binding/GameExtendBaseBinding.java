/*
 * Holds the views of the activity_game_extend layout as final fields and builds itself in two
 * ways: inflating that layout fresh, or wrapping a view already inflated from it. Every static
 * factory funnels into one of two data binding calls, inflateInternal or bind, and both are keyed
 * by the same layout id, so the two ids must change together. The constructor only stores the
 * views and links the included item binding to this one.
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
import android.widget.LinearLayout;

public abstract class GameExtendBaseBinding extends ViewDataBinding {
    @NonNull
    public final ExtendItemBinding defaultItem;
    @NonNull
    public final LinearLayout ownedLayout;
    @NonNull
    public final LinearLayout saleLayout;
    @NonNull
    public final RecyclerView ownedList;
    @NonNull
    public final RecyclerView saleList;

    protected GameExtendBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExtendItemBinding defaultItem,
            LinearLayout ownedLayout,
            LinearLayout saleLayout,
            RecyclerView ownedList,
            RecyclerView saleList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultItem = defaultItem;
        // Linking defaultItem as a contained binding routes its rebind requests through this
        // binding, so the included layout refreshes in the same pass as its parent instead of on
        // its own schedule.
        setContainedBinding(this.defaultItem);
        this.ownedLayout = ownedLayout;
        this.saleLayout = saleLayout;
        this.ownedList = ownedList;
        this.saleList = saleList;
    }

    @NonNull
    public static GameExtendBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is whatever was set app-wide through
        // DataBindingUtil.setDefaultComponent, and it is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameExtendBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout params, so
        // the caller must still add the returned root view to a parent.
        return ViewDataBinding.<GameExtendBaseBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.activity_game_extend, root, attachToRoot, component);
    }

    @NonNull
    public static GameExtendBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the view comes back detached, and the root element's layout
        // params are ignored until it is added somewhere.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GameExtendBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GameExtendBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding mapper which binding to build for the view, and the
        // cast assumes that binding extends this type.
        return (GameExtendBaseBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.activity_game_extend);
    }
}
