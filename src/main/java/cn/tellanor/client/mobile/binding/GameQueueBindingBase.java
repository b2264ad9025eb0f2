/*
 * Exposes the views of activity_game_queue_loading and four included sub-bindings: title, user
 * info, video info and VIP info. It creates the binding by inflating the layout or by wrapping an
 * already inflated one. Each included binding is registered as contained right after it is stored,
 * which ties the four includes' rebind requests to this binding so that the whole screen refreshes
 * in one pass. The plain views, including the BlurringView, the background ImageView and the
 * MeasureHScaleLayout, are only stored. All static factories supply DataBindingUtil's default
 * component and end in inflateInternal or bind with the same layout id.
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
import android.widget.RelativeLayout;
import cn.tellanor.models.common.widget.BlurringView;
import cn.tellanor.models.common.widget.MeasureHScaleLayout;

public abstract class GameQueueBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final BlurringView blurView;
    @NonNull
    public final GameQueueTitleBinding titleBinding;
    @NonNull
    public final GameQueueUserInfoBinding userInfoBinding;
    @NonNull
    public final GameQueueVideoInfoCenterBinding videoInfoBinding;
    @NonNull
    public final GameQueueVipInfoCenterReferBinding vipInfoBinding;
    @NonNull
    public final ImageView backgroundView;
    @NonNull
    public final MeasureHScaleLayout hScaleLayout;

    protected GameQueueBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout relativeLayout,
            BlurringView blurView,
            GameQueueTitleBinding titleBinding,
            GameQueueUserInfoBinding userInfoBinding,
            GameQueueVideoInfoCenterBinding videoInfoBinding,
            GameQueueVipInfoCenterReferBinding vipInfoBinding,
            ImageView backgroundView,
            MeasureHScaleLayout hScaleLayout) {
        // The views and included bindings arrive already resolved by the subclass. None of them is
        // checked for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.blurView = blurView;
        this.titleBinding = titleBinding;
        // Each setContainedBinding follows its own assignment, because it links the binding object
        // held in the field. Skipping one would leave that include refreshing separately from the
        // rest of the screen.
        setContainedBinding(this.titleBinding);
        this.userInfoBinding = userInfoBinding;
        setContainedBinding(this.userInfoBinding);
        this.videoInfoBinding = videoInfoBinding;
        setContainedBinding(this.videoInfoBinding);
        this.vipInfoBinding = vipInfoBinding;
        // The VIP panel is the last include linked. blurView, backgroundView and hScaleLayout are
        // plain views and need no such call.
        setContainedBinding(this.vipInfoBinding);
        this.backgroundView = backgroundView;
        this.hScaleLayout = hScaleLayout;
    }

    @NonNull
    public static GameQueueBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, and only adds the default component, which
        // is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameQueueBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflating builds the four included bindings along with the outer views, so every field
        // is set when this returns.
        return ViewDataBinding.<GameQueueBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.activity_game_queue_loading, root, attachToRoot, component);
    }

    @NonNull
    public static GameQueueBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached screen root with no parent, which an activity can pass to
        // setContentView.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static GameQueueBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GameQueueBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view inflated from activity_game_queue_loading, and the cast relies on the
        // mapper producing this type for that id.
        return (GameQueueBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.activity_game_queue_loading);
    }
}
