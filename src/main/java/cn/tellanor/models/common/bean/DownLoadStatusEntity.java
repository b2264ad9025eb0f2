/*
 * Holds the state of one download as a mutable object: a status code, a reason code and a local
 * address string. The three constructors fill none, two or all three of these values, and plain
 * getters and setters read or overwrite each one.
 */
package cn.tellanor.models.common.bean;

/**
 * 下载状态参数封装类
 */
public class DownLoadStatusEntity {
    /**
     * Both codes stay 0 when the no-argument constructor is used and no setter is called.
     */
    private int mStatus = 0;
    private int mReasonStatus = 0;
    private String mLocalAddress;

    public DownLoadStatusEntity() {

    }

    /**
     * Leaves mLocalAddress null, which toString prints as 'null' in quotes.
     */
    public DownLoadStatusEntity(int status, int reasonStatus) {
        this.mStatus = status;
        this.mReasonStatus = reasonStatus;
    }

    public DownLoadStatusEntity(int status, int reasonStatus, String localAddress) {
        this.mStatus = status;
        this.mReasonStatus = reasonStatus;
        this.mLocalAddress = localAddress;
    }

    public int getmStatus() {
        return mStatus;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public int getmReasonStatus() {
        return mReasonStatus;
    }

    public void setmReasonStatus(int mReasonStatus) {
        this.mReasonStatus = mReasonStatus;
    }

    public String getmLocalAddress() {
        return mLocalAddress;
    }

    public void setmLocalAddress(String mLocalAddress) {
        this.mLocalAddress = mLocalAddress;
    }

    @Override
    public String toString() {
        return "DownLoadStatusEntity{" +
                "mStatus=" + mStatus +
                ", mReasonStatus=" + mReasonStatus +
                ", mLocalAddress='" + mLocalAddress + '\'' +
                '}';
    }
}
