/*
 * Plain mutable holder for mId, mIconResId, mTitle and mUnReadNum, with a toString that prints all
 * four and no other logic.
 */
package cn.tellanor.models.common.bean.game;

public class GameingFunctionMenuBean {
    private int mId;
    private int mIconResId;
    private int mUnReadNum;

    public int getmUnReadNum() {
        return mUnReadNum;
    }

    public void setmUnReadNum(int mUnReadNum) {
        this.mUnReadNum = mUnReadNum;
    }

    private String mTitle;

    public GameingFunctionMenuBean() {
    }

    /**
     * Sets three fields; mUnReadNum stays 0 until setmUnReadNum is called. The no-argument
     * constructor leaves all the ints at 0 and mTitle null.
     */
    public GameingFunctionMenuBean(int mId, int mIconResId, String title) {
        this.mId = mId;
        this.mIconResId = mIconResId;
        mTitle = title;
    }

    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public int getmIconResId() {
        return mIconResId;
    }

    public void setmIconResId(int mIconResId) {
        this.mIconResId = mIconResId;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public String toString() {
        // mTitle is quoted in the output while the ints are not, so a null title prints as
        // mTitle='null'.
        return "GameingFunctionMenuBean{" +
                "mId=" + mId +
                ", mIconResId=" + mIconResId +
                ", mTitle='" + mTitle + '\'' +
                ", mUnReadNum=" + mUnReadNum +
                '}';
    }
}
