/*
 * Gives typed access to the ten views of the item_bind_choose layout. They include the head image,
 * the card and item containers, five text views for gold, account id, last played, nickname and
 * title, a gift-coin text and a selected-marker View. All of them are held in final fields so code
 * that fills one item can set them directly. The static methods either inflate item_bind_choose
 * through ViewDataBinding's inflateInternal or attach to an existing view through
 * ViewDataBinding.bind. Both paths fall back to DataBindingUtil's default component when the
 * caller does not supply one.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.tellanor.client.mobile.widget.ForegroundImageLayout;

public abstract class AccountItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ForegroundImageLayout headImage;
    @NonNull
    public final LinearLayout cardView;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView goldText;
    @NonNull
    public final TextView accountIdText;
    @NonNull
    public final TextView lastPlayedText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView giftCoinText;
    @NonNull
    public final View selectedIcon;

    /**
     * The ten view arguments are assigned one to one, so a subclass must pass them in exactly this
     * order. Because goldText, accountIdText, lastPlayedText, nicknameText, titleText and
     * giftCoinText share the TextView type, the compiler cannot catch two of them being swapped.
     */
    protected AccountItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ForegroundImageLayout headImage,
            LinearLayout cardView,
            RelativeLayout itemLayout,
            TextView goldText,
            TextView accountIdText,
            TextView lastPlayedText,
            TextView nicknameText,
            TextView titleText,
            TextView giftCoinText,
            View selectedIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.cardView = cardView;
        this.itemLayout = itemLayout;
        this.goldText = goldText;
        this.accountIdText = accountIdText;
        this.lastPlayedText = lastPlayedText;
        this.nicknameText = nicknameText;
        this.titleText = titleText;
        this.giftCoinText = giftCoinText;
        this.selectedIcon = selectedIcon;
    }

    @NonNull
    public static AccountItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here. When attachToRoot is false, root is used only for layout
        // parameters, which suits list items that their container adds later.
        return ViewDataBinding.<AccountItemBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.item_bind_choose, root, attachToRoot, component);
    }

    @NonNull
    public static AccountItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the item gets no layout parameters
        // until it is added to a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AccountItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Builds, or looks up, the binding for an item view. The cast relies on the view having
        // been inflated from item_bind_choose.
        return (AccountItemBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.item_bind_choose);
    }
}
