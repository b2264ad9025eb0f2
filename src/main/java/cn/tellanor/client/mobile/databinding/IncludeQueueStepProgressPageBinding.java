/*
 * The typed face of the region speed test page. It exposes the progress view, the region list and
 * its title, the finish layout with its wait text and tips, and an extra tip, along with a
 * nullable Boolean testing variable. The static inflate and bind overloads all pass the
 * include_queue_step_progress_page id to ViewDataBinding, with the default component unless one is
 * given. The subclass implements setTesting, which stores mTesting and schedules the pass that
 * shows or hides its testing label. Callers fill the exposed views themselves, since no variable
 * writes to them.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.QueueProgressView;

/**
 * Binding for include_queue_step_progress_page.
 * The region speed test page of the queue page.
 */
public abstract class IncludeQueueStepProgressPageBinding extends ViewDataBinding {
    /**
     * QueueProgressView is the app's own widget from its widget package, handed over already cast
     * by the subclass.
     */
    @NonNull
    public final QueueProgressView regionProgress;
    @NonNull
    public final TextView regionListTitle;
    /**
     * Only the view is held here; nothing in this binding supplies an adapter or layout manager to
     * it.
     */
    @NonNull
    public final RecyclerView regionList;
    @NonNull
    public final LinearLayout finishLayout;
    @NonNull
    public final TextView finishWaitText;
    @NonNull
    public final TextView finishTip;
    @NonNull
    public final TextView extraTip;

    /**
     * This is null until setTesting is called, and the subclass treats null the same as false.
     */
    @Bindable
    protected Boolean mTesting;

    /**
     * The subclass must pass the views in this exact order, because each parameter is assigned to
     * the same-named field with no further check.
     */
    protected IncludeQueueStepProgressPageBinding(Object _bindingComponent, View _root, int _localFieldCount, QueueProgressView regionProgress, TextView regionListTitle, RecyclerView regionList, LinearLayout finishLayout, TextView finishWaitText, TextView finishTip, TextView extraTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.regionProgress = regionProgress;
        this.regionListTitle = regionListTitle;
        this.regionList = regionList;
        this.finishLayout = finishLayout;
        this.finishWaitText = finishWaitText;
        this.finishTip = finishTip;
        this.extraTip = extraTip;
    }

    /**
     * null is accepted, and the binding pass hides the testing label for it just as it does for
     * false.
     */
    public abstract void setTesting(@Nullable Boolean testing);

    @Nullable
    public Boolean getTesting() {
        // Returns the stored reference, which may be null even after binding.
        return mTesting;
    }

    @NonNull
    public static IncludeQueueStepProgressPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeQueueStepProgressPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false the inflated view takes root's layout params but is not added to
        // it.
        return ViewDataBinding.<IncludeQueueStepProgressPageBinding>inflateInternal(inflater, R.layout.include_queue_step_progress_page, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeQueueStepProgressPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeQueueStepProgressPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeQueueStepProgressPageBinding>inflateInternal(inflater, R.layout.include_queue_step_progress_page, null, false, component);
    }

    public static IncludeQueueStepProgressPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeQueueStepProgressPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated include_queue_step_progress_page, because the
        // result is cast to this type.
        return (IncludeQueueStepProgressPageBinding) bind(component, view, R.layout.include_queue_step_progress_page);
    }
}
