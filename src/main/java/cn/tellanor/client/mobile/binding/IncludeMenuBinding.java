/*
 * Holds the views of the user-centre menu layout: one LinearLayout group and nine nested
 * MenuItemBinding rows, each the binding of an included item layout. The fields are final and set
 * once by the subclass constructor, which receives the group and the rows in this parameter order.
 * A row's own views are reached through its MenuItemBinding rather than through this class.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Included user-centre menu: one MenuItemBinding row per entry; the bind-account row sits in menuGroupView.
 */
public abstract class IncludeMenuBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout menuGroupView;
    @NonNull
    public final MenuItemBinding recentItem;
    @NonNull
    public final MenuItemBinding couponItem;
    @NonNull
    public final MenuItemBinding taskItem;
    @NonNull
    public final MenuItemBinding videoItem;
    @NonNull
    public final MenuItemBinding settingItem;
    @NonNull
    public final MenuItemBinding orderItem;
    @NonNull
    public final MenuItemBinding testItem;
    @NonNull
    public final MenuItemBinding bindItem;
    @NonNull
    public final MenuItemBinding exitItem;

    /**
     * Parameters are matched by position. The subclass passes its binding slots in this order, so
     * reordering parameters here without changing its casts would assign rows to the wrong fields.
     */
    protected IncludeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout menuGroupView,
            MenuItemBinding recentItem,
            MenuItemBinding couponItem,
            MenuItemBinding taskItem,
            MenuItemBinding videoItem,
            MenuItemBinding settingItem,
            MenuItemBinding orderItem,
            MenuItemBinding testItem,
            MenuItemBinding bindItem,
            MenuItemBinding exitItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuGroupView = menuGroupView;
        this.recentItem = recentItem;
        this.couponItem = couponItem;
        this.taskItem = taskItem;
        this.videoItem = videoItem;
        this.settingItem = settingItem;
        this.orderItem = orderItem;
        this.testItem = testItem;
        this.bindItem = bindItem;
        this.exitItem = exitItem;
    }
}
