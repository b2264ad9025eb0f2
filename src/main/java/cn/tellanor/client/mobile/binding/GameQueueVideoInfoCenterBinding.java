/*
 * Abstract binding for include_game_queue_video_info_center that exposes fifteen views of the
 * layout as public final fields, among them a BlurringView, a cover ImageView, an action Button,
 * text views and two scale layouts. A concrete subclass locates the views and passes them to the
 * protected constructor, which stores each one as given. Callers get an instance through the
 * static inflate overloads, which inflate R.layout.include_game_queue_video_info_center, or
 * through bind for a view already inflated from it. Either way the default binding component is
 * used unless another is passed.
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

import cn.tellanor.client.mobile.R;

public abstract class GameQueueVideoInfoCenterBinding extends ViewDataBinding {
    @NonNull
    public final cn.tellanor.models.common.widget.BlurringView blurringView;
    /**
     * bgView, maskView, lineView and bottomView are typed only as View, so this class promises
     * nothing about their concrete class.
     */
    @NonNull
    public final View bgView;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View maskView;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final cn.tellanor.models.common.widget.MeasureHScaleLayout hScaleLayout;
    @NonNull
    public final cn.tellanor.models.common.widget.MeasureScaleLayout scaleLayout;
    @NonNull
    public final android.widget.FrameLayout overlayFrame;
    @NonNull
    public final android.widget.RelativeLayout relativeRoot;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View lineView;
    @NonNull
    public final View bottomView;

    /**
     * Each field takes the parameter in the same position. Several parameters share a type (four
     * plain Views, two TextViews, two FrameLayouts), so a subclass that passes them in the wrong
     * order still compiles and binds the wrong views to these fields.
     */
    protected GameQueueVideoInfoCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.tellanor.models.common.widget.BlurringView blurringView
        , View bgView
        , android.widget.Button actionButton
        , ImageView coverImage
        , android.widget.FrameLayout frameContainer
        , TextView titleText
        , View maskView
        , android.widget.LinearLayout infoLayout
        , cn.tellanor.models.common.widget.MeasureHScaleLayout hScaleLayout
        , cn.tellanor.models.common.widget.MeasureScaleLayout scaleLayout
        , android.widget.FrameLayout overlayFrame
        , android.widget.RelativeLayout relativeRoot
        , TextView descText
        , View lineView
        , View bottomView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.blurringView = blurringView;
        this.bgView = bgView;
        this.actionButton = actionButton;
        this.coverImage = coverImage;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.maskView = maskView;
        this.infoLayout = infoLayout;
        this.hScaleLayout = hScaleLayout;
        this.scaleLayout = scaleLayout;
        this.overlayFrame = overlayFrame;
        this.relativeRoot = relativeRoot;
        this.descText = descText;
        this.lineView = lineView;
        this.bottomView = bottomView;
    }

    @NonNull
    public static GameQueueVideoInfoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GameQueueVideoInfoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params for the inflated view; with
        // true, the view is also added to root.
        return (GameQueueVideoInfoCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_game_queue_video_info_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GameQueueVideoInfoCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GameQueueVideoInfoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root element's layout params are not built and the caller
        // must attach the view.
        return (GameQueueVideoInfoCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_game_queue_video_info_center, null, false, bindingComponent);
    }
    public static GameQueueVideoInfoCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameQueueVideoInfoCenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from include_game_queue_video_info_center; the result is cast to
        // this type.
        return (GameQueueVideoInfoCenterBinding)bind(bindingComponent, view, R.layout.include_game_queue_video_info_center);
    }
}
