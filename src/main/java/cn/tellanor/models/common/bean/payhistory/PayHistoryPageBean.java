/*
 * Describes one history tab: a title, plus the module and action names its list request uses. It
 * is filled either by the three-argument constructor or by the no-argument one followed by the
 * setters.
 */
package cn.tellanor.models.common.bean.payhistory;

import java.io.Serializable;

public class PayHistoryPageBean implements Serializable {

    private String mTitleName;
    private String mModule;
    private String mAction;

    /**
     * The accessor names keep the fields' m prefix, so they read getmTitleName, getmModule and
     * getmAction.
     */
    public String getmTitleName() {
        return mTitleName;
    }

    public void setmTitleName(String mTitleName) {
        this.mTitleName = mTitleName;
    }

    public String getmModule() {
        return mModule;
    }

    public void setmModule(String mModule) {
        this.mModule = mModule;
    }

    public String getmAction() {
        return mAction;
    }

    public void setmAction(String mAction) {
        this.mAction = mAction;
    }

    /**
     * One tab of the payment history: its title and the m / a of the list request.
     */
    public PayHistoryPageBean(String mTitleName, String mModule, String mAction) {
        this.mTitleName = mTitleName;
        this.mModule = mModule;
        this.mAction = mAction;
    }

    /**
     * Leaves all three fields null until the setters are called.
     */
    public PayHistoryPageBean() {
    }
}
