/*
 * Gives typed access to the title text, the more button and the RecyclerView of the
 * include_game_info_section layout. It creates such bindings either by inflating that layout or by
 * wrapping a view that is already inflated. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.include_game_info_section to ViewDataBinding.inflateInternal. bind follows the same
 * path through ViewDataBinding.bind. The concrete subclass supplies the three views from its view
 * lookup, so the fields are set once in the constructor and never change.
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
import android.widget.TextView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for include_game_info_section.
 * A titled horizontal list of the game detail intro (pictures, extends, recommended games).
 */
public abstract class IncludeGameInfoSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView moreButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes the views it found in the layout, in this parameter order.
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected IncludeGameInfoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView moreButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.moreButton = moreButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static IncludeGameInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given but attachToRoot is false, LayoutInflater uses root only to build
        // layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeGameInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeGameInfoSectionBinding>inflateInternal(inflater, R.layout.include_game_info_section, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeGameInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeGameInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree gets no parent layout
        // parameters and stays detached until the caller adds it.
        return ViewDataBinding.<IncludeGameInfoSectionBinding>inflateInternal(inflater, R.layout.include_game_info_section, null, false, component);
    }

    public static IncludeGameInfoSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeGameInfoSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for view, so view must be the root of
        // an include_game_info_section layout for this cast to hold.
        return (IncludeGameInfoSectionBinding) bind(component, view, R.layout.include_game_info_section);
    }
}
