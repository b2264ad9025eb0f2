/*
 * Exposes the views of the fragment_user_info_410 user profile layout. These include framed text
 * views, an icon, a MeasureScaleLayout, a NestedScrollView inside a SwipeRefreshLayout, and four
 * included layouts whose bindings are exposed as fields. The protected constructor stores every
 * view and registers each included binding as contained by this one. Callers obtain instances from
 * the inflate and bind factories. Those fill in DataBindingUtil.getDefaultComponent when no
 * component is given and hand the layout id to the base class.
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

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.tellanor.TellanorTextView;
import cn.tellanor.client.mobile.widget.tellanor.group.TellanorFrameLayout;
import cn.tellanor.models.common.widget.MeasureScaleLayout;

public abstract class UserInfoBinding extends ViewDataBinding {
    @NonNull
    public final TellanorFrameLayout frameLayout;
    @NonNull
    public final TellanorTextView titleView;
    /**
     * Included layouts are exposed as their own bindings, so callers set their views through these
     * child objects.
     */
    @NonNull
    public final UserInfoBannerBinding titleInclude;
    @NonNull
    public final BottomNavigatorBinding avatarInclude;
    @NonNull
    public final IncludeNickBinding nickInclude;
    @NonNull
    public final IncludeMenuBinding menuInclude;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MeasureScaleLayout measureLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TellanorTextView subtitleView;

    /**
     * The third parameter is stored in titleInclude, even though it is named titleBinding.
     * Subclasses must pass the eleven views in exactly this order.
     */
    protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TellanorFrameLayout frameLayout, TellanorTextView titleView, UserInfoBannerBinding titleBinding, BottomNavigatorBinding avatarInclude, IncludeNickBinding nickInclude, IncludeMenuBinding menuInclude,
            ImageView iconView, MeasureScaleLayout measureLayout, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout, TellanorTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.titleInclude = titleBinding;
        // setContainedBinding records this binding as the child's container, so the child's rebind
        // requests are routed through this parent. Each of the four includes is registered right
        // after it is stored.
        setContainedBinding(this.titleInclude);
        this.avatarInclude = avatarInclude;
        setContainedBinding(this.avatarInclude);
        this.nickInclude = nickInclude;
        setContainedBinding(this.nickInclude);
        this.menuInclude = menuInclude;
        setContainedBinding(this.menuInclude);
        this.iconView = iconView;
        this.measureLayout = measureLayout;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object bindingComponent) {
        // Inflates fragment_user_info_410. With attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.<UserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info_410, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object bindingComponent) {
        // Inflates detached, with no parent layout parameters.
        return ViewDataBinding.<UserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info_410, null, false, bindingComponent);
    }

    public static UserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserInfoBinding bind(@NonNull View view,
                                       @Nullable Object bindingComponent) {
        // The cast expects view to come from fragment_user_info_410, whose id selects the binding.
        return (UserInfoBinding)bind(bindingComponent, view, R.layout.fragment_user_info_410);
    }
}
