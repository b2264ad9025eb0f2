/*
 * Gives typed access to the fragment_user_center layout, holding final references to its plain
 * views and to the bindings of four included layouts. The protected constructor is the only place
 * these are set. A subclass supplies them in parameter order, and each included binding is
 * registered with setContainedBinding as soon as it is stored. The static inflate and bind methods
 * reach the subclass only through ViewDataBinding helpers keyed by R.layout.fragment_user_center,
 * with DataBindingUtil.getDefaultComponent() used when no component is given.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import cn.tellanor.client.mobile.widget.tellanor.TellanorTextView;
import cn.tellanor.client.mobile.widget.tellanor.group.TellanorFrameLayout;
import cn.tellanor.models.common.widget.MeasureScaleLayout;

public abstract class FragmentUserBindingBase extends ViewDataBinding {
    @NonNull
    public final TellanorFrameLayout glBar;
    @NonNull
    public final TellanorTextView gtvAccountId;
    /**
     * Binding of an included layout; views inside it are reached through this object, not through
     * fields of this class.
     */
    @NonNull
    public final UserSvipBinding userSvip;
    @NonNull
    public final UserCatBinding userCat;
    @NonNull
    public final UserCenterTitleBinding userCenterTitle;
    @NonNull
    public final BottomNavigatorBinding bottomNavigator;
    @NonNull
    public final ImageView ivPcModeImg;
    @NonNull
    public final MeasureScaleLayout msPcModeImg;
    @NonNull
    public final NestedScrollView nvView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TellanorTextView tvBarName;

    protected FragmentUserBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TellanorFrameLayout glBar,
            TellanorTextView gtvAccountId,
            UserSvipBinding userSvip,
            UserCatBinding userCat,
            UserCenterTitleBinding userCenterTitle,
            BottomNavigatorBinding bottomNavigator,
            ImageView ivPcModeImg,
            MeasureScaleLayout msPcModeImg,
            NestedScrollView nvView,
            SwipeRefreshLayout refreshLayout,
            TellanorTextView tvBarName) {
        // The superclass must be set up before setContainedBinding is called on the included
        // bindings below.
        super(_bindingComponent, _root, _localFieldCount);
        this.glBar = glBar;
        this.gtvAccountId = gtvAccountId;
        this.userSvip = userSvip;
        // Registers the included binding as contained by this one, so ViewDataBinding can drive
        // its rebinding from this binding rather than on its own.
        setContainedBinding(this.userSvip);
        this.userCat = userCat;
        setContainedBinding(this.userCat);
        this.userCenterTitle = userCenterTitle;
        setContainedBinding(this.userCenterTitle);
        this.bottomNavigator = bottomNavigator;
        // The last of the four included bindings; any new include field needs the same
        // setContainedBinding call after its assignment.
        setContainedBinding(this.bottomNavigator);
        this.ivPcModeImg = ivPcModeImg;
        this.msPcModeImg = msPcModeImg;
        this.nvView = nvView;
        this.refreshLayout = refreshLayout;
        this.tvBarName = tvBarName;
    }

    @NonNull
    public static FragmentUserBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. A non-null root with attachToRoot true gets the
        // inflated view added as a child; with false it only supplies layout parameters.
        return ViewDataBinding.<FragmentUserBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.fragment_user_center, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Passes a null root and false, so the returned root view has no parent and its XML layout
        // attributes apply only once it is added to a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserBindingBase bind(@NonNull View view) {
        // Falls back to the default component, which may be null if none has been set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserBindingBase bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_user_center tree; the cast relies on the
        // helper having produced the binding for that layout id.
        return (FragmentUserBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.fragment_user_center);
    }
}
