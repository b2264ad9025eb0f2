/*
 * Declares the views and bindable values of the activity_game_all_test layout: a
 * CircleProgressAnim, a RecyclerView, four TextViews and two nested bindings for the included
 * header and footer layouts. rank, nickname, progress and duration are @Bindable fields with
 * abstract setters. A subclass decides how each value is stored and pushed to the views, while the
 * getters here only return the stored field. Static inflate and bind methods obtain an instance,
 * with the short overloads supplying DataBindingUtil.getDefaultComponent().
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.CircleProgressAnim;

public abstract class GameAllTestBinding extends ViewDataBinding {
    @NonNull
    public final CircleProgressAnim circleProgress;
    @NonNull
    public final LayoutQueueTestAllBinding headerBinding;
    @NonNull
    public final QueueTestFailBinding footerBinding;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView statusText;
    @Bindable
    protected Integer rank;
    @Bindable
    protected String nickname;
    @Bindable
    protected Integer progress;
    @Bindable
    protected Integer duration;
    protected GameAllTestBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgressAnim circleProgress, LayoutQueueTestAllBinding headerBinding, QueueTestFailBinding footerBinding, RecyclerView list, TextView titleText, TextView timeText, TextView tipText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleProgress = circleProgress;
        this.headerBinding = headerBinding;
        // setContainedBinding makes this binding the container of the header binding; it must
        // follow the assignment, since it receives the field's value.
        setContainedBinding(this.headerBinding);
        this.footerBinding = footerBinding;
        // The footer binding is tied to this one the same way.
        setContainedBinding(this.footerBinding);
        this.list = list;
        this.titleText = titleText;
        this.timeText = timeText;
        this.tipText = tipText;
        this.statusText = statusText;
    }
    /**
     * Each setter is abstract: the implementing class must write the protected field itself, or
     * the matching getter keeps returning the old value.
     */
    public abstract void setRank(@Nullable Integer rank);
    @Nullable
    public Integer getRank() {
        return rank;
    }
    public abstract void setNickname(@Nullable String nickname);
    @Nullable
    public String getNickname() {
        return nickname;
    }
    /**
     * The fields are boxed Integers or a String, so each getter returns null until its setter has
     * stored a value.
     */
    public abstract void setProgress(@Nullable Integer progress);
    @Nullable
    public Integer getProgress() {
        return progress;
    }
    public abstract void setDuration(@Nullable Integer duration);
    @Nullable
    public Integer getDuration() {
        return duration;
    }
    @NonNull
    public static GameAllTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GameAllTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<GameAllTestBinding>inflateInternal(inflater, R.layout.activity_game_all_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GameAllTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GameAllTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached; the caller adds the root view to a container.
        return ViewDataBinding.<GameAllTestBinding>inflateInternal(inflater, R.layout.activity_game_all_test, null, false, bindingComponent);
    }
    public static GameAllTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameAllTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view was made from activity_game_all_test.
        return (GameAllTestBinding)bind(component, view, R.layout.activity_game_all_test);
    }
}
