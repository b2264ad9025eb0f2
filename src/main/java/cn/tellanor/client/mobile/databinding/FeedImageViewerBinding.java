/*
 * Holds the four views of fragment_image, the picture, the title bar and its two icons, and
 * supplies the factories that produce them. The inflate overloads build the tree from the layout.
 * The bind overloads reuse an existing tree. The short overloads only add the default component.
 * Each path reaches the base class with R.layout.fragment_image, whose binding passes the views to
 * the protected constructor in slot order.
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
import android.widget.LinearLayout;
import cn.tellanor.client.mobile.R;

/**
 * Binding for fragment_image.
 * Full screen picture of a feedback entry with a title bar that slides in and out.
 */
public abstract class FeedImageViewerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout titleBar;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView closeView;

    /**
     * The order must match slots 1 to 4 in the subclass: imageView, titleBar, backButton,
     * closeView. _localFieldCount is forwarded so the base class can size its observed-field
     * tracking.
     */
    protected FeedImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout titleBar, ImageView backButton, ImageView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.closeView = closeView;
    }

    @NonNull
    public static FeedImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Typical from a fragment's onCreateView, with the container as root and attachToRoot
        // false, because the fragment adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // All inflating paths end here, so this id decides what every caller receives.
        return ViewDataBinding.<FeedImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
    }

    @NonNull
    public static FeedImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated detached, without container layout parameters.
        return ViewDataBinding.<FeedImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
    }

    public static FeedImageViewerBinding bind(@NonNull View view) {
        // Wraps an already inflated view; nothing new is created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting only succeeds when view comes from fragment_image.
        return (FeedImageViewerBinding) bind(component, view, R.layout.fragment_image);
    }
}
