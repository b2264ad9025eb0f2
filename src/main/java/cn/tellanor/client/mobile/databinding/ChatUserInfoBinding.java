/*
 * Gives typed access to activity_chat_user_info through twenty-two final view fields that callers
 * fill from code. They cover the header images and texts, the title bar with back, follow-state
 * and more buttons, the tab pager and a bottom action button. Nothing is bound by expression, so
 * all content comes from code that reads these fields. The constructor takes every view in the
 * slot order the implementation uses. The static inflate and bind overloads resolve
 * R.layout.activity_chat_user_info and fall back to DataBindingUtil's default component.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.ForegroundImageLayout;
import cn.tellanor.client.mobile.widget.IndexSwitchLayout;
import cn.tellanor.models.common.widget.TabLayoutViewPager;

/**
 * Binding for activity_chat_user_info.
 * Another user's profile: the collapsing header with avatar, counts and follow state, and the
 * archive / video pages. followStateLayout shows its children by index (add follow, follow,
 * followed, loading).
 */
public abstract class ChatUserInfoBinding extends ViewDataBinding {
    /**
     * appBarLayout and collapsingLayout take slots 1 and 2 in the implementation's array.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;
    /**
     * backgroundImage through fansCountText are slots 3 to 13, all set once and never rebound by
     * this binding.
     */
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ForegroundImageLayout headImage;
    @NonNull
    public final ImageView svipIcon;
    @NonNull
    public final TextView nicknameText;
    /**
     * ageText, genderIcon and onlineStateText are plain views; whatever they show is set by the
     * caller, not by an expression.
     */
    @NonNull
    public final TextView ageText;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final TextView onlineStateText;
    /**
     * The three count texts take slots 11 to 13 and receive their numbers from the caller.
     */
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final TextView fansCountText;
    /**
     * titleBar and backButton take slots 14 and 15.
     */
    @NonNull
    public final LinearLayout titleBar;
    @NonNull
    public final ImageView backButton;
    /**
     * followStateLayout is slot 16; addFollowButton, followIcon and hasFollowIcon follow it at 17
     * to 19 as separate fields the caller can reach directly.
     */
    @NonNull
    public final IndexSwitchLayout followStateLayout;
    @NonNull
    public final TextView addFollowButton;
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final ImageView hasFollowIcon;
    /**
     * moreButton, pagerLayout and actionButton close the slot order at 20 to 22.
     */
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final TabLayoutViewPager pagerLayout;
    @NonNull
    public final TextView actionButton;

    /**
     * Twenty-two views after the three base arguments; their order must match the casts in the
     * implementation, from appBarLayout at slot 1 to actionButton at slot 22.
     */
    protected ChatUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingLayout, ImageView backgroundImage, LinearLayout infoLayout, ForegroundImageLayout headImage, ImageView svipIcon, TextView nicknameText, TextView ageText, ImageView genderIcon, TextView onlineStateText, TextView likeCountText, TextView followCountText, TextView fansCountText, LinearLayout titleBar, ImageView backButton, IndexSwitchLayout followStateLayout, TextView addFollowButton, ImageView followIcon, ImageView hasFollowIcon, ImageView moreButton, TabLayoutViewPager pagerLayout, TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingLayout = collapsingLayout;
        this.backgroundImage = backgroundImage;
        this.infoLayout = infoLayout;
        this.headImage = headImage;
        this.svipIcon = svipIcon;
        this.nicknameText = nicknameText;
        this.ageText = ageText;
        this.genderIcon = genderIcon;
        this.onlineStateText = onlineStateText;
        this.likeCountText = likeCountText;
        this.followCountText = followCountText;
        this.fansCountText = fansCountText;
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.followStateLayout = followStateLayout;
        this.addFollowButton = addFollowButton;
        this.followIcon = followIcon;
        this.hasFollowIcon = hasFollowIcon;
        this.moreButton = moreButton;
        this.pagerLayout = pagerLayout;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ChatUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the default component so both overloads build the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is given, the inflated view takes its layout params; attachToRoot decides
        // whether it is also added.
        return ViewDataBinding.<ChatUserInfoBinding>inflateInternal(inflater, R.layout.activity_chat_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ChatUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the view is returned detached.
        return ViewDataBinding.<ChatUserInfoBinding>inflateInternal(inflater, R.layout.activity_chat_user_info, null, false, component);
    }

    public static ChatUserInfoBinding bind(@NonNull View view) {
        // Delegates with the default component so both bind paths agree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for view, and the result is cast to
        // this type.
        return (ChatUserInfoBinding) bind(component, view, R.layout.activity_chat_user_info);
    }
}
