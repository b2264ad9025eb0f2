/*
 * Data-binding base class for the buy_game_tips layout. It exposes the layout's four views as
 * final fields and provides static inflate and bind entry points. Every inflate overload funnels
 * into the four-argument form, which inflates R.layout.buy_game_tips through inflateInternal. The
 * bind overloads attach to a view already inflated from that layout. Overloads without a component
 * use DataBindingUtil's default component.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class AbstractBuyGameTipsBinding extends ViewDataBinding {
    /**
     * The view fields are filled once through the constructor and never reassigned.
     */
    @NonNull
    public final Button buygameBtn;
    @NonNull
    public final TextView buygameTv;
    @NonNull
    public final FrameLayout flUnMsgBg;
    @NonNull
    public final TextView tipsTv;

    protected AbstractBuyGameTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buygameBtn,
            TextView buygameTv,
            FrameLayout flUnMsgBg,
            TextView tipsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buygameBtn = buygameBtn;
        this.buygameTv = buygameTv;
        this.flUnMsgBg = flUnMsgBg;
        this.tipsTv = tipsTv;
    }

    @NonNull
    public static AbstractBuyGameTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractBuyGameTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractBuyGameTipsBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.buy_game_tips, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static AbstractBuyGameTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractBuyGameTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a buy_game_tips layout for the returned binding to match it.
     */
    public static AbstractBuyGameTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (AbstractBuyGameTipsBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.buy_game_tips);
    }
}
