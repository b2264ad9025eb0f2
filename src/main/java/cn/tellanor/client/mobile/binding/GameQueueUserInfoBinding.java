/*
 * Exposes six views of the include_game_queue_user_info layout (three ImageViews, two TextViews
 * and an OosImageView) and creates the binding by inflating that layout or wrapping a view from
 * it. Each convenience factory adds DataBindingUtil's default component, so all paths end in one
 * of two calls: inflateInternal for new views and bind for existing ones. Both name
 * include_game_queue_user_info, and they must match. When this layout is included elsewhere, the
 * enclosing binding builds it and links it as a contained binding.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import cn.tellanor.client.mobile.widget.OosImageView;

public abstract class GameQueueUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView newSvipIcon;
    @NonNull
    public final TextView thumbNumTv;
    @NonNull
    public final ImageView thumbVideoIcon;
    @NonNull
    public final OosImageView videoMasterAvatar;
    @NonNull
    public final TextView videoMasterName;
    @NonNull
    public final ImageView videoNextBtn;

    protected GameQueueUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView newSvipIcon,
            TextView thumbNumTv,
            ImageView thumbVideoIcon,
            OosImageView videoMasterAvatar,
            TextView videoMasterName,
            ImageView videoNextBtn) {
        // Only stores the views. Nothing is included in this layout, so no contained binding is
        // linked here.
        super(_bindingComponent, _root, _localFieldCount);
        this.newSvipIcon = newSvipIcon;
        this.thumbNumTv = thumbNumTv;
        this.thumbVideoIcon = thumbVideoIcon;
        this.videoMasterAvatar = videoMasterAvatar;
        this.videoMasterName = videoMasterName;
        this.videoNextBtn = videoNextBtn;
    }

    @NonNull
    public static GameQueueUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component can be null, in which case no app-wide adapter component is
        // supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameQueueUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root lends only layout params. The
        // caller still has to add the returned root view.
        return ViewDataBinding.<GameQueueUserInfoBinding>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.include_game_queue_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static GameQueueUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so root-element layout params are not applied
        // yet.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GameQueueUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GameQueueUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from include_game_queue_user_info, and the cast assumes
        // the mapper returns this type for that id.
        return (GameQueueUserInfoBinding) bind(component, view, cn.tellanor.client.mobile.R.layout.include_game_queue_user_info);
    }
}
