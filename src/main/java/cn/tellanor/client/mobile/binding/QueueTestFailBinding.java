/*
 * Abstract binding for layout_queue_test_fail that exposes a title TextView and a bindable fail
 * count whose setter a concrete subclass supplies. The inflate overloads all reach inflateInternal
 * with that layout id, detached from any parent unless one is passed. The bindView overloads
 * attach this type to an already inflated root via bind, and the non-deprecated forms fill in
 * DataBindingUtil's default component.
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
import android.widget.TextView;

import cn.tellanor.client.mobile.R;

public abstract class QueueTestFailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleTv;
    // variables
    @Bindable
    protected Integer mFailCount;

    protected QueueTestFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
    }

    /**
     * Abstract: the implementing class stores the value and decides which views it updates.
     */
    public abstract void setFailCount(@Nullable Integer failCount);

    @Nullable
    public Integer getFailCount() {
        return mFailCount;
    }
    @NonNull
    public static QueueTestFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static QueueTestFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null parent and no attach, so the caller must add the returned root.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static QueueTestFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static QueueTestFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast assumes the library maps layout_queue_test_fail to this binding type.
        return (QueueTestFailBinding)inflateInternal(inflater, R.layout.layout_queue_test_fail, parent, attachToParent, bindingComponent);
    }

    public static QueueTestFailBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static QueueTestFailBinding bindView(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of layout_queue_test_fail for bind to return this type.
        return (QueueTestFailBinding)bind(bindingComponent, view, R.layout.layout_queue_test_fail);
    }
}
