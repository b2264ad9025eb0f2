/*
 * Exposes the twenty views of the user-centre header layout as typed final fields, grouped into
 * image, text, button and container views. The subclass finds them in the inflated tree and passes
 * them in the constructor's order, after which they never change. No variables are declared, so
 * whatever these views show is set by code that holds the binding, through the public fields.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.tellanor.client.mobile.widget.ForegroundImageLayout;
import cn.tellanor.client.mobile.widget.OosImageView;
import cn.tellanor.models.common.widget.BlurringView;

/**
 * Included user-centre header: blurred head background, avatar, nickname, badges, friend/follow/fan counts, gold, fast-time left and the VIP button.
 */
public abstract class IncludeNickBinding extends ViewDataBinding {
    @NonNull
    public final OosImageView avatarImage;
    @NonNull
    public final ForegroundImageLayout avatarView;
    @NonNull
    public final LinearLayout badgeContainer;
    @NonNull
    public final ImageView blurSourceView;
    @NonNull
    public final BlurringView blurView;
    @NonNull
    public final Button buyFastTimeButton;
    @NonNull
    public final ImageView buyFastTimeTag;
    @NonNull
    public final LinearLayout fastTimeLayout;
    @NonNull
    public final TextView followNumView;
    @NonNull
    public final TextView friendNumView;
    @NonNull
    public final TextView funNumView;
    @NonNull
    public final TextView goldText;
    @NonNull
    public final ImageView headBgView;
    @NonNull
    public final TextView hourLabel;
    @NonNull
    public final TextView hourText;
    @NonNull
    public final TextView minuteText;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final Button vipButton;
    /**
     * buyFastTimeLayout and nickEditButton come last in the parameter list instead of sitting with
     * the other views. In the subclass they map to slots 20 and 21.
     */
    @NonNull
    public final LinearLayout buyFastTimeLayout;
    @NonNull
    public final ImageView nickEditButton;

    /**
     * Twenty views arrive in a fixed positional order, supplied by the subclass from slots 2 to 21
     * of its lookup. A new field therefore needs a new parameter here and a matching slot and cast
     * in the subclass.
     */
    protected IncludeNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OosImageView avatarImage,
            ForegroundImageLayout avatarView,
            LinearLayout badgeContainer,
            ImageView blurSourceView,
            BlurringView blurView,
            Button buyFastTimeButton,
            ImageView buyFastTimeTag,
            LinearLayout fastTimeLayout,
            TextView followNumView,
            TextView friendNumView,
            TextView funNumView,
            TextView goldText,
            ImageView headBgView,
            TextView hourLabel,
            TextView hourText,
            TextView minuteText,
            TextView nickNameText,
            Button vipButton,
            LinearLayout buyFastTimeLayout,
            ImageView nickEditButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarView = avatarView;
        this.badgeContainer = badgeContainer;
        this.blurSourceView = blurSourceView;
        this.blurView = blurView;
        this.buyFastTimeButton = buyFastTimeButton;
        this.buyFastTimeTag = buyFastTimeTag;
        this.fastTimeLayout = fastTimeLayout;
        this.followNumView = followNumView;
        this.friendNumView = friendNumView;
        this.funNumView = funNumView;
        this.goldText = goldText;
        this.headBgView = headBgView;
        this.hourLabel = hourLabel;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.nickNameText = nickNameText;
        this.vipButton = vipButton;
        this.buyFastTimeLayout = buyFastTimeLayout;
        this.nickEditButton = nickEditButton;
    }
}
