package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

/**
 * Typed holder for include_item_my_game_list_select_level. It exposes the image, seek bar, title
 * and value views.
 */
public abstract class SelectLevelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLevelIcon;
    @NonNull
    public final SeekBar pbLevel;
    @NonNull
    public final TextView tvLevelTitle;
    @NonNull
    public final TextView tvLevelIntro;

    /**
     * All four fields are final and set only here. The concrete subclass passes in the views taken
     * from the inflated hierarchy.
     */
    protected SelectLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLevelIcon, SeekBar pbLevel, TextView tvLevelTitle, TextView tvLevelIntro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLevelIcon = ivLevelIcon;
        this.pbLevel = pbLevel;
        this.tvLevelTitle = tvLevelTitle;
        this.tvLevelIntro = tvLevelIntro;
    }

    /**
     * Inflates the view hierarchy with the default binding component.
     *
     * @param inflater     The inflater to use when inflating the view hierarchy
     * @param root         The view hierarchy root to which to attach the inflated hierarchy or {@code null}
     * @param attachToRoot {@code true} if the inflated hierarchy should be attached to {@code root},
     *                     {@code false} otherwise.
     * @return A new instance of the binding class for the inflated hierarchy
     */
    @NonNull
    public static SelectLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent is null if no default component was registered. The four-argument
        // overload accepts that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy with the specified {@code bindingComponent}.
     *
     * @param inflater         The inflater to use when inflating the view hierarchy
     * @param root             The view hierarchy root to which to attach the inflated hierarchy or {@code null}
     * @param attachToRoot     {@code true} if the inflated hierarchy should be attached to {@code root},
     *                         {@code false} otherwise.
     * @param bindingComponent The bindingComponent for the inflated hierarchy. May be {@code null}.
     * @return A new instance of the binding class for the inflated hierarchy
     */
    @Deprecated
    @NonNull
    public static SelectLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while include_item_my_game_list_select_level maps to this binding
        // type.
        return (SelectLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_item_my_game_list_select_level, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view hierarchy with the default binding component, without attaching it to a parent.
     *
     * @param inflater The inflater to use when inflating the view hierarchy
     * @return A new instance of the binding class for the inflated hierarchy
     */
    @NonNull
    public static SelectLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The caller must attach the result itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy with the specified {@code bindingComponent}, without attaching
     * it to a parent.
     *
     * @param inflater         The inflater to use when inflating the view hierarchy
     * @param bindingComponent The bindingComponent for the inflated hierarchy. May be {@code null}.
     * @return A new instance of the binding class for the inflated hierarchy
     */
    @Deprecated
    @NonNull
    public static SelectLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root means the layout's root LayoutParams are not applied against a parent.
        return (SelectLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_item_my_game_list_select_level, null, false,
                bindingComponent);
    }

    /**
     * Binds the supplied {@code view} using the default binding component.
     *
     * @param view The view to which to bind
     * @return A new instance of the binding class for the supplied view
     */
    public static SelectLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the supplied {@code view} using the specified {@code bindingComponent}.
     *
     * @param view             The view to which to bind
     * @param bindingComponent The bindingComponent for the view. May be {@code null}.
     * @return A new instance of the binding class for the supplied view
     */
    @Deprecated
    public static SelectLevelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of this layout, because the binding is resolved by the
        // layout id.
        return (SelectLevelBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.include_item_my_game_list_select_level);
    }
}
