/*
 * Holds four views of an included panel as final fields: a LinearLayout root, two TextViews and a
 * Button. It has no factories, so a subclass creates it while the enclosing queue binding is
 * built.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Included VIP offer panel of the queue screen, shown over the blurred background.
 */
public abstract class GameQueueVipInfoCenterReferBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dialogRoot;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final Button actionButton;

    protected GameQueueVipInfoCenterReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout dialogRoot,
            TextView titleText,
            TextView descText,
            Button actionButton) {
        // Only stores the views. This panel includes no other layout, so no contained binding is
        // linked.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogRoot = dialogRoot;
        this.titleText = titleText;
        this.descText = descText;
        this.actionButton = actionButton;
    }
}
