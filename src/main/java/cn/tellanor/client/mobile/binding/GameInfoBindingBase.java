/*
 * Exposes four views of the game_info layout (an OosImageView and three TextViews) as final
 * fields, and creates the binding either by inflating game_info or by wrapping a view inflated
 * from it. The convenience overloads all pass DataBindingUtil's default component down to the
 * four-argument inflate or the two-argument bind. Those two are the only places that name the
 * layout, and they must agree on it. There is no included binding, so the constructor does nothing
 * but store the views.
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

public abstract class GameInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final OosImageView ivGameImg;
    @NonNull
    public final TextView tvChargepointRebate;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    protected GameInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            OosImageView ivGameImg,
            TextView tvChargepointRebate,
            TextView tvDesc,
            TextView tvTitle) {
        // The views arrive already located by the subclass, and this constructor only keeps them;
        // none of them is checked for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameImg = ivGameImg;
        this.tvChargepointRebate = tvChargepointRebate;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static GameInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component may be null when the app never set one, and the binding then falls
        // back to the standard adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The caller chooses the parent and whether the view is attached. For example, a
        // RecyclerView adapter would pass its parent with attachToRoot false so the row gets
        // proper layout params without being added twice.
        return ViewDataBinding.<GameInfoBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.game_info, root, attachToRoot, component);
    }

    @NonNull
    public static GameInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so layout params declared on the layout's root
        // element are not applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GameInfoBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GameInfoBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing game_info view, and the cast expects the mapper to return this type
        // for that layout id.
        return (GameInfoBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.game_info);
    }
}
