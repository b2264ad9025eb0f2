/*
 * Typed holder for the item_queued_user layout: a ForegroundImageLayout, a name TextView, a
 * NewSvipIcon and an ImageView, plus one bindable QueuedUser. Callers set the user through the
 * abstract setUser and read it back with getUser. Static inflate and bind overloads route through
 * the deprecated component-taking forms to ViewDataBinding with R.layout.item_queued_user. Those
 * forms use DataBindingUtil's default component when none is given.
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
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.ForegroundImageLayout;
import cn.tellanor.client.mobile.widget.NewSvipIcon;
import com.tellanor.clientcore.GlsNotify.GlsOneRegionDetail.QueuedUser;

/**
 * Binding for item_queued_user.
 * A user waiting in the queue (QueuedUserBinder).
 */
public abstract class QueuedUserItemBinding extends ViewDataBinding {
    @NonNull
    public final ForegroundImageLayout headImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final NewSvipIcon levelView;
    @NonNull
    public final ImageView gamePic;

    /**
     * Null until setUser runs; getUser returns the last stored value, null included.
     */
    @Bindable
    protected com.tellanor.clientcore.GlsNotify.GlsOneRegionDetail.QueuedUser mUser;

    /**
     * View order is head image, name, level, game picture, matching slots 1 to 4 of the
     * implementation's bindings array.
     */
    protected QueuedUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ForegroundImageLayout headImage, TextView nameText, NewSvipIcon levelView, ImageView gamePic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.nameText = nameText;
        this.levelView = levelView;
        this.gamePic = gamePic;
    }

    /**
     * The implementation stores the user, sets dirty bit 0x1 and schedules a rebind; writing mUser
     * directly skips those steps, so nameText would keep its old text.
     */
    public abstract void setUser(@Nullable com.tellanor.clientcore.GlsNotify.GlsOneRegionDetail.QueuedUser user);

    @Nullable
    public com.tellanor.clientcore.GlsNotify.GlsOneRegionDetail.QueuedUser getUser() {
        return mUser;
    }

    @NonNull
    public static QueuedUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QueuedUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<QueuedUserItemBinding>inflateInternal(inflater, R.layout.item_queued_user, root, attachToRoot, component);
    }

    @NonNull
    public static QueuedUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates through the deprecated overload with no parent and does not attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QueuedUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QueuedUserItemBinding>inflateInternal(inflater, R.layout.item_queued_user, null, false, component);
    }

    public static QueuedUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QueuedUserItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_queued_user layout.
        return (QueuedUserItemBinding) bind(component, view, R.layout.item_queued_user);
    }
}
