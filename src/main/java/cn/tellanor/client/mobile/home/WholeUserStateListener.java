/*
 * Base for observers of the global user flags: every setter is an empty hook, so a subclass such
 * as HomeCountListener overrides only the updates it shows.
 */
package cn.tellanor.client.mobile.home;

/**
 * Receives each change of the global user flags held by WholeUserState (task reward, new coupon
 * package and count, the main red tag, signed in today, new version, IM unread count). Every
 * method does nothing by default; a listener overrides the ones it shows.
 */
public abstract class WholeUserStateListener {

    public void setHasReceiveTask(boolean hasReceiveTask) {
    }

    public void setHasNewCouponPackage(boolean hasNewCouponPackage) {
    }

    public void setOnMainRedTag(boolean onMainRedTag) {
    }

    public void setSignedIn(boolean signedIn) {
    }

    public void setNewVersion(boolean hasNewVersion) {
    }

    public void setCouponNum(int couponNum) {
    }

    /**
     * The count is boxed and may be null; HomeCountListener reads null as 0.
     */
    public void setImUnMsg(Long count) {
    }
}
