/*
 * Binds a user profile header by mapping fifteen views from the layout; setUserInfo stores a
 * UserInfoBean, marks dirty bit 0x1 and requests a rebind. executeBindings then reads the bean
 * once and derives coin and gold strings, a grade label, an ID label, experience bar bounds and a
 * nickname color from the VIP and SVIP levels. It writes them only when bit 0x1 or the
 * invalidateAll bit 0x4 is set. Bits 0x8 through 0x400 are set during one pass to record which
 * branch each derived boolean took, and setSign only stores its value.
 */
package cn.tellanor.client.mobile.binding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.widget.ForegroundImageLayout;
import cn.tellanor.client.mobile.widget.NewSvipIcon;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.widget.MessageRedLayout;
import cn.tellanor.models.common.widget.TabLayoutViewPager;

public class UserInfoHeaderBinding extends UserInfoHeaderBindingBase {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.fi_layout, 9);
        sViewsWithIds.put(R.id.name_layout, 10);
        sViewsWithIds.put(R.id.iv_vip_tag, 11);
        sViewsWithIds.put(R.id.mr_layout, 12);
        sViewsWithIds.put(R.id.sign_tv, 13);
        sViewsWithIds.put(R.id.vp_pagers, 14);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Held in this class rather than the base, and its resources supply the grade prefix string.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView gradeTv;

    @Override
    public void setUserInfo(@Nullable UserInfoBean UserInfo) {
        // Stored first, then bit 0x1 is set under the lock and a rebind requested; executeBindings
        // reads mUserInfo when it runs.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 45 is the variable id of the user info
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setSign(@Nullable java.lang.String Sign) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mSign.
        this.mSign = Sign;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoBean userInfo = mUserInfo;
        java.lang.String userInfoGold = null;
        java.lang.String userInfoLevelText = null;
        java.lang.String userInfoCoin = null;
        java.lang.String userInfoIdText = null;
        java.lang.String userInfoNickname = null;
        int expMax = 0;
        int expProgress = 0;
        int userInfoVipLevel = 0;
        int userInfoSvipLevel = 0;
        boolean userInfoVipLevelEq0 = false;
        boolean userInfoSvipLevelEq0 = false;
        boolean noVipAndNoSvip = false;
        boolean userInfoVipLevelGt0 = false;
        int nicknameColor = 0;

        // 0x5 covers 0x1 from setUserInfo and 0x4 from invalidateAll. A null bean leaves every
        // number at 0, giving "0" texts, "ID:0" and a grade label ending in 0, with a null
        // nickname.
        if ((dirtyFlags & 0x5L) != 0) {
            int userInfoNextLvlExp = 0;
            int userInfoGoldValue = 0;
            int userInfoCurrLvlExp = 0;
            int userInfoLevel = 0;
            int userInfoCoinValue = 0;
            int userInfoId = 0;
            int userInfoExp = 0;

                if (userInfo != null) {
                    userInfoNickname = userInfo.getNickname();
                    userInfoNextLvlExp = userInfo.getNext_lvl_exp();
                    userInfoGoldValue = userInfo.getGold();
                    userInfoCurrLvlExp = userInfo.getCurr_lvl_exp();
                    userInfoVipLevel = userInfo.getVip_level();
                    userInfoLevel = userInfo.getLevel();
                    userInfoCoinValue = userInfo.getCoin();
                    userInfoId = userInfo.getId();
                    userInfoExp = userInfo.getExp();
                }

                userInfoGold = "" + userInfoGoldValue;
                // The bar range is relative to the current level: with curr_lvl_exp 100,
                // next_lvl_exp 250 and exp 160, max is 150 and progress is 60.
                expMax = userInfoNextLvlExp - userInfoCurrLvlExp;
                userInfoVipLevelEq0 = userInfoVipLevel == 0;
                userInfoLevelText = this.gradeTv.getResources().getString
                (R.string.task_center_grade_tag) + userInfoLevel;
                userInfoCoin = "" + userInfoCoinValue;
                userInfoIdText = "ID:" + userInfoId;
                expProgress = userInfoExp - userInfoCurrLvlExp;

                    // 0x40 means the VIP level is 0 and the SVIP level must be read; 0x20 means
                    // VIP is nonzero, so SVIP stays unread and userInfoSvipLevelEq0 stays false.
                    if(userInfoVipLevelEq0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if(userInfo != null) {
                    userInfoSvipLevel = userInfo.getSvip_level();
                }

                userInfoSvipLevelEq0 = userInfoSvipLevel == 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // True only when both levels are 0; 0x400 marks that case and 0x200 every other.
                noVipAndNoSvip = userInfoVipLevelEq0 ? userInfoSvipLevelEq0 : false;

                    if(noVipAndNoSvip) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // Within the 0x200 case, 0x100 means VIP above 0 and 0x80 means VIP at or below 0.
                userInfoVipLevelGt0 = userInfoVipLevel > 0;

                    if(userInfoVipLevelGt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
        }
        // Trace: VIP 2 and SVIP 0 give 0x100, a fresh getSvip_level read of 0, true and 0x10; VIP
        // 0 and SVIP 3 give 0x80, start from false and stay false, so 0x8.
        boolean vipWithoutSvip = userInfoSvipLevelEq0;
        if ((dirtyFlags & 0x100L) != 0) {
                vipWithoutSvip = (userInfo != null ? userInfo.getSvip_level() : userInfoSvipLevel) == 0;
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if(!userInfoVipLevelGt0) {
                    vipWithoutSvip = false;
                }

                    if(vipWithoutSvip) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                // Every user not having both levels at 0 gets colorAppGold.
                nicknameColor = getColorFromResource(this.nicknameTv, R.color.colorAppGold);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if(noVipAndNoSvip) {
                    // Both levels at 0 take colorAppBackground instead.
                    nicknameColor = getColorFromResource(this.nicknameTv, R.color.colorAppBackground);
                }
        }
        else {
                // Without 0x1 or 0x4 the write block below is skipped, so this 0 is never applied.
                nicknameColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.coinTv, userInfoCoin);
            TextViewBindingAdapter.setText(this.goldTv, userInfoGold);
            TextViewBindingAdapter.setText(this.gradeTv, userInfoLevelText);
            // Max is set before progress because ProgressBar clamps progress to its current max.
            this.expProgressBar.setMax(expMax);
            this.expProgressBar.setProgress(expProgress);
            TextViewBindingAdapter.setText(this.nicknameTv, userInfoNickname);
            this.nicknameTv.setTextColor(nicknameColor);
            TextViewBindingAdapter.setText(this.idTv, userInfoIdText);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes every derived value recompute on the next pass, since each block
                // tests mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 45 is the user info variable id, 24 the sign variable id
            if (45 == variableId) {
                setUserInfo((UserInfoBean) variable);
            }
            else if (24 == variableId) {
                setSign((java.lang.String) variable);
            }
        else {
            // Unknown ids return false, and neither setter runs.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    public UserInfoHeaderBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Fifteen slots: the root at 0, six bound views at 1 through 6, and the id-only views at 7
        // through 14 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserInfoHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ForegroundImageLayout) bindings[9]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (NewSvipIcon) bindings[11]
            , (MessageRedLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TabLayoutViewPager) bindings[14]
            );
        // Clears the binding tags the layout gave the views that executeBindings writes.
        this.coinTv.setTag(null);
        this.goldTv.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradeTv = (android.widget.TextView) bindings[5];
        this.gradeTv.setTag(null);
        this.expProgressBar.setTag(null);
        this.nicknameTv.setTag(null);
        this.idTv.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4, so the first
     * pass recomputes everything.
     */
    private long mDirtyFlags = -1L;
}
