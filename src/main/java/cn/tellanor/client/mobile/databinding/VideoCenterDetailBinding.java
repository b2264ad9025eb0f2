/*
 * Declares the binding type for activity_video_center_detail. It has an app bar, an expand text
 * view, a StateRecyclerView, an empty-state text view, and the binding of the included
 * video-detail bottom bar. It also has one bindable variable, a VideoListBean. The protected
 * constructor stores the views and the included binding in final fields and makes this binding the
 * container of the bottom bar. The variable is kept in mVideo, which the getter returns; setVideo
 * is abstract and left to a subclass. Static inflate and bind entry points default to
 * DataBindingUtil's component.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.video.VideoCenterBean.VideoListBean;
import cn.tellanor.models.common.widget.StateRecyclerView;

/**
 * Binding for activity_video_center_detail.
 * A video with its comments, the expand view (btnExpand) and the comment / like / share bar
 * (bottomBar).
 */
public abstract class VideoCenterDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView btnExpand;
    @NonNull
    public final StateRecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;
    /**
     * Unlike the other fields this is the binding of an included layout, not a view; it is linked
     * to this binding in the constructor.
     */
    @NonNull
    public final IncludeVideoDetailBottomBarBinding bottomBar;

    /**
     * Null until setVideo stores a bean, so getVideo returns null before then.
     */
    @Bindable
    protected cn.tellanor.models.common.bean.video.VideoCenterBean.VideoListBean mVideo;

    /**
     * The four views and the included binding arrive in this parameter order from the subclass and
     * are stored unchanged.
     */
    protected VideoCenterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TextView btnExpand, StateRecyclerView recyclerView, TextView emptyView, IncludeVideoDetailBottomBarBinding bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnExpand = btnExpand;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.bottomBar = bottomBar;
        // This reads this.bottomBar, so it must follow that field's assignment.
        setContainedBinding(this.bottomBar);
    }

    /**
     * The subclass implements this; the base only declares it, and the stored value is what
     * getVideo reports.
     */
    public abstract void setVideo(@Nullable cn.tellanor.models.common.bean.video.VideoCenterBean.VideoListBean video);

    @Nullable
    public cn.tellanor.models.common.bean.video.VideoCenterBean.VideoListBean getVideo() {
        return mVideo;
    }

    @NonNull
    public static VideoCenterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCenterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<VideoCenterDetailBinding>inflateInternal(inflater, R.layout.activity_video_center_detail, root, attachToRoot, component);
    }

    @NonNull
    public static VideoCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCenterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<VideoCenterDetailBinding>inflateInternal(inflater, R.layout.activity_video_center_detail, null, false, component);
    }

    public static VideoCenterDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoCenterDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ensures the binding is one for activity_video_center_detail, so the cast
        // holds.
        return (VideoCenterDetailBinding) bind(component, view, R.layout.activity_video_center_detail);
    }
}
