/*
 * Declares the binding for a bottom bar with four views found by id: a comment button, a comment
 * count, a like count and a share image. These are exposed as final fields that the subclass fills
 * from its mapped slots. Every inflate overload ends in inflateInternal with
 * R.layout.include_video_detail_bottom_bar, and bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The Deprecated ones
 * only add the component argument. No variables are declared, so the bar's content is set on the
 * views directly.
 */
package cn.tellanor.client.mobile.databinding;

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

/**
 * Binding for include_video_detail_bottom_bar.
 * Comment, like and share bar under a video.
 */
public abstract class IncludeVideoDetailBottomBarBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnComment;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvZan;
    @NonNull
    public final ImageView btnShare;

    /**
     * The four views arrive in the order the subclass reads slots 1 to 4. _localFieldCount is the
     * number of observed fields, and the subclass passes 0.
     */
    protected IncludeVideoDetailBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnComment, TextView tvCommentNum, TextView tvZan, ImageView btnShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComment = btnComment;
        this.tvCommentNum = tvCommentNum;
        this.tvZan = tvZan;
        this.btnShare = btnShare;
    }

    @NonNull
    public static IncludeVideoDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a root given, the parent supplies layout params but the view
        // is not added to it, as LayoutInflater defines.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeVideoDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeVideoDetailBottomBarBinding>inflateInternal(inflater, R.layout.include_video_detail_bottom_bar, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeVideoDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeVideoDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout params of the XML root have no container to be resolved
        // against.
        return ViewDataBinding.<IncludeVideoDetailBottomBarBinding>inflateInternal(inflater, R.layout.include_video_detail_bottom_bar, null, false, component);
    }

    public static IncludeVideoDetailBottomBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeVideoDetailBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an include_video_detail_bottom_bar layout,
        // since the lookup goes by that layout id.
        return (IncludeVideoDetailBottomBarBinding) bind(component, view, R.layout.include_video_detail_bottom_bar);
    }
}
