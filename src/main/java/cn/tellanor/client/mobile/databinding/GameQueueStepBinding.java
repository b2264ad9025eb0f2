/*
 * Declares the activity_game_queue_step binding: twelve plain view fields, five bindings for the
 * included sub-layouts, and the single bindable variable gameName with its abstract setter. The
 * constructor stores each included binding and registers it as contained in this one, which ties
 * their rebinds to the parent. Callers get an instance from inflate or bind using the layout id,
 * then set gameName. They reach the sub-layout views through the included bindings rather than
 * through this class.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.QueueProgressView;
import cn.tellanor.models.common.widget.SegmentTabLayout;

/**
 * Binding for activity_game_queue_step.
 * The queue page: region test, queue position and progress, member banner and the leave/quit
 * actions. One of loadingPage, progressPage and queueListPage is shown at a time.
 */
public abstract class GameQueueStepBinding extends ViewDataBinding {
    /**
     * Public final references, fixed at construction.
     */
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final TextView changeRegionText;
    @NonNull
    public final TextView changeRegionButton;
    @NonNull
    public final TextView waitCountText;
    @NonNull
    public final TextView testTitle;
    @NonNull
    public final TextView testSubtitle;
    /**
     * topProgress and queueProgress share the type QueueProgressView but are separate views.
     */
    @NonNull
    public final QueueProgressView topProgress;
    @NonNull
    public final QueueProgressView queueProgress;
    @NonNull
    public final SegmentTabLayout segmentTab;
    @NonNull
    public final TextView vipButton;
    @NonNull
    public final TextView exitQueueButton;
    @NonNull
    public final TextView quitButton;
    /**
     * Included layouts are exposed as their own binding objects, so their views are reached
     * through those bindings' fields.
     */
    @NonNull
    public final IncludeQueueStepLoadingPageBinding loadingPage;
    @NonNull
    public final IncludeQueueStepProgressPageBinding progressPage;
    @NonNull
    public final IncludeQueueStepQueueListPageBinding queueListPage;
    @NonNull
    public final IncludeQueueStepVipBannerBinding vipBanner;
    @NonNull
    public final IncludeQueueStepBottomBarBinding bottomBar;

    /**
     * Backing field for gameName; only the subclass setter writes it, and getGameName may return
     * null.
     */
    @Bindable
    protected String mGameName;

    /**
     * _localFieldCount is passed through as given; the subclass in this package supplies 5, one
     * for each included binding.
     */
    protected GameQueueStepBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topBar, TextView changeRegionText, TextView changeRegionButton, TextView waitCountText, TextView testTitle, TextView testSubtitle, QueueProgressView topProgress, QueueProgressView queueProgress, SegmentTabLayout segmentTab, TextView vipButton, TextView exitQueueButton, TextView quitButton, IncludeQueueStepLoadingPageBinding loadingPage, IncludeQueueStepProgressPageBinding progressPage, IncludeQueueStepQueueListPageBinding queueListPage, IncludeQueueStepVipBannerBinding vipBanner, IncludeQueueStepBottomBarBinding bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.changeRegionText = changeRegionText;
        this.changeRegionButton = changeRegionButton;
        this.waitCountText = waitCountText;
        this.testTitle = testTitle;
        this.testSubtitle = testSubtitle;
        this.topProgress = topProgress;
        this.queueProgress = queueProgress;
        this.segmentTab = segmentTab;
        this.vipButton = vipButton;
        this.exitQueueButton = exitQueueButton;
        this.quitButton = quitButton;
        this.loadingPage = loadingPage;
        // Registers the included binding as contained in this one, so its rebinds are driven from
        // this binding's executeBindings rather than scheduled on their own.
        setContainedBinding(this.loadingPage);
        this.progressPage = progressPage;
        setContainedBinding(this.progressPage);
        this.queueListPage = queueListPage;
        setContainedBinding(this.queueListPage);
        this.vipBanner = vipBanner;
        setContainedBinding(this.vipBanner);
        this.bottomBar = bottomBar;
        setContainedBinding(this.bottomBar);
    }

    /**
     * Abstract so the subclass can raise its own dirty bit and request the rebind.
     */
    public abstract void setGameName(@Nullable String gameName);

    @Nullable
    public String getGameName() {
        return mGameName;
    }

    @NonNull
    public static GameQueueStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameQueueStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Hands the layout id to ViewDataBinding, which creates the binding. Only the overloads
        // that take an explicit component are marked Deprecated.
        return ViewDataBinding.<GameQueueStepBinding>inflateInternal(inflater, R.layout.activity_game_queue_step, root, attachToRoot, component);
    }

    @NonNull
    public static GameQueueStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameQueueStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result.
        return ViewDataBinding.<GameQueueStepBinding>inflateInternal(inflater, R.layout.activity_game_queue_step, null, false, component);
    }

    public static GameQueueStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameQueueStepBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of activity_game_queue_step.
        return (GameQueueStepBinding) bind(component, view, R.layout.activity_game_queue_step);
    }
}
