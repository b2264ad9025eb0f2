/*
 * Hides or shows the three badges of the user menu as the user-state callbacks report each flag.
 * Each callback first checks that the owning fragment still has a context and a ready binding. A
 * call that arrives outside that window changes no view.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import cn.tellanor.client.mobile.home.WholeUserStateListener;

/**
 * Keeps the menu's badges (new version on settings, task rewards on tasks, new coupons on coupons)
 * in step with WholeUserState.
 */
class WholeUserChangeListener extends WholeUserStateListener {
    final UserInfoFragment owner;

    WholeUserChangeListener(UserInfoFragment owner) {
        this.owner = owner;
    }

    private boolean hasViews() {
        // Both checks are needed: getBinding is only read when the fragment is attached and its
        // views exist.
        return owner.getContext() != null && owner.isBindingReady();
    }

    @Override
    public void setHasReceiveTask(boolean hasReceiveTask) {
        if (hasViews()) {
            // GONE rather than INVISIBLE lets the badge give up its space when there is nothing to
            // show.
            owner.getBinding().menuInclude.taskItem.badgeView.setVisibility(hasReceiveTask ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setHasNewCouponPackage(boolean hasNewCouponPackage) {
        if (hasViews()) {
            owner.getBinding().menuInclude.couponItem.badgeView.setVisibility(hasNewCouponPackage ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setNewVersion(boolean hasNewVersion) {
        if (hasViews()) {
            owner.getBinding().menuInclude.settingItem.badgeView.setVisibility(hasNewVersion ? View.VISIBLE : View.GONE);
        }
    }
}
