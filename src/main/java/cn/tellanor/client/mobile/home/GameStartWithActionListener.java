/*
 * Decides from freshly fetched game info whether a game may start and, if so, builds queue info
 * and asks the fragment to start it. Action 3 blocks only users whose level is below the game's,
 * action 2 blocks only expired games, and action 1 always blocks with a servicing alert. Any other
 * action value goes straight to starting. Each blocking case shows an alert, with the game's pop
 * text and button if present and local strings otherwise, and then returns. The game mode comes
 * from the player count and save flag given to the constructor, not from the fetched game.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import app.data.AppSettings;
import app.data.AppState;

class GameStartWithActionListener implements AppSettings.GameInfoCallback {

    final MyGameListFragment fragment;
    final int playerCount;
    final int saveEnabled;
    final int gameId;

    GameStartWithActionListener(MyGameListFragment fragment, int playerCount, int saveEnabled, int gameId) {
        this.fragment = fragment;
        this.playerCount = playerCount;
        this.saveEnabled = saveEnabled;
        this.gameId = gameId;
    }


    @Override
    public void onGameInfo(GameBean game) {

        if (game != null) {
            if (game.getAction() == 3) {
                // Reads the logged-in user's level from AppState; a level equal to the game's is
                // enough to start.
                int level = AppState.getInstance(fragment.getActivity()).getUserInfo().getLevel();
                if (level < game.getLevel()) {
                    // Both branches show the same low-level alert, so the expired flag does not
                    // change what the user sees.
                    if (game.getExpired() == 0) {
                        GameBean.PopTextBean pop = game.getPop();
                        String text = fragment.getActivity().getResources().getText(R.string.game_detail_action_game_for_less_grade_refer).toString();
                        String dif = fragment.getActivity().getResources().getText(R.string.sure).toString();
                        if (pop != null) {
                            text = pop.getText();
                            dif = pop.getButton();
                        }
                        fragment.showAlert(text, dif);

                    } else {
                        GameBean.PopTextBean pop = game.getPop();
                        String text = fragment.getActivity().getResources().getText(R.string.game_detail_action_game_for_less_grade_refer).toString();
                        String dif = fragment.getActivity().getResources().getText(R.string.sure).toString();
                        if (pop != null) {
                            text = pop.getText();
                            dif = pop.getButton();
                        }
                        fragment.showAlert(text, dif);
                    }
                    return;
                }
            } else if (game.getAction() == 2) {
                // Only an expired value of exactly 1 stops the game here; any other value lets it
                // start.
                if (game.getExpired() == 1) {
                    GameBean.PopTextBean pop = game.getPop();
                    String text = fragment.getActivity().getResources().getText(R.string.game_detail_action_game_no_online).toString();
                    String dif = fragment.getActivity().getResources().getText(R.string.sure).toString();
                    if (pop != null) {
                        text = pop.getText();
                        dif = pop.getButton();
                    }
                    fragment.showAlert(text, dif);
                    return;
                }
            } else if (game.getAction() == 1) {
                // The servicing alert shows whatever the user's level or the game's expiry.
                GameBean.PopTextBean pop = game.getPop();
                String text = fragment.getActivity().getResources().getText(R.string.game_detail_action_servicing).toString();
                String dif = fragment.getActivity().getResources().getText(R.string.sure).toString();
                if (pop != null) {
                    text = pop.getText();
                    dif = pop.getButton();
                }
                fragment.showAlert(text, dif);
                return;
            }

            GlsNotify.GlsUserQueueInfo.QueueGameInfo info = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();
            // More than one player picks a multi-player mode, and one or fewer picks single
            // player; for example, playerCount 2 with saveEnabled 1 gives
            // Multi_Player_Single_Save.
            if (playerCount > 1) {

                if (this.saveEnabled == 1) {
                    info.s_GameMode = Common.Game_Mode.Multi_Player_Single_Save;
                } else {
                    info.s_GameMode = Common.Game_Mode.Multi_Player_No_Save;
                }


            } else {
                /*
                 * 支持存档模式
                 */
                if (this.saveEnabled == 1) {
                    info.s_GameMode = Common.Game_Mode.Single_Player_Single_Save;
                } else {
                    /*
                     * 不支持存档模式
                     */
                    info.s_GameMode = Common.Game_Mode.Single_Player_No_Save;
                }
            }

            // Unlike GameQueueStartListener, this sets no extension kit, save id or serial id, and
            // the game id comes from the constructor rather than from the fetched game.
            info.s_Payment = Common.Game_Payment.SubScription;
            info.s_GameID = this.gameId;

            // Reached only when no alert returned earlier.
            fragment.startGameWithHints(game, info);
        }
    }

}
