/*
 * Holds the views of the item_game_category_sub_tab layout for a game card: a picture, a scale
 * layout, a short description, a name and a play button. Callers get an instance in one of two
 * ways. inflate builds the view tree and its binding together. bind attaches to a view tree that
 * already exists. Both paths end in the library's lookup for that one layout id, and the subclass
 * constructor then fills the five final fields.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.tellanor.client.mobile.widget.OosImageView;
import cn.tellanor.gamecontrol.view.widget.ImageTextView;
import cn.tellanor.models.common.widget.MeasureScaleLayout;

public abstract class ItemGameCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final OosImageView gamePic;
    @NonNull
    public final MeasureScaleLayout scaleLayout;
    @NonNull
    public final TextView shortDesc;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final ImageTextView playButton;

    /**
     * The five views arrive already found by the subclass, so each field is set once here and
     * never changes. _localFieldCount is handed on untouched to the base class.
     */
    protected ItemGameCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OosImageView gamePic,
            MeasureScaleLayout scaleLayout,
            TextView shortDesc,
            TextView gameName,
            ImageTextView playButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gamePic = gamePic;
        this.scaleLayout = scaleLayout;
        this.shortDesc = shortDesc;
        this.gameName = gameName;
        this.playButton = playButton;
    }

    @NonNull
    public static ItemGameCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload lands here with a fixed layout id. Changing the layout resource
        // means changing the id both here and in bind.
        return ViewDataBinding.<ItemGameCardBaseBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_game_category_sub_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameCardBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameCardBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGameCardBaseBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.item_game_category_sub_tab);
    }
}
