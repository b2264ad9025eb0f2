/*
 * Drives the game quit screen. It holds the context and a GameQuitView and starts LoginRepository
 * requests, and its callbacks read the view and context from it to update the screen. setGameId
 * and setRemainingTime should be called before loadQuitInfo, which sends both with the game-over
 * report.
 */
package cn.tellanor.client.mobile.game.quit;

import android.content.Context;

import cn.tellanor.client.mobile.LoginRepository;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.view.GameQuitView;

public class QuitPresenter {

    Context context;
    GameQuitView view;

    private int remainingTime;
    private int gameId;


    public QuitPresenter(Context context, GameQuitView view) {
        this.context = context;
        this.view = view;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public void loadLotteryResult(){
        // Without a view the lottery request is not sent; loadHotGames behaves the same way, while
        // loadQuitInfo always sends.
        if(view == null ){
            return;
        }
        LoginRepository.getInstance().getUserLottery(context,new QuitLotteryCallback(this));
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void loadQuitInfo() {
        LoginRepository.getInstance().reportGameOver(context, getGameId(), getRemainingTime(), new QuitUserTipCallback(this));
    }

    public int getGameId() {
        return gameId;
    }

    /**
     * Splits seconds into whole hours and minutes, dropping leftover seconds, and drops the hour
     * part when it is zero. For example, 3725 gives the title text, then 1 with the hour string
     * and 2 with the minute string, and 59 gives 0 minutes.
     */
    final String formatTime(Context context, int gameTime) {
        StringBuffer sb = new StringBuffer();
        long hour;
        long mintue;

        hour = gameTime/3600;
        gameTime %= 3600;

        sb.append(context.getString(R.string.game_quit_top_title));

        mintue = gameTime/60;
        if(hour > 0) {
            sb.append(hour + context.getString(R.string.hour));
        }
        sb.append(mintue + context.getString(R.string.minute));
        return sb.toString();
    }

    public void loadHotGames(Context context) {
        if(view == null ){
            return;
        }
        LoginRepository.getInstance().getPeoplePlayed(context,new SearchHotCallback(this));
    }




}
