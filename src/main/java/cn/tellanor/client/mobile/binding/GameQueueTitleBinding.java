/*
 * Holds five views of an included title row as final fields: two ImageViews and three TextViews.
 * It has no static factories, so instances come from a subclass, such as
 * GameQueueTitleBindingImpl, created while the enclosing layout is bound.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Included title of the queue screen: back button, game title, queue rank and the loading progress with its turning icon.
 */
public abstract class GameQueueTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final ImageView progressIcon;

    protected GameQueueTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            TextView titleText,
            TextView rankText,
            TextView progressText,
            ImageView progressIcon) {
        // Only stores the views. Unlike the outer queue binding, it links no contained bindings,
        // because this row includes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.rankText = rankText;
        this.progressText = progressText;
        this.progressIcon = progressIcon;
    }
}
