/*
 * Exposes the seven views of one item_home_multi_big_img_970_970_single card as public final
 * fields, so whoever holds the binding fills the picture, texts and play button directly. The
 * constructor only stores the views its subclass found. The inflate overloads create the card
 * layout through the library, and the bind overloads attach to a card that is already inflated.
 * Both are keyed by the same layout id.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;

/**
 * Binding for item_home_multi_big_img_970_970_single.
 * One 970x970 card: picture, module name, title, description and a play button. It is both a
 * banner page (MultiImgTextHolder) and the single card of template 29 (HomeSubFragment).
 */
public abstract class ItemHomeBigImgTextBinding2 extends ViewDataBinding {
    /**
     * A frame distinct from the root frame; the subclass finds it by the container id.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout textPanel;
    @NonNull
    public final TextView moduleNameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView playButton;

    /**
     * The subclass passes the views in slot order 1 to 7. Reordering arguments of the same type,
     * for example titleText and descText, would compile and silently put views into the wrong
     * fields.
     */
    protected ItemHomeBigImgTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView image, LinearLayout textPanel, TextView moduleNameText, TextView titleText, TextView descText, ImageView playButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.textPanel = textPanel;
        this.moduleNameText = moduleNameText;
        this.titleText = titleText;
        this.descText = descText;
        this.playButton = playButton;
    }

    @NonNull
    public static ItemHomeBigImgTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBigImgTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Called by both three-argument forms; root only supplies layout parameters unless
        // attachToRoot is true.
        return ViewDataBinding.<ItemHomeBigImgTextBinding2>inflateInternal(inflater, R.layout.item_home_multi_big_img_970_970_single, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeBigImgTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeBigImgTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeBigImgTextBinding2>inflateInternal(inflater, R.layout.item_home_multi_big_img_970_970_single, null, false, component);
    }

    public static ItemHomeBigImgTextBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBigImgTextBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a card inflated from
        // item_home_multi_big_img_970_970_single.
        return (ItemHomeBigImgTextBinding2) bind(component, view, R.layout.item_home_multi_big_img_970_970_single);
    }
}
