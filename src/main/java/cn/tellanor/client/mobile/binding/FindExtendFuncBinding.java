/*
 * Declares the typed view fields and the gameTitle variable for layout_find_item_extend_func,
 * along with the static factories that create a binding for it. Every inflate overload ends in
 * inflateInternal with that layout id. The two bind overloads cast the result of the base bind for
 * an existing view. Overloads without a component pass DataBindingUtil's default one. The subclass
 * supplies the view references through the constructor and implements setGameTitle, while
 * getGameTitle reads the stored field directly.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import cn.tellanor.client.mobile.R;

/**
 * Binding for layout_find_item_extend_func.
 * Game icon, title, category tags (categoryLayout) and play button under a discover item.
 */
public abstract class FindExtendFuncBinding extends ViewDataBinding {
    @NonNull
    public final ImageView gameIcon;
    @NonNull
    public final LinearLayout categoryLayout;
    @NonNull
    public final ImageView playButton;

    /**
     * Holds the last value given to setGameTitle; it is null until set, and getGameTitle returns
     * it as is.
     */
    @Bindable
    protected String mGameTitle;

    protected FindExtendFuncBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gameIcon, LinearLayout categoryLayout, ImageView playButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameIcon = gameIcon;
        this.categoryLayout = categoryLayout;
        this.playButton = playButton;
    }

    /**
     * Implemented by the subclass, which stores the value in mGameTitle, marks it dirty and
     * schedules a rebind.
     */
    public abstract void setGameTitle(@Nullable String gameTitle);

    @Nullable
    public String getGameTitle() {
        return mGameTitle;
    }

    @NonNull
    public static FindExtendFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so all paths share the component overload's single
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindExtendFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FindExtendFuncBinding>inflateInternal(inflater, R.layout.layout_find_item_extend_func, root, attachToRoot, component);
    }

    @NonNull
    public static FindExtendFuncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindExtendFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<FindExtendFuncBinding>inflateInternal(inflater, R.layout.layout_find_item_extend_func, null, false, component);
    }

    public static FindExtendFuncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindExtendFuncBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind producing the binding registered for
        // layout_find_item_extend_func.
        return (FindExtendFuncBinding) bind(component, view, R.layout.layout_find_item_extend_func);
    }
}
