/*
 * Holds final handles to a menu row's three views, an ImageTextView, an ImageView and a plain
 * View, all set once by the subclass constructor. It defines no inflate or bind helpers of its
 * own.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import cn.tellanor.gamecontrol.view.widget.ImageTextView;

/**
 * One row of the user-centre menu: an icon-and-text row, a new-item badge and a divider.
 */
public abstract class MenuItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageTextView itemRow;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final View exitDivider;

    protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageTextView itemRow,
            ImageView badgeView,
            View exitDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRow = itemRow;
        this.badgeView = badgeView;
        this.exitDivider = exitDivider;
    }
}
