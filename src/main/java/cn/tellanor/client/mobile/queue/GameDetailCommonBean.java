/*
 * Serializable holder of the parameters for joining a game queue: save, serial and game ids, game
 * mode and payment, room name and password, the GameBean and the region id list. The ids start at
 * -1 and the room strings start empty until they are set. Fields are package-visible, so classes
 * in this package can read them directly as well as through the getters and setters.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.Common;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 排队桥梁实体
 */
public class GameDetailCommonBean implements Serializable {

    // 保存号
    int saveID = -1;

    // 区服号
    int serialID = -1;

    int gameID = -1;

    /**
     * Mode and payment stay null until setGameMode or setGamePayment is called.
     */
    Common.Game_Mode gameMode;
    Common.Game_Payment gamePayment;
    private String mRoomName = "";
    private String mRoomPwd = "";

    // 游戏信息
    GameBean mGameBean;

    /**
     * Holds the one-element array {-1} until setRegionIds replaces it. The array reference itself
     * is stored and returned, so later changes the caller makes to it show up here.
     */
    int[] mRegionIds = {-1};

    public void setRegionIds(int[] regionIds) {
        mRegionIds = regionIds;
    }

    public void setGameId(int gameID) {
        this.gameID = gameID;
    }

    public void setSaveId(int saveID) {
        this.saveID = saveID;
    }

    public void setSerialId(int serialID) {
        this.serialID = serialID;
    }

    public GameBean getGameBean() {
        return mGameBean;
    }

    public int getGameId() {
        return gameID;
    }

    public Common.Game_Mode getGameMode() {
        return gameMode;
    }

    public Common.Game_Payment getGamePayment() {
        return gamePayment;
    }

    public int[] getRegionIds() {
        return mRegionIds;
    }

    public int getSaveId() {
        return saveID;
    }

    public int getSerialId() {
        return serialID;
    }

    public String getRoomName() {
        return mRoomName;
    }

    public String getRoomPwd() {
        return mRoomPwd;
    }

    @Override
    public String toString() {
        return "GameDetailCommonBean{" +
                "saveID=" + saveID +
                ", serialID=" + serialID +
                ", gameID=" + gameID +
                ", gameMode=" + gameMode +
                ", gamePayment=" + gamePayment +
                ", mRoomName='" + mRoomName + '\'' +
                ", mRoomPwd='" + mRoomPwd + '\'' +
                ", gameBean=" + mGameBean +
                ", mRegionIds=" + Arrays.toString(mRegionIds) +
                '}';
    }

    public void setGameMode(Common.Game_Mode gameMode) {
        this.gameMode = gameMode;
    }

    public void setRoomPwd(String pwd) {
        mRoomPwd = pwd;
    }

    public void setGamePayment(Common.Game_Payment payment) {
        gamePayment = payment;
    }

    public void setGameBean(GameBean gameBean) {
        mGameBean = gameBean;
    }

    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }
}
