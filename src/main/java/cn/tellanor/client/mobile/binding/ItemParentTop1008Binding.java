/*
 * Typed holder for the item_home_multi_child_new_img_game_234_343_hor_list layout, exposing its
 * image, title, desc and play button views. The static inflate and bind methods resolve that
 * layout through ViewDataBinding and return the subclass instance it builds; that instance's
 * constructor fills the four final fields. The forms without a component pass DataBindingUtil's
 * default component on to the deprecated forms that take one, so all paths end in inflateInternal
 * or bind with the same layout id.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for item_home_multi_child_new_img_game_234_343_hor_list.
 * A game row under the 1008x620 head (template 28).
 */
public abstract class ItemParentTop1008Binding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView playButton;

    /**
     * The implementation in this package passes 0 for _localFieldCount, because it observes no
     * fields. The four views arrive already cast from its mapped array.
     */
    protected ItemParentTop1008Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title, TextView desc, ImageView playButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.desc = desc;
        this.playButton = playButton;
    }

    @NonNull
    public static ItemParentTop1008Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemParentTop1008Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params, and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<ItemParentTop1008Binding>inflateInternal(inflater, R.layout.item_home_multi_child_new_img_game_234_343_hor_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemParentTop1008Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemParentTop1008Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the row root's layout_width and layout_height from the XML are not
        // turned into layout params until the view is added somewhere.
        return ViewDataBinding.<ItemParentTop1008Binding>inflateInternal(inflater, R.layout.item_home_multi_child_new_img_game_234_343_hor_list, null, false, component);
    }

    public static ItemParentTop1008Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemParentTop1008Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this same layout, since the cast relies on bind returning
        // the binding made for that layout id.
        return (ItemParentTop1008Binding) bind(component, view, R.layout.item_home_multi_child_new_img_game_234_343_hor_list);
    }
}
