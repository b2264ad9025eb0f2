/*
 * Wraps a single GameBean in the common response base, and toString prints the inherited base
 * fields followed by the game.
 */
package cn.tellanor.models.common.bean.home;

import cn.tellanor.models.common.base.BaseBean;

import java.io.Serializable;

public class GameDetailBean extends BaseBean implements Serializable {


    private GameBean game= new GameBean();

    public GameBean getGame() {
        return game;
    }

    @Override
    public String toString() {
        return "GameDetailBean{" +
                super.toString() +
                "game=" + game.toString() +
                '}';
    }

    /**
     * Passing null here makes toString throw a NullPointerException, because it calls
     * game.toString() directly.
     */
    public void setGame(GameBean game) {
        this.game = game;
    }
}
