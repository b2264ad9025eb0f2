/*
 * Gives typed access to activity_task_cetner: seven views reached by id, plus one bindable
 * UserInfoBean variable. Subclasses fill the view fields in the constructor and implement setBean.
 * setBean stores the bean in mBean and triggers the rebind that writes it into the layout, while
 * getBean just returns whatever was last set. The static inflate and bind overloads resolve the
 * layout id and use DataBindingUtil's default component unless given one.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.ForegroundImageLayout;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.widget.TabLayoutViewPager;

/**
 * Binding for activity_task_cetner.
 * Task centre: the user head with sign-in, the experience bar and the task pages.
 */
public abstract class ActivityTaskCenterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ForegroundImageLayout headImage;
    @NonNull
    public final ForegroundImageLayout signView;
    @NonNull
    public final TextView signText;
    @NonNull
    public final ProgressBar expProgress;
    @NonNull
    public final TabLayoutViewPager taskPager;

    @Bindable
    protected cn.tellanor.models.common.bean.login.UserInfoBean mBean;

    /**
     * View arguments follow the slot order the implementation casts, from topLayout at slot 2 to
     * taskPager at slot 8.
     */
    protected ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topLayout, ImageView backButton, ForegroundImageLayout headImage, ForegroundImageLayout signView, TextView signText, ProgressBar expProgress, TabLayoutViewPager taskPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.backButton = backButton;
        this.headImage = headImage;
        this.signView = signView;
        this.signText = signText;
        this.expProgress = expProgress;
        this.taskPager = taskPager;
    }

    /**
     * Abstract so the implementation can mark its dirty bit and schedule a rebind, not only store
     * the value; null is accepted and leads to null nickname text.
     */
    public abstract void setBean(@Nullable cn.tellanor.models.common.bean.login.UserInfoBean bean);

    @Nullable
    public cn.tellanor.models.common.bean.login.UserInfoBean getBean() {
        // Null before setBean is first called, or after it is called with null.
        return mBean;
    }

    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the default component so this overload and the deprecated one build the
        // same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is given, the inflated view takes its layout params; attachToRoot decides
        // whether the view is also added to it.
        return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_cetner, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the view is returned detached.
        return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_cetner, null, false, component);
    }

    public static ActivityTaskCenterBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds or fetches the binding for a view already inflated from activity_task_cetner,
        // cast to this type.
        return (ActivityTaskCenterBinding) bind(component, view, R.layout.activity_task_cetner);
    }
}
