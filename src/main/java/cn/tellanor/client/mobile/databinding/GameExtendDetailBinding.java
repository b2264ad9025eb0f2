/*
 * Declares the typed view fields, the three bindable string variables and the static factories for
 * the activity_game_extend_detail layout. The twelve view fields are final and are filled once by
 * the constructor. The variables name, cpImg and content live in protected fields that only a
 * subclass changes, through the abstract setters; the getters here just read them back. A caller
 * gets an instance from inflate or bind, both of which hand the layout id to ViewDataBinding, and
 * then sets the variables so the subclass can write them into the views on its next rebind.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.webview.X5WebView;

/**
 * Binding for activity_game_extend_detail.
 * A game extend (DLC/serial): its page or content text, and the use / set default / buy actions.
 */
public abstract class GameExtendDetailBinding extends ViewDataBinding {
    /**
     * View fields are public and final, so callers may use the views directly but can never swap
     * the instances after construction.
     */
    @NonNull
    public final X5WebView webView;
    @NonNull
    public final NestedScrollView contentLayout;
    @NonNull
    public final LinearLayout gameSaveLayout;
    @NonNull
    public final TextView gameSaveButton;
    @NonNull
    public final LinearLayout inUseLayout;
    @NonNull
    public final TextView startGameButton;
    @NonNull
    public final LinearLayout boughtLayout;
    @NonNull
    public final TextView setDefaultButton;
    @NonNull
    public final LinearLayout buyLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView originPriceText;
    @NonNull
    public final TextView buyButton;

    /**
     * Backing field for name. It changes only through setName, so getName returns whatever was
     * last set, possibly null, even before the views have been refreshed.
     */
    @Bindable
    protected String mName;

    @Bindable
    protected String mCpImg;

    @Bindable
    protected String mContent;

    /**
     * Takes the views in the order a subclass supplies them and passes _localFieldCount unchanged
     * to ViewDataBinding.
     */
    protected GameExtendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, X5WebView webView, NestedScrollView contentLayout, LinearLayout gameSaveLayout, TextView gameSaveButton, LinearLayout inUseLayout, TextView startGameButton, LinearLayout boughtLayout, TextView setDefaultButton, LinearLayout buyLayout, TextView priceText, TextView originPriceText, TextView buyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.contentLayout = contentLayout;
        this.gameSaveLayout = gameSaveLayout;
        this.gameSaveButton = gameSaveButton;
        this.inUseLayout = inUseLayout;
        this.startGameButton = startGameButton;
        this.boughtLayout = boughtLayout;
        this.setDefaultButton = setDefaultButton;
        this.buyLayout = buyLayout;
        this.priceText = priceText;
        this.originPriceText = originPriceText;
        this.buyButton = buyButton;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setCpImg(@Nullable String cpImg);

    @Nullable
    public String getCpImg() {
        return mCpImg;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    /**
     * Convenience overload that supplies DataBindingUtil's default component, so callers need not
     * pass one.
     */
    @NonNull
    public static GameExtendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameExtendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root may be null; the inflated layout is added to root only when attachToRoot is true.
        return ViewDataBinding.<GameExtendDetailBinding>inflateInternal(inflater, R.layout.activity_game_extend_detail, root, attachToRoot, component);
    }

    @NonNull
    public static GameExtendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameExtendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and its XML layout params are
        // not resolved against any parent.
        return ViewDataBinding.<GameExtendDetailBinding>inflateInternal(inflater, R.layout.activity_game_extend_detail, null, false, component);
    }

    public static GameExtendDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameExtendDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast, so the view must be the root of
        // activity_game_extend_detail for the cast to hold.
        return (GameExtendDetailBinding) bind(component, view, R.layout.activity_game_extend_detail);
    }
}
