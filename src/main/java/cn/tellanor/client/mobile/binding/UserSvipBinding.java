/*
 * Abstract binding for the quick-SVIP panel that holds its five views, which a subclass passes in
 * from its mapped slots; there are no variables or inflate helpers here.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Included quick-SVIP panel of the user centre: the SVIP button, its text, the VIP badge and the VIP level and name.
 */
public abstract class UserSvipBinding extends ViewDataBinding {
    @NonNull
    public final Button svipButton;
    @NonNull
    public final TextView svipText;
    @NonNull
    public final ImageView vipBadge;
    @NonNull
    public final TextView vipLevelText;
    @NonNull
    public final TextView vipNameText;

    /**
     * The five views are stored in final fields in argument order, so a subclass must pass them in
     * exactly this sequence: button, its text, badge, level text, name text.
     */
    protected UserSvipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button svipButton,
            TextView svipText,
            ImageView vipBadge,
            TextView vipLevelText,
            TextView vipNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svipButton = svipButton;
        this.svipText = svipText;
        this.vipBadge = vipBadge;
        this.vipLevelText = vipLevelText;
        this.vipNameText = vipNameText;
    }
}
