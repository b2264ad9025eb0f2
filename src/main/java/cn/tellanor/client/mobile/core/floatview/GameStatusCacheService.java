/*
 * Singleton holding the last known game status for the float window. It keeps the state code, game
 * name and mode, queue name and position, the titles for the playing and ended states, the click
 * listener, and the window x/y it serves as a FloatPosition. Setters return this so calls can be
 * chained. FloatViewHelper reads these fields to fill a FloatView, and the float controllers are
 * given this object as their position and config.
 */
package cn.tellanor.client.mobile.core.floatview;

import android.view.View;

import app.data.AppSettings;
import app.data.Logger;
import app.floatwindow.FloatPosition;
import cn.tellanor.client.mobile.TellanorApplication;

public class GameStatusCacheService implements FloatPosition {

    /**
     * FloatViewHelper tests the state against these four codes (0 to 3) by value; any other int
     * matches none of its branches.
     */
    public static int STATE_NONE = 0;//未排队 或者 排队超市

    public static int STATE_PLAYING = 1;//游戏中悬浮框

    public static int STATE_ENDED = 2;//游戏结束

    public static int STATE_QUEUE = 3;//排队

    private static GameStatusCacheService instance = new GameStatusCacheService();

    private int gameMode;

    /**
     * 游戏名
     */
    private String gameName = "";
    /**
     * Starts at STATE_NONE, so a first call setting STATE_NONE does not clear the paused setting.
     */
    int currentGameState = STATE_NONE;
    String gameEndTitle;
    View.OnClickListener clickListener;
    String gamingTitle;
    String queueName;
    int queuePosition = 0;

    float currentViewX;
    float currentViewY;

    public static GameStatusCacheService getInstance() {
        return instance;
    }

    public GameStatusCacheService setGameMode(int gameMode) {
        this.gameMode = gameMode;
        return this;
    }

    public GameStatusCacheService setGameName(String gameName) {
        this.gameName = gameName;
        return this;
    }

    /**
     * Only a real change logs the old and new codes and writes GAME_PAUSED as false. For example,
     * 3 to 1 clears the setting, while 1 to 1 leaves it alone; the new value is stored either way.
     */
    public GameStatusCacheService setCurrentGameState(int cGameState) {
        if (this.currentGameState != cGameState) {
            Logger.d("自动恢复游戏", this.currentGameState + " 游戏状态改变，自动启动作废" + cGameState);
            AppSettings.setBooleanSetting(TellanorApplication.getInstance(), "GAME_PAUSED", false);
        }
        this.currentGameState = cGameState;
        return this;
    }

    public GameStatusCacheService setQueueName(String queueName) {
        this.queueName = queueName;
        return this;
    }

    public String getGameName() {
        return gameName;
    }

    public int getGameMode() {
        return gameMode;
    }

    public String getGamingTitle() {
        return gamingTitle;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getQueueName() {
        return queueName;
    }

    public int getQueuePosition() {
        return queuePosition;
    }

    /**
     * Meant for logging; it omits gameName and gameMode.
     */
    @Override
    public String toString() {
        return "GameStatusCacheService{" +
                "currentGameState=" + currentGameState +
                ", gameEndTitle='" + gameEndTitle + '\'' +
                ", onClickListener=" + clickListener +
                ", gammingTitle='" + gamingTitle + '\'' +
                ", queueName='" + queueName + '\'' +
                ", queuePosition=" + queuePosition +
                ", currentViewX=" + currentViewX +
                ", currentViewY=" + currentViewY +
                '}';
    }

    public GameStatusCacheService setGameEndTitle(String gameEndTitle) {
        this.gameEndTitle = gameEndTitle;
        return this;
    }

    public GameStatusCacheService setQueuePosition(int queuePosition) {
        this.queuePosition = queuePosition;
        return this;
    }

    public String getGameEndTitle() {
        return gameEndTitle;
    }

    public GameStatusCacheService setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }


    /**
     * These four accessors back the FloatPosition interface. FloatViewManager.init seeds the
     * position with (250, 0).
     */
    @Override
    public void setY(float y) {
        this.currentViewY = y;
    }

    @Override
    public void setX(float x) {
        this.currentViewX = x;
    }

    @Override
    public float getY() {
        return this.currentViewY;
    }

    @Override
    public float getX() {
        return this.currentViewX;
    }

    public GameStatusCacheService setGamingTitle(String gamingTitle) {
        this.gamingTitle = gamingTitle;
        return this;
    }

    public int getCurrentGameState() {
        return currentGameState;
    }
}
