/*
 * Holds app-wide user flags and counters in one static instance and passes each change on to
 * registered listeners. Each overridden setter stores the value on this object, then calls the
 * same setter on every listener in registration order. The getters return the value last set.
 * Listeners sit in a plain ArrayList, so a listener added twice is notified twice, and removal
 * drops only the first match.
 */
package cn.tellanor.client.mobile.home;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局的内存数据
 */
public class WholeUserState extends WholeUserStateListener {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static WholeUserState INSTANCE = new WholeUserState();

    /**
     * The setters loop over this list with for-each, so a listener that adds or removes listeners
     * from inside a callback causes ConcurrentModificationException.
     */
    List<WholeUserStateListener> listeners = new ArrayList<>();

    public void addListener(WholeUserStateListener wholeUserStateListener) {
        listeners.add(wholeUserStateListener);
    }

    public void removeListener(WholeUserStateListener wholeUserStateListener) {
        listeners.remove(wholeUserStateListener);
    }

    public static WholeUserState getInstance() {
        return INSTANCE;
    }
    @Override
    public void setHasReceiveTask(boolean hasReceiveTask) {
        this.hasReceiveTask = hasReceiveTask;
        for (WholeUserStateListener wholeUserStateListener: listeners) {
            wholeUserStateListener.setHasReceiveTask(hasReceiveTask);
        }
    }

    public boolean getHasReceiveTask() {
        return hasReceiveTask;
    }

    public boolean getOnMainRedTag() {
        return onMainRedTag;
    }

    /**
     * Lists every state field; signedIn is labelled isSigin in the output.
     */
    @Override
    public String toString() {
        return "WholeUserState{" +
                "hasReceiveTask=" + hasReceiveTask +
                ", hasNewCouponPackage=" + hasNewCouponPackage +
                ", couponNum=" + couponNum +
                ", onMainRedTag=" + onMainRedTag +
                ", newVersion=" + newVersion +
                ", isSigin=" + signedIn +
                ", imUnMsg=" + imUnMsg +
                '}';
    }

    @Override
    public void setHasNewCouponPackage(boolean hasNewCouponPackage) {
        this.hasNewCouponPackage = hasNewCouponPackage;
        for (WholeUserStateListener wholeUserStateListener: listeners) {
            wholeUserStateListener.setHasNewCouponPackage(hasNewCouponPackage);
        }
    }

    @Override
    public void setOnMainRedTag(boolean onMainRedTag) {
        this.onMainRedTag = onMainRedTag;
        for (WholeUserStateListener wholeUserStateListener: listeners) {
            wholeUserStateListener.setOnMainRedTag(onMainRedTag);
        }
    }



    @Override
    public void setSignedIn(boolean isSigned) {
        this.signedIn = isSigned;
        for (WholeUserStateListener wholeUserStateListener: listeners) {
            wholeUserStateListener.setSignedIn(isSigned);
        }
    }


    @Override
    public void setNewVersion(boolean hasNewVersion) {
        this.newVersion = hasNewVersion;
        for (WholeUserStateListener wholeUserStateListener: listeners) {
            wholeUserStateListener.setNewVersion(hasNewVersion);
        }
    }

    boolean hasReceiveTask;
    boolean hasNewCouponPackage = false;
    /**
     * Starts at 0 until setCouponNum is called.
     */
    int couponNum;
    boolean onMainRedTag = false;
    /**
     * newVersion and signedIn are public, and a direct write to either skips the setters, so no
     * listener hears of it.
     */
    public boolean newVersion;
    public boolean signedIn;

    public boolean getHasNewCouponPackage() {
        return hasNewCouponPackage;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public long getImUnMsg() {
        return imUnMsg;
    }

    @Override
    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
        for (WholeUserStateListener wholeUserStateListener: listeners) {
            wholeUserStateListener.setCouponNum(couponNum);
        }

    }

    /**
     * Starts at 0. setImUnMsg unboxes its Long argument, so passing null throws
     * NullPointerException before any listener is called.
     */
    public long  imUnMsg = 0;
    @Override
    public void setImUnMsg(Long msg) {
        this.imUnMsg = msg;
        for (WholeUserStateListener wholeUserStateListener: listeners) {
            wholeUserStateListener.setImUnMsg(msg);
        }
    }
}
