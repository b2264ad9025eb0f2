/*
 * Holds one region's test results: speed, delay, queue number, weight, tag resource IDs, the
 * selected and tested flags, and the RegionsBean it describes. It is a plain data object with
 * nothing beyond field accessors. HasTestRegionBean.RegionsConverter stores a list of these as one
 * Gson JSON string in a single column. Gson matches JSON keys to field names by default, so
 * renaming a field drops that value when older stored JSON is read back.
 */
package cn.tellanor.models.common.bean.gametest;

import cn.tellanor.models.R;
import cn.tellanor.models.common.bean.game.RegionsBean;

import java.io.Serializable;

@Deprecated
public class MoreRegionBean implements Serializable {
    /**
     * Pins the Java serialization version; changing it makes previously serialized streams fail to
     * load with InvalidClassException.
     */
    private static final long serialVersionUID = 1459472825945702096L;

    /**
     * Default key value; the no-argument constructor keeps it, and the full constructor overwrites
     * it.
     */
    private Long indexID = 9827L;

    /**
     * Both tag IDs start at the unknown tag, the same defaults LocalRegionBean uses, until a
     * caller sets a measured tag.
     */
    int mTagColorID = R.color.queue_test_item_net_unknown_tag ;
    int mTagStringID = R.string.game_queue_unknown_tag ;
    @Deprecated
    String mServiceName ;
    int mNetSpeed ;
    int mNetDelay;
    int mQueueNumber ;
    boolean isSelect ;
    /**
     * Gson writes this region as a nested JSON object inside each stored list entry.
     */
    RegionsBean mRegionBean ;
    /**
     * Stored as given; nothing here computes it from mNetSpeed and mNetDelay, unlike
     * LocalRegionBean.getWeight.
     */
    float  mWeight ;
    /**
     * Set explicitly by callers, not derived from the speed and delay values as
     * LocalRegionBean.getIsTested does.
     */
    boolean isTested ;

    public MoreRegionBean() {
    }

    /**
     * Assigns every field, including the deprecated mServiceName, in the same order as the
     * declarations.
     */
    public MoreRegionBean(Long indexID, int mTagColorID, int mTagStringID, String mServiceName, int mNetSpeed, int mNetDelay, int mQueueNumber, boolean isSelect, RegionsBean mRegionBean, float mWeight, boolean isTested) {
        this.indexID = indexID;
        this.mTagColorID = mTagColorID;
        this.mTagStringID = mTagStringID;
        this.mServiceName = mServiceName;
        this.mNetSpeed = mNetSpeed;
        this.mNetDelay = mNetDelay;
        this.mQueueNumber = mQueueNumber;
        this.isSelect = isSelect;
        this.mRegionBean = mRegionBean;
        this.mWeight = mWeight;
        this.isTested = isTested;
    }

    /**
     * Includes the nested RegionsBean through its own toString, but leaves out indexID.
     */
    @Override
    public String toString() {
        return "MoreRegionBean{" +
                "mTagColorID=" + mTagColorID +
                ", mTagStringID=" + mTagStringID +
                ", mServiceName='" + mServiceName + '\'' +
                ", mNetSpeed=" + mNetSpeed +
                ", mNetDelay=" + mNetDelay +
                ", mQueueNumber=" + mQueueNumber +
                ", isSelect=" + isSelect +
                ", mRegionBean=" + mRegionBean +
                ", mWeight=" + mWeight +
                ", isTested=" + isTested +
                '}';
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean getIsTested() {
        return this.isTested;
    }

    public void setIsTested(boolean isTested) {
        this.isTested = isTested;
    }

    public Long getIndexID() {
        return this.indexID;
    }

    public void setIndexID(Long indexID) {
        this.indexID = indexID;
    }

    /**
     * Two accessor sets exist, getMX/setMX and getmX/setmX, plus isSelect/getIsSelect and
     * isTested/getIsTested. Each pair reads or writes the same field, so either naming can be
     * used.
     */
    public int getMTagColorID() {
        return this.mTagColorID;
    }

    public void setMTagColorID(int mTagColorID) {
        this.mTagColorID = mTagColorID;
    }

    public int getMTagStringID() {
        return this.mTagStringID;
    }

    public void setMTagStringID(int mTagStringID) {
        this.mTagStringID = mTagStringID;
    }

    @Deprecated
    public String getMServiceName() {
        return this.mServiceName;
    }

    @Deprecated
    public void setMServiceName(String mServiceName) {
        this.mServiceName = mServiceName;
    }

    /**
     * Static, so it returns the class constant without needing an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getmTagColorID() {
        return mTagColorID;
    }

    public void setmTagColorID(int mTagColorID) {
        this.mTagColorID = mTagColorID;
    }

    public int getmTagStringID() {
        return mTagStringID;
    }

    public void setmTagStringID(int mTagStringID) {
        this.mTagStringID = mTagStringID;
    }

    public String getmServiceName() {
        return mServiceName;
    }

    public void setmServiceName(String mServiceName) {
        this.mServiceName = mServiceName;
    }

    public int getmNetSpeed() {
        return mNetSpeed;
    }

    public void setmNetSpeed(int mNetSpeed) {
        this.mNetSpeed = mNetSpeed;
    }

    public int getmNetDelay() {
        return mNetDelay;
    }

    public void setmNetDelay(int mNetDelay) {
        this.mNetDelay = mNetDelay;
    }

    public int getmQueueNumber() {
        return mQueueNumber;
    }

    public void setmQueueNumber(int mQueueNumber) {
        this.mQueueNumber = mQueueNumber;
    }

    public RegionsBean getmRegionBean() {
        return mRegionBean;
    }

    public void setmRegionBean(RegionsBean mRegionBean) {
        this.mRegionBean = mRegionBean;
    }

    public float getmWeight() {
        return mWeight;
    }

    public void setmWeight(float mWeight) {
        this.mWeight = mWeight;
    }

    public boolean isTested() {
        return isTested;
    }

    public void setTested(boolean tested) {
        isTested = tested;
    }

    public int getMQueueNumber() {
        return this.mQueueNumber;
    }

    public void setMQueueNumber(int mQueueNumber) {
        this.mQueueNumber = mQueueNumber;
    }

    public boolean getIsSelect() {
        return this.isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public RegionsBean getMRegionBean() {
        return this.mRegionBean;
    }

    public void setMRegionBean(RegionsBean mRegionBean) {
        this.mRegionBean = mRegionBean;
    }

    public float getMWeight() {
        return this.mWeight;
    }

    public void setMWeight(float mWeight) {
        this.mWeight = mWeight;
    }


    public void setMNetSpeed(int mNetSpeed) {
        this.mNetSpeed = mNetSpeed;
    }

    public int getMNetDelay() {
        return this.mNetDelay;
    }

    public void setMNetDelay(int mNetDelay) {
        this.mNetDelay = mNetDelay;
    }


    public int getMNetSpeed() {
        return this.mNetSpeed;
    }
}
