/*
 * Runs later than it was posted, so it first checks the fragment is still attached.
 */
package cn.tellanor.client.mobile.my;

/**
 * Posted when the tab becomes visible: reloads the whole tab (UserInfoFragment.onRefresh).
 */
class DelayedRefreshRunnable implements Runnable {
    final UserInfoFragment owner;

    DelayedRefreshRunnable(UserInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // A null context means the fragment was detached before this ran.
        if (owner.getContext() != null) {
            owner.onRefresh();
        }
    }
}
