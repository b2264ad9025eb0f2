/*
 * Abstract binding for the user_info_header layout that holds the header's views, from the coin
 * and gold texts to the experience bar and the tab pager, plus two bindable values: the user info
 * and the sign text. A subclass passes the views to the constructor and implements the two
 * setters. The static inflate and bind methods create or attach a binding for user_info_header,
 * using DataBindingUtil's default component unless one is passed.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import cn.tellanor.client.mobile.widget.ForegroundImageLayout;
import cn.tellanor.client.mobile.widget.NewSvipIcon;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.widget.MessageRedLayout;
import cn.tellanor.models.common.widget.TabLayoutViewPager;

public abstract class UserInfoHeaderBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView coinTv;
    @NonNull
    public final ForegroundImageLayout fiLayout;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final TextView goldTv;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final NewSvipIcon ivVipTag;
    @NonNull
    public final MessageRedLayout mrLayout;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final ProgressBar expProgressBar;
    @NonNull
    public final TextView signTv;
    @NonNull
    public final TextView nicknameTv;
    @NonNull
    public final TextView idTv;
    @NonNull
    public final TabLayoutViewPager vpPagers;

    /**
     * Backing values for the bindable getters below; only the subclass setters assign them, and
     * getUserInfo and getSign return whatever was last set, null included.
     */
    @Bindable
    protected UserInfoBean mUserInfo;
    @Bindable
    protected String mSign;

    /**
     * The view arguments arrive in the order the subclass reads them from its mapped slots; each
     * is stored in the matching final field, so all are set before any setter can run.
     */
    protected UserInfoHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView coinTv,
            ForegroundImageLayout fiLayout,
            FrameLayout flTitle,
            TextView goldTv,
            ImageView ivBack,
            NewSvipIcon ivVipTag,
            MessageRedLayout mrLayout,
            LinearLayout nameLayout,
            ProgressBar expProgressBar,
            TextView signTv,
            TextView nicknameTv,
            TextView idTv,
            TabLayoutViewPager vpPagers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinTv = coinTv;
        this.fiLayout = fiLayout;
        this.flTitle = flTitle;
        this.goldTv = goldTv;
        this.ivBack = ivBack;
        this.ivVipTag = ivVipTag;
        this.mrLayout = mrLayout;
        this.nameLayout = nameLayout;
        this.expProgressBar = expProgressBar;
        this.signTv = signTv;
        this.nicknameTv = nicknameTv;
        this.idTv = idTv;
        this.vpPagers = vpPagers;
    }

    public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

    public abstract void setSign(@Nullable String sign);

    @Nullable
    public UserInfoBean getUserInfo() {
        return mUserInfo;
    }

    @Nullable
    public String getSign() {
        return mSign;
    }

    /**
     * Inflates user_info_header with the default component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static UserInfoHeaderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserInfoHeaderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed to
        // this class.
        return ViewDataBinding.<UserInfoHeaderBindingBase>inflateInternal(inflater, cn.tellanor.client.mobile.R.layout.user_info_header, root, attachToRoot, component);
    }

    @NonNull
    public static UserInfoHeaderBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the new view is inflated detached, so the caller must add
        // binding.getRoot() to a view tree itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static UserInfoHeaderBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserInfoHeaderBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from user_info_header and casts the result to this
        // class.
        return (UserInfoHeaderBindingBase) bind(component, view, cn.tellanor.client.mobile.R.layout.user_info_header);
    }
}
